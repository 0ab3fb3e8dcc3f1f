// Stand-in for the app's backend: the money area (allotments, beneficiary accounts, expense claims
// and the master lists they pick from).
package seafarer.standin;

/** Registers the money area's calls. */
public final class MoneyApi {
    private MoneyApi() {
    }

    public static void register(StandInServer s) {
        MastersApi.register(s);
        BeneficiaryApi.register(s);
        AllotmentApi.register(s);
        ExpenseApi.register(s);
    }
}
