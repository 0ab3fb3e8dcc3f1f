// Stand-in for the app's backend: the crew member's appraisals with their PDF files, and the
// acknowledgement or comment on one ("Last appraisal" in ApiClient).
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Appraisals are the rows of "appraisals" (File names the PDF under seed/files; AccessForRemarks
 * "Y" where the crew member may answer). Each answer is kept in "appraisal_acknowledgements" and
 * its text becomes the appraisal's Remarks.
 */
public final class AppraisalApi {
    private static final DateTimeFormatter MODIFIED_ON = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);

    private AppraisalApi() {
    }

    public static void register(StandInServer s) {
        Store store = s.store();
        store.seed("appraisal.json");
        s.route("getAppraisalDetails", req -> appraisals(s, req.str("EmpId"), "Y", ""));
        s.route("updateAppraisal", req -> updateAppraisal(s, req));
    }

    private static JsonObject appraisals(StandInServer s, String empId, String status, String message) {
        JsonArray list = new JsonArray();
        for (JsonObject row : s.store().where("appraisals", "EmpId", empId)) {
            JsonObject item = row.deepCopy();
            item.addProperty("FileUrl", s.fileUrl(item.remove("File").getAsString()));
            item.remove("EmpId");
            list.add(item);
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common(status, message));
        response.add("LastAppraisalsList", list);
        return response;
    }

    private static JsonObject updateAppraisal(StandInServer s, Request req) {
        Store store = s.store();
        String empId = req.str("EmpId");
        JsonObject appraisal = null;
        for (JsonObject row : store.where("appraisals", "EmpId", empId)) {
            if (row.get("Id").getAsString().equals(req.str("AppraisalId"))) {
                appraisal = row;
            }
        }
        if (appraisal == null) {
            return appraisals(s, empId, "N", "No such appraisal");
        }
        if (!appraisal.get("AccessForRemarks").getAsString().equals("Y")) {
            return appraisals(s, empId, "N", "This appraisal is closed for remarks");
        }
        synchronized (store) {
            JsonObject answer = new JsonObject();
            answer.addProperty("EmpId", empId);
            answer.addProperty("AppraisalId", req.str("AppraisalId"));
            answer.addProperty("Remarks", req.str("Remarks"));
            answer.addProperty("DeviceId", req.str("DeviceId"));
            answer.addProperty("AcknowledgedOn", LocalDateTime.now().toString());
            store.insert("appraisal_acknowledgements", answer);
            appraisal.addProperty("Remarks", req.str("Remarks"));
            appraisal.addProperty("ModifiedOn", LocalDate.now().format(MODIFIED_ON));
        }
        return appraisals(s, empId, "Y", "Success");
    }
}
