// Stand-in for the app's backend: allotments, their deductions and the one-time codes ("Allotments"
// in ApiClient).
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Allotments are the employee's rows of "allotments" (periods as yyyy-MM, paid to an approved row
 * of BeneficiaryApi's "bank_accounts"), with their monthly processing in "allotment_details" and
 * their deductions in "allotment_deductions". Saving a new or changed allotment needs the code the
 * employee's device verified (Otps); deleting does not.
 */
public final class AllotmentApi {
    private static final DateTimeFormatter PERIOD = DateTimeFormatter.ofPattern("yyyyMM");
    private static final DateTimeFormatter STORED = DateTimeFormatter.ofPattern("yyyy-MM");

    private AllotmentApi() {
    }

    public static void register(StandInServer s) {
        Store store = s.store();
        store.seed("allotment.json");
        s.route("getallotmentlist", req -> list(store, req, !req.str("Opr_Typ").equals("SEL")));
        s.route("getallotmentlistV1", req -> list(store, req, false));
        s.route("getallotmentbyid", req -> byId(store, req));
        s.route("addallotment", req -> save(store, req));
        s.route("getotp", req -> getotp(store, req));
        s.route("sendotp", req -> sendotp(store, req));
        s.route("getDedutions", req -> deductions(store, req));
    }

    /**
     * A page of the employee's allotments, newest first: Offset is the page, Rows its size. With
     * currentOnly, only those still running this month or later (operation type AFT).
     */
    private static JsonObject list(Store store, Request req, boolean currentOnly) {
        int rows = number(req.str("Rows"), 20);
        int page = number(req.str("Offset"), 0);
        String thisMonth = YearMonth.now().format(STORED);
        List<JsonObject> mine = new ArrayList<>();
        synchronized (store) {
            for (JsonObject row : store.where("allotments", "EMP_ID", req.str("EmpId"))) {
                if (!currentOnly || row.get("TO_PERIOD").getAsString().compareTo(thisMonth) >= 0) {
                    mine.add(row);
                }
            }
            mine.sort(Comparator.comparingLong((JsonObject row) -> Long.parseLong(row.get("ID").getAsString())).reversed());
            JsonArray allotments = new JsonArray();
            JsonArray details = new JsonArray();
            for (JsonObject row : mine.subList(Math.min(page * rows, mine.size()), Math.min((page + 1) * rows, mine.size()))) {
                allotments.add(row.deepCopy());
                store.where("allotment_details", "ALLOTMENT_ID", row.get("ID").getAsString()).forEach(d -> details.add(d.deepCopy()));
            }
            return allotmentResponse(StandInServer.common("Y", "Success"), allotments, details);
        }
    }

    private static JsonObject byId(Store store, Request req) {
        synchronized (store) {
            JsonObject row = mine(store, req.str("EmpId"), req.str("AllotmentId"));
            JsonArray allotments = new JsonArray();
            JsonArray details = new JsonArray();
            if (row != null) {
                allotments.add(row.deepCopy());
                store.where("allotment_details", "ALLOTMENT_ID", row.get("ID").getAsString()).forEach(d -> details.add(d.deepCopy()));
            }
            return allotmentResponse(StandInServer.common(row == null ? "N" : "Y", row == null ? "No Record Found" : "Success"),
                    allotments, details);
        }
    }

    private static JsonObject allotmentResponse(JsonObject common, JsonArray allotments, JsonArray details) {
        JsonObject response = new JsonObject();
        response.add("AllotmentDetails", details);
        response.add("Allotments", allotments);
        response.add("CommonEntity", common);
        return response;
    }

    /**
     * Inserts, updates or deletes the allotment, as its OPERATION_TYPE says. A new or changed
     * allotment must pay an approved account of the employee in a known currency, a positive amount
     * from a month (to a later month for a regular one), and needs the device's verified code.
     */
    private static JsonObject save(Store store, Request req) {
        JsonObject allotment = first(req.body, "Allotment");
        JsonObject control = first(req.body, "ControlEntity");
        if (allotment == null || control == null) {
            return result("N", "Nothing to save");
        }
        String empId = str(control, "EmpId");
        String deviceId = str(control, "DeviceId");
        String operation = str(allotment, "OPERATION_TYPE");
        synchronized (store) {
            if (operation.equals("DEL")) {
                JsonObject row = mine(store, empId, str(allotment, "ID"));
                if (row == null) {
                    return result("N", "No such allotment");
                }
                store.delete("allotments", "ID", str(allotment, "ID"));
                store.delete("allotment_details", "ALLOTMENT_ID", str(allotment, "ID"));
                store.delete("allotment_deductions", "ALLOTMENT_ID", str(allotment, "ID"));
                return result("Y", "Allotment deleted");
            }
            if (!operation.equals("INS") && !operation.equals("UPD")) {
                return result("N", "Unknown operation " + operation);
            }
            JsonObject existing = operation.equals("UPD") ? mine(store, empId, str(allotment, "ID")) : null;
            if (operation.equals("UPD") && (existing == null || str(existing, "IS_EDITABLE").equals("N"))) {
                return result("N", existing == null ? "No such allotment" : "This allotment can no longer be changed");
            }
            String type = str(allotment, "ALLOTMENT_TYPE");
            JsonObject account = null;
            for (JsonObject row : store.where("bank_accounts", "EMP_ID", empId)) {
                if (str(row, "ID").equals(str(allotment, "BANK_ACCOUNT_ID")) && str(row, "APPROVED").equals("APPROVED")) {
                    account = row;
                }
            }
            JsonObject currency = store.first("currencies", "Id", str(allotment, "CURRENCY_ID"));
            YearMonth from = month(str(allotment, "FROM_PERIOD"));
            YearMonth to = type.equals("S") ? from : month(str(allotment, "TO_PERIOD"));
            double amount = amount(str(allotment, "AMOUNT"));
            String problem = !type.equals("R") && !type.equals("S") ? "Select regular or special allotment"
                    : account == null ? "Select an approved beneficiary account"
                    : currency == null ? "Select a currency"
                    : !(amount > 0) ? "Enter the amount"
                    : from == null || to == null || to.isBefore(from) ? "Enter a valid period" : null;
            if (problem != null) {
                return result("N", problem);
            }
            if (!Otps.consume(store, empId, deviceId)) {
                return result("N", "Verify the OTP sent to your mobile first");
            }
            JsonObject row = existing != null ? existing : new JsonObject();
            if (existing == null) {
                row.addProperty("ID", store.nextId());
                row.addProperty("EMP_ID", empId);
                row.addProperty("IS_EDITABLE", "Y");
                row.addProperty("DEDUCTION_APPLICABLE", "N");
                store.insert("allotments", row);
            }
            row.addProperty("ALLOTMENT_TYPE", type);
            row.addProperty("AMOUNT", str(allotment, "AMOUNT"));
            row.addProperty("BANK_ACCOUNT_ID", str(account, "ID"));
            row.addProperty("ACCOUNT_NO", str(account, "ACCOUNT_NO").isEmpty() ? str(account, "IBAN") : str(account, "ACCOUNT_NO"));
            row.addProperty("BANK_NAME", str(account, "BANK_NAME"));
            row.addProperty("BENEFICIARY_NAME", str(account, "BENEFICIARY_NAME"));
            row.addProperty("CURRENCY_ID", str(currency, "Id"));
            row.addProperty("CODE", str(currency, "Code"));
            row.addProperty("FROM_PERIOD", from.format(STORED));
            row.addProperty("TO_PERIOD", to.format(STORED));
            row.addProperty("PERIOD", from.format(STORED) + " to " + to.format(STORED));
            return result("Y", existing == null ? "Allotment saved" : "Allotment updated");
        }
    }

    private static JsonObject getotp(Store store, Request req) {
        Otps.send(store, req.str("EmpId"), req.str("DeviceId"));
        JsonObject detail = new JsonObject();
        JsonObject seafarer = store.first("seafarers", "EmpId", req.str("EmpId"));
        detail.addProperty("EMAIL", seafarer == null ? "" : str(seafarer, "Email"));
        detail.addProperty("EmpId", req.str("EmpId"));
        detail.addProperty("Message", "A verification code has been sent to your registered mobile");
        detail.addProperty("OTP", "");
        detail.addProperty("OTP_EXPIRY", "10 minutes");
        detail.addProperty("Subject", "Verification code");
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", "OTP sent"));
        response.add("OTP_Detail", details);
        return response;
    }

    /** Message VALID when the code is right, INVALID otherwise (the screens compare with VALID). */
    private static JsonObject sendotp(Store store, Request req) {
        boolean valid = Otps.check(store, req.str("EmpId"), req.str("DeviceId"), req.str("OTP"));
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common(valid ? "Y" : "N", valid ? "VALID" : "INVALID"));
        response.add("OTP_Detail", new JsonArray());
        return response;
    }

    /** The deductions of the employee's allotment in the months FROM_PERIOD to TO_PERIOD (yyyyMM). */
    private static JsonObject deductions(Store store, Request req) {
        YearMonth from = month(req.str("FROM_PERIOD"));
        YearMonth to = month(req.str("TO_PERIOD"));
        JsonArray list = new JsonArray();
        synchronized (store) {
            if (mine(store, req.str("EmpId"), req.str("ALLOTMENT_ID")) != null) {
                for (JsonObject row : store.where("allotment_deductions", "ALLOTMENT_ID", req.str("ALLOTMENT_ID"))) {
                    YearMonth month = YearMonth.parse(str(row, "PERIOD"), STORED);
                    if ((from == null || !month.isBefore(from)) && (to == null || !month.isAfter(to))) {
                        JsonObject copy = row.deepCopy();
                        copy.remove("PERIOD");
                        list.add(copy);
                    }
                }
            }
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        response.add("Deductions", list);
        return response;
    }

    private static JsonObject mine(Store store, String empId, String id) {
        for (JsonObject row : store.where("allotments", "ID", id)) {
            if (str(row, "EMP_ID").equals(empId)) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject result(String status, String message) {
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common(status, message));
        return response;
    }

    static JsonObject first(JsonObject body, String key) {
        JsonElement list = body.get(key);
        return list != null && list.isJsonArray() && list.getAsJsonArray().size() > 0
                ? list.getAsJsonArray().get(0).getAsJsonObject() : null;
    }

    static String str(JsonObject row, String key) {
        JsonElement value = row == null ? null : row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static YearMonth month(String period) {
        try {
            return YearMonth.parse(period.replace("-", ""), PERIOD);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static double amount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
