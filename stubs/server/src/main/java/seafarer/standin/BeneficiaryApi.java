// Stand-in for the app's backend: the employee's beneficiary bank accounts, in both of the app's
// variants, with bank search, SWIFT and IBAN checks and family members ("Beneficiaries" in
// ApiClient).
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Accounts are the employee's rows of "bank_accounts", APPROVED "APPROVED" once the office
 * approved them and "PND" while a new or changed account waits; both list calls read the same
 * rows (SaveBankDetailList for the first variant, BankAccountsList for v1). A new or changed
 * account is checked (SWIFT code known in "swift_codes", IBAN checksum, no duplicate account),
 * the check sends a one-time code, and the save needs that code verified (Otps). Banks to search
 * are the rows of "banks";
 */
public final class BeneficiaryApi {
    private static final Pattern SWIFT = Pattern.compile("[A-Z]{4}[A-Z]{2}[A-Z0-9]{2}([A-Z0-9]{3})?");
    private static final Pattern IBAN = Pattern.compile("[A-Z]{2}[0-9]{2}[A-Z0-9]{10,30}");

    private BeneficiaryApi() {
    }

    public static void register(StandInServer s) {
        Store store = s.store();
        store.seed("beneficiary.json");
        s.route("getbeneflist", req -> accounts(store, req, "SaveBankDetailList"));
        s.route("getbeneflistv1", req -> accounts(store, req, "BankAccountsList"));
        s.route("validateswiftcode", req -> validateSwift(store, req));
        s.route("verifyBeneficiaryDetails", req -> verify(store, req));
        s.route("verifyBeneficiaryDetailsV1", req -> verify(store, req));
        s.route("addbeneficiary", req -> save(store, req));
        s.route("addbeneficiaryv1", req -> save(store, req));
        s.route("getbankList", req -> banks(store, req));
    }

    /** The employee's active accounts, approved and pending. */
    private static JsonObject accounts(Store store, Request req, String key) {
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (JsonObject row : store.where("bank_accounts", "EMP_ID", req.str("EmpId"))) {
                if (AllotmentApi.str(row, "ACTIVE").equals("Y")) {
                    list.add(row.deepCopy());
                }
            }
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        response.add(key, list);
        return response;
    }

    /** The bank of a SWIFT (BIC) code: an 8-letter code stands for its head office (XXX). */
    private static JsonObject validateSwift(Store store, Request req) {
        JsonObject bank = bank(store, req.str("SwiftCode"));
        JsonArray banks = new JsonArray();
        if (bank != null) {
            banks.add(bank.deepCopy());
        }
        JsonObject response = new JsonObject();
        response.add("BankEntity", banks);
        response.add("CommonEntity", StandInServer.common(bank == null ? "N" : "Y",
                bank == null ? "Invalid SWIFT code" : "Success"));
        return response;
    }

    private static JsonObject bank(Store store, String code) {
        String swift = code.trim().toUpperCase(Locale.ROOT);
        if (!SWIFT.matcher(swift).matches()) {
            return null;
        }
        String full = swift.length() == 8 ? swift + "XXX" : swift;
        synchronized (store) {
            return store.first("swift_codes", "SwiftCode", full);
        }
    }

    /** Checks a new or changed account and, when it passes, sends the code that confirms it. */
    private static JsonObject verify(Store store, Request req) {
        JsonObject account = AllotmentApi.first(req.body, "BankAccount");
        JsonObject control = AllotmentApi.first(req.body, "ControlEntity");
        if (account == null || control == null) {
            return result("N", "Nothing to verify");
        }
        String problem;
        synchronized (store) {
            problem = problem(store, account, AllotmentApi.str(control, "EmpId"));
        }
        if (problem != null) {
            return result("N", problem);
        }
        Otps.send(store, AllotmentApi.str(control, "EmpId"), AllotmentApi.str(control, "DeviceId"));
        return result("Y", "A verification code has been sent to your registered mobile");
    }

    /**
     * Deletes the account (ControlEntity OPR_TYPE DEL) or stores the new or changed one as pending
     * approval, once it passes the checks and the device verified its code.
     */
    private static JsonObject save(Store store, Request req) {
        JsonObject account = AllotmentApi.first(req.body, "BankAccount");
        JsonObject control = AllotmentApi.first(req.body, "ControlEntity");
        if (account == null || control == null) {
            return result("N", "Nothing to save");
        }
        String empId = AllotmentApi.str(control, "EmpId");
        String operation = AllotmentApi.str(control, "OPR_TYPE");
        synchronized (store) {
            JsonObject existing = mine(store, empId, AllotmentApi.str(account, "ID"));
            if (operation.equals("DEL")) {
                if (existing == null) {
                    return result("N", "No such account");
                }
                store.delete("bank_accounts", "ID", AllotmentApi.str(existing, "ID"));
                return result("Y", "Account deleted");
            }
            if (!operation.equals("INS") && !operation.equals("UPD")) {
                return result("N", "Unknown operation " + operation);
            }
            if (operation.equals("UPD") && existing == null) {
                return result("N", "No such account");
            }
            String problem = problem(store, account, empId);
            if (problem != null) {
                return result("N", problem);
            }
            if (!Otps.consume(store, empId, AllotmentApi.str(control, "DeviceId"))) {
                return result("N", "Verify the OTP sent to your mobile first");
            }
            JsonObject row = account.deepCopy();
            row.addProperty("EMP_ID", empId);
            row.addProperty("APPROVED", "PND");
            row.addProperty("ACTIVE", "Y");
            row.addProperty("OPERATION_TYPE", "");
            for (String local : new String[] {"AccountNoCorrect", "currencyname", "isheading", "title", "isaccno",
                    "isiban", "isfamily", "isfamilyv1", "isprimary"}) {
                row.remove(local);
            }
            JsonObject bank = bank(store, AllotmentApi.str(account, "SWIFT_CODE"));
            if (bank != null) {
                row.addProperty("SWIFT_CODE", AllotmentApi.str(bank, "SwiftCode"));
            }
            if (existing == null) {
                row.addProperty("ID", store.nextId());
            } else {
                store.delete("bank_accounts", "ID", AllotmentApi.str(existing, "ID"));
            }
            store.insert("bank_accounts", row);
            return result("Y", existing == null ? "Beneficiary account added; it waits for approval"
                    : "Beneficiary account changed; it waits for approval");
        }
    }

    /** Why the account can't be saved, or null. */
    private static String problem(Store store, JsonObject account, String empId) {
        String swift = AllotmentApi.str(account, "SWIFT_CODE");
        String iban = AllotmentApi.str(account, "IBAN").replace(" ", "").toUpperCase(Locale.ROOT);
        String number = AllotmentApi.str(account, "ACCOUNT_NO");
        if (AllotmentApi.str(account, "BENEFICIARY_NAME").isBlank()) {
            return "Enter the beneficiary name";
        }
        if (number.isBlank() && iban.isEmpty()) {
            return "Enter the account number or IBAN";
        }
        if (!swift.isEmpty() && bank(store, swift) == null) {
            return "Invalid SWIFT code " + swift;
        }
        if (!iban.isEmpty() && !validIban(iban)) {
            return "Invalid IBAN " + iban;
        }
        if (store.first("currencies", "Id", AllotmentApi.str(account, "CURRENCY_ID")) == null) {
            return "Select a currency";
        }
        for (JsonObject row : store.where("bank_accounts", "EMP_ID", empId)) {
            boolean same = !number.isBlank() ? number.equals(AllotmentApi.str(row, "ACCOUNT_NO"))
                    : iban.equals(AllotmentApi.str(row, "IBAN"));
            if (same && !AllotmentApi.str(row, "ID").equals(AllotmentApi.str(account, "ID"))) {
                return "This account is already registered";
            }
        }
        return null;
    }

    /** ISO 13616: the country, check digits and account moved to the end, letters as 10..35, mod 97 is 1. */
    static boolean validIban(String iban) {
        if (!IBAN.matcher(iban).matches()) {
            return false;
        }
        StringBuilder digits = new StringBuilder();
        for (char c : (iban.substring(4) + iban.substring(0, 4)).toCharArray()) {
            digits.append(Character.isDigit(c) ? String.valueOf(c) : String.valueOf(c - 'A' + 10));
        }
        return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() == 1;
    }

    /**
     * Banks to pick from: SUB_OPR_TYPE FAV gives the banks of the employee's accounts, LIST the banks
     * whose name, address, bank id or SWIFT code contain SEARCH.
     */
    private static JsonObject banks(Store store, Request req) {
        String search = req.str("SEARCH").trim().toLowerCase(Locale.ROOT);
        boolean favourites = req.str("SUB_OPR_TYPE").equals("FAV");
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (JsonObject bank : store.where("banks", "ACTIVE", "Y")) {
                boolean match;
                if (favourites) {
                    match = store.where("bank_accounts", "EMP_ID", req.str("EmpId")).stream()
                            .anyMatch(a -> AllotmentApi.str(a, "BANK_ID").equals(AllotmentApi.str(bank, "BANK_ID")));
                } else {
                    match = !search.isEmpty() && (AllotmentApi.str(bank, "BANK_NAME") + " " + AllotmentApi.str(bank, "ADDRESS")
                            + " " + AllotmentApi.str(bank, "BANK_ID") + " " + AllotmentApi.str(bank, "SWIFT_CODE"))
                            .toLowerCase(Locale.ROOT).contains(search);
                }
                if (match) {
                    list.add(bank.deepCopy());
                }
            }
        }
        JsonObject response = new JsonObject();
        response.add("BankDetailList", list);
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        return response;
    }

    private static JsonObject mine(Store store, String empId, String id) {
        for (JsonObject row : store.where("bank_accounts", "ID", id)) {
            if (AllotmentApi.str(row, "EMP_ID").equals(empId)) {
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
}
