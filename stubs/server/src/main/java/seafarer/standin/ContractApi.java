// Stand-in for the app's backend: the crew member's employment contract, its lines, totals and
// attachments ("Employment contract" in ApiClient).
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * A contract is the crew member's row of "contracts" (currency and duration) with its lines in
 * "contract_details" (Kind "E" an earning, "D" a deduction, IsHeader "Y" a heading) and its files
 * in "contract_attachments" (File names the file under seed/files). The totals are summed from the
 * lines.
 */
public final class ContractApi {
    private ContractApi() {
    }

    public static void register(StandInServer s) {
        s.store().seed("contract.json");
        s.route("getEmploymentContractDetails", req -> contract(s, req.str("EmpId")));
    }

    private static JsonObject contract(StandInServer s, String empId) {
        Store store = s.store();
        JsonObject response = new JsonObject();
        JsonObject contract = store.first("contracts", "EmpId", empId);
        if (contract == null) {
            response.add("Attachment", new JsonArray());
            response.add("CommonEntity", StandInServer.common("Y", "No contract found"));
            response.add("ContractDetails", JsonNull.INSTANCE);
            response.add("TotalAmountDeails", JsonNull.INSTANCE);
            return response;
        }
        String currency = contract.get("Currency").getAsString();
        BigDecimal earnings = BigDecimal.ZERO.setScale(2);
        BigDecimal deductions = BigDecimal.ZERO.setScale(2);
        JsonArray details = new JsonArray();
        for (JsonObject row : store.where("contract_details", "EmpId", empId)) {
            String kind = row.get("Kind").getAsString();
            if (kind.equals("E")) {
                earnings = earnings.add(new BigDecimal(row.get("Amount").getAsString()));
            } else if (kind.equals("D")) {
                deductions = deductions.add(new BigDecimal(row.get("Amount").getAsString()));
            }
            JsonObject line = new JsonObject();
            line.addProperty("Amount", row.get("Amount").getAsString());
            line.addProperty("ComponentName", row.get("ComponentName").getAsString());
            line.addProperty("Currency", currency);
            line.addProperty("IsHeader", row.get("IsHeader").getAsString());
            details.add(line);
        }
        JsonObject totals = new JsonObject();
        totals.addProperty("Currency", currency);
        totals.addProperty("TotalAmount", earnings.subtract(deductions).toPlainString());
        totals.addProperty("TotalDeductionAmount", deductions.toPlainString());
        totals.addProperty("TotalEarningsAmount", earnings.toPlainString());
        JsonArray attachments = new JsonArray();
        for (JsonObject row : store.where("contract_attachments", "EmpId", empId)) {
            JsonObject item = row.deepCopy();
            item.addProperty("FileURL", s.fileUrl(item.remove("File").getAsString()));
            item.remove("EmpId");
            attachments.add(item);
        }
        response.add("Attachment", attachments);
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        response.add("ContractDetails", details);
        response.add("TotalAmountDeails", totals);
        response.addProperty("Duration", contract.get("Duration").getAsString());
        response.addProperty("DurationType", contract.get("DurationType").getAsString());
        return response;
    }
}
