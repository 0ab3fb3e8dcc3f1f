// Stand-in for the app's backend: the password change of a signed-in account ("Change password"
// in ApiClient).
package seafarer.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The account is the crew member's row of "seafarers" (LoginApi), found by its email. A change
 * comes in two rounds: Status "N" checks the old password and answers with a notice to confirm;
 * Status "Y" checks it again and stores the new password, which sign-in then checks.
 */
public final class PasswordApi {
    private PasswordApi() {
    }

    public static void register(StandInServer s) {
        s.route("changePassword", req -> changePassword(s.store(), req));
    }

    private static JsonObject changePassword(Store store, Request req) {
        JsonObject response = new JsonObject();
        JsonObject seafarer = null;
        for (JsonElement row : store.table("seafarers")) {
            if (row.getAsJsonObject().get("Email").getAsString().equalsIgnoreCase(req.str("Username").trim())) {
                seafarer = row.getAsJsonObject();
            }
        }
        if (seafarer == null || seafarer.get("Password").getAsString().isEmpty()) {
            response.add("CommonEntity", StandInServer.common("N", "This account is not registered"));
            return response;
        }
        synchronized (store) {
            if (!seafarer.get("Password").getAsString().equals(req.str("OldPassword"))) {
                response.add("CommonEntity", StandInServer.common("N", "The old password is not correct"));
                return response;
            }
            if (!req.str("Status").equals("Y")) {
                response.add("CommonEntity", StandInServer.common("Y",
                        "After the change you sign in with the new password on every device. Continue?"));
                return response;
            }
            seafarer.addProperty("Password", req.str("NewPassword"));
        }
        response.add("CommonEntity", StandInServer.common("Y", "Your password has been changed"));
        return response;
    }
}
