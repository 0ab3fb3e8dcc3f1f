// Stand-in for the app's backend: payslips and their remarks ("Payslips" in ApiClient).
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The employee's files by kind are the rows of "downloads" (Doctype PAYSLIP here, DOWNLOADS for
 * the e-tickets of TravelApi; File names the file under seed/files). A payslip's remark is kept in
 * its row; the remarks conversation about it is "payslip_remarks", one row a message.
 */
public final class PayslipApi {
    private static final DateTimeFormatter CREATED_ON = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");

    private PayslipApi() {
    }

    public static void register(StandInServer s) {
        Store store = s.store();
        store.seed("payslip.json");
        s.route("getpayslips", req -> downloads(s, req.str("EmpId"), req.str("Doc_Type"), "Y", "Success"));
        s.route("updateresponse", req -> updateresponse(s, req));
        s.route("fetchPaySlipChatList", req -> remarks(store, req.str("EmpId"), req.str("DocId")));
        s.route("insertPayslipChat", req -> insertPayslipChat(store, req));
    }

    /** The employee's files of one kind, each with the address it is served at. */
    static JsonObject downloads(StandInServer s, String empId, String docType, String status, String message) {
        JsonArray list = new JsonArray();
        for (JsonObject row : s.store().where("downloads", "EmpId", empId)) {
            if (row.get("Doctype").getAsString().equals(docType)) {
                JsonObject item = row.deepCopy();
                item.addProperty("FileUrl", s.fileUrl(item.remove("File").getAsString()));
                item.remove("EmpId");
                list.add(item);
            }
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common(status, message));
        response.add("DownloadEntity", list);
        return response;
    }

    private static JsonObject updateresponse(StandInServer s, Request req) {
        String empId = req.str("EmpId");
        for (JsonObject row : s.store().where("downloads", "EmpId", empId)) {
            if (row.get("ID").getAsString().equals(req.str("Id"))) {
                synchronized (s.store()) {
                    row.addProperty("Remarks", req.str("Remarks"));
                }
                return downloads(s, empId, row.get("Doctype").getAsString(), "Y", "Remarks updated");
            }
        }
        return downloads(s, empId, "PAYSLIP", "N", "No such payslip");
    }

    private static JsonObject remarks(Store store, String empId, String docId) {
        JsonArray list = new JsonArray();
        for (JsonObject row : store.where("payslip_remarks", "DocId", docId)) {
            if (row.get("EmpId").getAsString().equals(empId)) {
                JsonObject remark = row.deepCopy();
                remark.remove("EmpId");
                remark.remove("DocId");
                list.add(remark);
            }
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        response.add("PayslipRemarks", list);
        return response;
    }

    /** INS opens the conversation about a payslip (a new HdId), UPD adds to the one named by HdId. */
    private static JsonObject insertPayslipChat(Store store, Request req) {
        String hdId = "INS".equals(req.str("OprType")) ? store.nextId() : req.str("HdId");
        JsonObject remark = new JsonObject();
        remark.addProperty("EmpId", req.str("EmpId"));
        remark.addProperty("DocId", req.str("DocId"));
        remark.addProperty("HdId", hdId);
        remark.addProperty("DtId", store.nextId());
        remark.addProperty("FromUser", req.str("EmpId"));
        remark.addProperty("Remarks", req.str("Remarks"));
        remark.addProperty("IsSeafarer", "Y");
        remark.addProperty("CreatedOn", ZonedDateTime.now(ZoneOffset.UTC).format(CREATED_ON));
        store.insert("payslip_remarks", remark);
        return remarks(store, req.str("EmpId"), req.str("DocId"));
    }
}
