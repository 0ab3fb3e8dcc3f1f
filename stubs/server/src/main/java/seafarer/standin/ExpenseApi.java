// Stand-in for the app's backend: expense claims with their photos ("Expense claims" in ApiClient).
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Claims are the employee's rows of "expenses" (Approved N while submitted, then Y or R), in a
 * category of "expense_types", a currency of "currencies" and for a vessel of "vessel_list"; their
 * photos are the rows of "expense_images", the files kept in the store and served back.
 */
public final class ExpenseApi {
    private static final int MAX_PHOTOS = 3;
    private static final DateTimeFormatter[] DATES = {
        DateTimeFormatter.ofPattern("d-M-yyyy"), DateTimeFormatter.ofPattern("d-MMM-yyyy", Locale.ENGLISH)};
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);

    private ExpenseApi() {
    }

    public static void register(StandInServer s) {
        Store store = s.store();
        store.seed("expense.json");
        s.route("getexpense", req -> claims(store, req.str("EmpId"), "Y", "Success"));
        s.route("sendexpense", req -> delete(store, req));
        s.route("getimagelist", req -> images(s, req));
        s.route("sendexpensemultipart", req -> submit(store, req));
    }

    private static JsonObject claims(Store store, String empId, String status, String message) {
        JsonArray list = new JsonArray();
        synchronized (store) {
            store.where("expenses", "EmpId", empId).forEach(row -> list.add(row.deepCopy()));
        }
        JsonObject common = StandInServer.common(status, message);
        JsonObject response = new JsonObject();
        response.add("CommonEntity", common);
        response.add("ExpenseEntity", list);
        return response;
    }

    /** Deletes the employee's claim (OperationType DEL) with its photos. */
    private static JsonObject delete(Store store, Request req) {
        synchronized (store) {
            JsonObject claim = mine(store, req.str("EmpId"), req.str("ExpId"));
            if (!req.str("OperationType").equals("DEL") || claim == null) {
                return claims(store, req.str("EmpId"), "N", claim == null ? "No such claim" : "Unknown operation");
            }
            store.delete("expenses", "Expense_Id", req.str("ExpId"));
            store.delete("expense_images", "Expense_Id", req.str("ExpId"));
        }
        return claims(store, req.str("EmpId"), "Y", "Expense claim deleted");
    }

    /** The photos of the employee's claim (DocumentId), with the address each is served at. */
    private static JsonObject images(StandInServer s, Request req) {
        Store store = s.store();
        JsonArray list = new JsonArray();
        synchronized (store) {
            if (mine(store, req.str("EmpId"), req.str("DocumentId")) != null) {
                for (JsonObject image : store.where("expense_images", "Expense_Id", req.str("DocumentId"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("Attachment_Modified_On", AllotmentApi.str(image, "Modified_On"));
                    row.addProperty("Content_Type", AllotmentApi.str(image, "Content_Type"));
                    row.addProperty("Doctype", "EXPENSE");
                    row.addProperty("FileName", AllotmentApi.str(image, "FileName"));
                    row.addProperty("FileStreamId", AllotmentApi.str(image, "ID"));
                    row.addProperty("FileUrl", s.fileUrl(AllotmentApi.str(image, "FileName")));
                    row.addProperty("ID", AllotmentApi.str(image, "ID"));
                    row.addProperty("Name", AllotmentApi.str(image, "FileName"));
                    row.addProperty("TableType", req.str("PageName"));
                    list.add(row);
                }
            }
        }
        JsonObject common = StandInServer.common("Y", "Success");
        common.remove("ApiToken");
        JsonObject response = new JsonObject();
        response.add("CommonEntity", common);
        response.add("DownloadFilesEntity", list);
        return response;
    }

    /**
     * A new claim (OperationType INS) or a change to a submitted one (AMEND): category, currency,
     * vessel, a date not in the future and an amount from 1 to 99999999.99, with one to three
     * photos once the deleted ones (deletedids) are gone.
     */
    private static JsonObject submit(Store store, Request req) {
        String empId = req.str("EmpId");
        String operation = req.str("OperationType");
        List<String> deleted = req.str("deletedids").isBlank() ? List.of() : Arrays.asList(req.str("deletedids").split(","));
        synchronized (store) {
            JsonObject claim = operation.equals("AMEND") ? mine(store, empId, req.str("ExpId")) : null;
            JsonObject category = store.first("expense_types", "Id", req.str("CostCode"));
            JsonObject currency = store.first("currencies", "Id", req.str("Curr_Id"));
            JsonObject vessel = null;
            for (JsonObject row : store.where("vessel_list", "VesselId", req.str("VesselId"))) {
                if (AllotmentApi.str(row, "VesselObjectId").equals(req.str("VesselObjectId"))) {
                    vessel = row;
                }
            }
            LocalDate date = date(req.str("Inc_Date"));
            BigDecimal amount = amount(req.str("Amount"));
            long kept = claim == null ? 0 : store.where("expense_images", "Expense_Id", req.str("ExpId")).stream()
                    .filter(i -> !deleted.contains(AllotmentApi.str(i, "ID"))).count();
            long photos = kept + req.files.size();
            String problem = !operation.equals("INS") && !operation.equals("AMEND") ? "Unknown operation " + operation
                    : operation.equals("AMEND") && claim == null ? "No such claim"
                    : claim != null && !AllotmentApi.str(claim, "Approved").equals("N") ? "This claim has been processed and can't be changed"
                    : category == null ? "Select expense"
                    : currency == null ? "Select currency"
                    : vessel == null ? "Select vessel"
                    : date == null || date.isAfter(LocalDate.now()) ? "Enter a valid date"
                    : amount == null || amount.compareTo(BigDecimal.ONE) < 0 || amount.compareTo(new BigDecimal("99999999.99")) > 0
                            ? "Enter amount between 1 and 99999999.99"
                    : photos == 0 ? "Add at least one photo of the receipt"
                    : photos > MAX_PHOTOS ? "Only " + MAX_PHOTOS + " photos can be attached" : null;
            if (problem != null) {
                return claims(store, empId, "N", problem);
            }
            if (claim == null) {
                claim = new JsonObject();
                claim.addProperty("Expense_Id", store.nextId());
                claim.addProperty("EmpId", empId);
                claim.addProperty("Approved", "N");
                claim.addProperty("ApprovalRemark", "");
                claim.addProperty("ReimbursedOn", "");
                store.insert("expenses", claim);
            }
            String id = AllotmentApi.str(claim, "Expense_Id");
            claim.addProperty("Amount", amount.toPlainString());
            claim.addProperty("Submitted_Amount", amount.toPlainString());
            claim.addProperty("Category_ID", AllotmentApi.str(category, "Id"));
            claim.addProperty("Category_Code", AllotmentApi.str(category, "Code"));
            claim.addProperty("Category_Name", AllotmentApi.str(category, "Name"));
            claim.addProperty("Currency_ID", AllotmentApi.str(currency, "Id"));
            claim.addProperty("Currency", AllotmentApi.str(currency, "Code"));
            claim.addProperty("ExpenseDescription", req.str("Description"));
            claim.addProperty("InsedentialDate", date.format(SHOWN));
            claim.addProperty("VesselId", AllotmentApi.str(vessel, "VesselId"));
            claim.addProperty("VesselObjectId", AllotmentApi.str(vessel, "VesselObjectId"));
            for (String imageId : deleted) {
                for (JsonObject image : store.where("expense_images", "ID", imageId)) {
                    if (AllotmentApi.str(image, "Expense_Id").equals(id)) {
                        store.delete("expense_images", "ID", imageId);
                    }
                }
            }
            for (Request.Part part : req.files) {
                String imageId = store.nextId();
                String name = "expense_" + id + "_" + imageId + extension(part.fileName);
                store.putFile(name, part.bytes);
                JsonObject image = new JsonObject();
                image.addProperty("ID", imageId);
                image.addProperty("Expense_Id", id);
                image.addProperty("FileName", name);
                image.addProperty("Content_Type", name.endsWith(".png") ? "image/png" : "image/jpeg");
                image.addProperty("Modified_On", LocalDate.now().format(SHOWN));
                store.insert("expense_images", image);
            }
            claim.addProperty("FileName", store.where("expense_images", "Expense_Id", id).get(0).get("FileName").getAsString());
        }
        return claims(store, empId, "Y", operation.equals("INS") ? "Expense claim submitted" : "Expense claim updated");
    }

    private static JsonObject mine(Store store, String empId, String id) {
        for (JsonObject row : store.where("expenses", "Expense_Id", id)) {
            if (AllotmentApi.str(row, "EmpId").equals(empId)) {
                return row;
            }
        }
        return null;
    }

    private static LocalDate date(String text) {
        for (DateTimeFormatter format : DATES) {
            try {
                return LocalDate.parse(text.trim(), format);
            } catch (DateTimeParseException e) {
                // try the next format
            }
        }
        return null;
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String extension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? ".jpeg" : fileName.substring(dot).toLowerCase(Locale.ROOT);
    }
}
