// Stand-in for the app's backend: pre-joining documents with their read marks, and the crew
// member's working-gear sizes ("Pre-joining documents" in ApiClient).
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Base64;

/**
 * Documents are the rows of "prejoining_documents" (File names the file under seed/files); a read
 * acknowledgement is a row of "prejoining_reads". The size options are "coverall_main_categories",
 * "coverall_sizes", "shoe_categories" and "foot_lengths" (a foot length's ParentId is its shoe
 * category); the sizes a crew member saved are their row of "working_gear_sizes".
 */
public final class PreJoiningApi {
    private PreJoiningApi() {
    }

    public static void register(StandInServer s) {
        Store store = s.store();
        store.seed("prejoining.json");
        s.route("getPreJoiningDocument", req -> documents(s, req.str("EmpId"), null, "Y", ""));
        s.route("getPreJoiningDocumentDetails", req -> documents(s, req.str("EmpId"), req.str("PreJoinDocId"), "Y", ""));
        s.route("readPreJoiningDocument", req -> read(s, req));
        s.route("getSavedWorkingGearDetails", req -> savedWorkingGear(store, req.str("EmpId")));
        s.route("getWokingGearDetails", req -> workingGear(store, req.str("EmpId")));
        s.route("updateWorkingGear", req -> updateWorkingGear(store, req));
    }

    /** The crew member's documents (or the one with docId, with its content) and whether each is read. */
    private static JsonObject documents(StandInServer s, String empId, String docId, String status, String message) {
        Store store = s.store();
        JsonArray list = new JsonArray();
        for (JsonObject row : store.where("prejoining_documents", "EmpId", empId)) {
            String id = row.get("Id").getAsString();
            if (docId != null && !docId.equals(id)) {
                continue;
            }
            JsonObject item = row.deepCopy();
            String file = item.remove("File").getAsString();
            item.remove("EmpId");
            item.addProperty("FileUrl", s.fileUrl(file));
            item.addProperty("IsRead", isRead(store, empId, id) ? "Y" : "N");
            item.addProperty("SeafarerName", seafarerName(store, empId));
            item.addProperty("DocContent", docId == null ? "" : content(store, file, row.get("ContentType").getAsString()));
            list.add(item);
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common(status, message));
        response.add("PrejoiningCheckListEntity", list);
        return response;
    }

    /** An HTML document's markup; any other file as Base64. */
    private static String content(Store store, String file, String contentType) {
        byte[] bytes = store.file(file);
        if (bytes == null) {
            return "";
        }
        return contentType.equals("text/html") ? new String(bytes, StandardCharsets.UTF_8) : Base64.getEncoder().encodeToString(bytes);
    }

    private static boolean isRead(Store store, String empId, String docId) {
        return store.where("prejoining_reads", "EmpId", empId).stream()
                .anyMatch(r -> r.get("DocId").getAsString().equals(docId));
    }

    private static String seafarerName(Store store, String empId) {
        JsonObject seafarer = store.first("seafarers", "EmpId", empId);
        return seafarer == null ? "" : seafarer.get("Name").getAsString();
    }

    /** Marks a document of the crew member read (once). */
    private static JsonObject read(StandInServer s, Request req) {
        Store store = s.store();
        String empId = req.str("EmpId");
        String docId = req.str("Id");
        boolean known = store.where("prejoining_documents", "EmpId", empId).stream()
                .anyMatch(r -> r.get("Id").getAsString().equals(docId));
        if (!known) {
            return documents(s, empId, null, "N", "No such document");
        }
        synchronized (store) {
            if (!isRead(store, empId, docId)) {
                JsonObject mark = new JsonObject();
                mark.addProperty("EmpId", empId);
                mark.addProperty("DocId", docId);
                mark.addProperty("DeviceId", req.str("DeviceId"));
                mark.addProperty("ReadOn", LocalDateTime.now().toString());
                store.insert("prejoining_reads", mark);
            }
        }
        return documents(s, empId, null, "Y", "Success");
    }

    /** What the crew member has entered: one row once sizes are saved, none before. */
    private static JsonObject savedWorkingGear(Store store, String empId) {
        JsonArray entered = new JsonArray();
        JsonObject saved = store.first("working_gear_sizes", "EmpId", empId);
        if (saved != null) {
            JsonObject info = new JsonObject();
            info.addProperty("isRemarksAdded", saved.get("Remarks").getAsString().isEmpty() ? "N" : "Y");
            info.addProperty("isShowDetailsAdded", saved.get("FootLengthId").getAsString().isEmpty() ? "N" : "Y");
            info.addProperty("isCoverallAdded", saved.get("CoverAllSizeId").getAsString().isEmpty() ? "N" : "Y");
            entered.add(info);
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", ""));
        response.add("EnteredInformation", entered);
        return response;
    }

    /** The size options with the sizes the crew member saved. */
    private static JsonObject workingGear(Store store, String empId) {
        JsonObject saved = store.first("working_gear_sizes", "EmpId", empId);
        JsonArray coverall = new JsonArray();
        JsonArray shoe = new JsonArray();
        String remarks = "";
        if (saved != null) {
            JsonObject size = store.first("coverall_sizes", "Id", saved.get("CoverAllSizeId").getAsString());
            if (size != null) {
                JsonObject info = new JsonObject();
                info.addProperty("SelectedParentId", size.get("ParentId").getAsString());
                info.addProperty("SelectedSizeId", size.get("Id").getAsString());
                coverall.add(info);
            }
            JsonObject foot = store.first("foot_lengths", "Id", saved.get("FootLengthId").getAsString());
            if (foot != null) {
                JsonObject info = new JsonObject();
                info.addProperty("SelectedCatId", foot.get("ParentId").getAsString());
                info.addProperty("SelectedFootId", foot.get("Id").getAsString());
                shoe.add(info);
            }
            remarks = saved.get("Remarks").getAsString();
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", ""));
        response.add("CoverallMainCategory", store.table("coverall_main_categories").deepCopy());
        response.add("CoverallSizeList", store.table("coverall_sizes").deepCopy());
        response.add("FootLength", store.table("foot_lengths").deepCopy());
        response.addProperty("Remarks", remarks);
        response.add("ShoeCategory", store.table("shoe_categories").deepCopy());
        response.add("UserSelectedCoverallInfo", coverall);
        response.add("UserSelectedShoeInfo", shoe);
        return response;
    }

    /** Saves the crew member's coverall size, foot length and remarks, replacing earlier ones. */
    private static JsonObject updateWorkingGear(Store store, Request req) {
        JsonObject response = new JsonObject();
        String empId = req.str("EmpId");
        if (store.first("coverall_sizes", "Id", req.str("CoverAllSizeId")) == null
                || store.first("foot_lengths", "Id", req.str("FootLengthId")) == null) {
            response.add("CommonEntity", StandInServer.common("N", "Please choose a coverall size and a foot length"));
            return response;
        }
        synchronized (store) {
            store.delete("working_gear_sizes", "EmpId", empId);
            JsonObject row = new JsonObject();
            row.addProperty("EmpId", empId);
            row.addProperty("CoverAllSizeId", req.str("CoverAllSizeId"));
            row.addProperty("FootLengthId", req.str("FootLengthId"));
            row.addProperty("Remarks", req.str("Remarks"));
            row.addProperty("DeviceId", req.str("DeviceId"));
            row.addProperty("ModifiedOn", LocalDateTime.now().toString());
            store.insert("working_gear_sizes", row);
        }
        response.add("CommonEntity", StandInServer.common("Y", "Your working gear sizes have been saved"));
        return response;
    }
}
