// Stand-in for the app's backend: queries and feedback to the office (threads of messages with
// images, sent from the app or answered by the office).
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class QueriesApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private QueriesApi() {
    }

    public static void register(StandInServer s) {
        Store store = s.store();
        store.seed("queries.json");

        // The crew member's threads, newest first, each with its last message; SearchString
        // narrows them to those whose title or last message contains it.
        s.route("getQueriesListData", req -> {
            String search = req.str("SearchString").toLowerCase(Locale.ROOT);
            JsonArray rows = new JsonArray();
            List<JsonObject> headers = store.where("queryHeaders", "EmpId", req.str("EmpId"));
            headers.sort(Comparator.comparing((JsonObject h) -> lastMessageTime(store, h)).reversed());
            for (JsonObject header : headers) {
                JsonObject row = summary(store, header);
                if (search.isEmpty() || row.get("Title").getAsString().toLowerCase(Locale.ROOT).contains(search)
                        || row.get("LastQuery").getAsString().toLowerCase(Locale.ROOT).contains(search)) {
                    rows.add(row);
                }
            }
            JsonObject out = new JsonObject();
            out.add("CommonEntity", StandInServer.common("Y", ""));
            out.add("QueryHdDetails", rows);
            return out;
        });

        // The messages of one of the crew member's threads, newest first.
        s.route("getQueriesChatData", req -> {
            JsonObject header = header(store, req.str("HdId"), req.str("EmpId"));
            JsonObject out = new JsonObject();
            if (header == null) {
                out.add("CommonEntity", StandInServer.common("N", "Query not found"));
                out.add("QueryDTDetails", new JsonArray());
                return out;
            }
            JsonArray rows = new JsonArray();
            for (JsonObject message : messages(store, header)) {
                rows.add(shown(s, message));
            }
            out.add("CommonEntity", StandInServer.common("Y", ""));
            out.add("QueryDTDetails", rows);
            return out;
        });

        // A new thread (SAVE_HDDT) or a reply in one (SAVE_NXTDT), with its images kept.
        s.route("sendChat", req -> {
            String empId = req.str("EmpId");
            String operation = req.str("OperationType");
            String query = req.str("Query").trim();
            JsonObject out = new JsonObject();
            if (query.isEmpty() && req.files.isEmpty()) {
                out.add("CommonEntity", StandInServer.common("N", "Please enter your query"));
                out.add("QueryHdDetails", new JsonArray());
                return out;
            }
            JsonObject header;
            String now = LocalDateTime.now().format(TIME);
            if ("SAVE_HDDT".equals(operation)) {
                header = new JsonObject();
                header.addProperty("Id", Integer.parseInt(store.nextId()));
                header.addProperty("EmpId", empId);
                String menu = req.str("MenuCode");
                header.addProperty("Title", menu.isEmpty() ? "GENERAL" : menu);
                header.addProperty("MenuCode", menu);
                header.addProperty("Subject", req.str("Subject"));
                header.addProperty("AppVersion", req.str("AppVersion"));
                header.addProperty("DeviceId", req.str("DeviceId"));
                header.addProperty("CreatedDateTime", now);
                header.addProperty("UserId", empId.matches("\\d+") ? Integer.parseInt(empId) : 0);
                header.addProperty("UserName", req.str("EmpName"));
                store.insert("queryHeaders", header);
            } else if ("SAVE_NXTDT".equals(operation)) {
                header = header(store, req.str("HdId"), empId);
                if (header == null) {
                    out.add("CommonEntity", StandInServer.common("N", "Query not found"));
                    out.add("QueryHdDetails", new JsonArray());
                    return out;
                }
            } else {
                out.add("CommonEntity", StandInServer.common("N", "Unknown operation " + operation));
                out.add("QueryHdDetails", new JsonArray());
                return out;
            }
            JsonObject message = new JsonObject();
            String dtId = store.nextId();
            message.addProperty("DtId", dtId);
            message.addProperty("HdId", header.get("Id").getAsString());
            message.addProperty("Query", query);
            message.addProperty("QueryDateTime", now);
            message.addProperty("UserId", empId);
            message.addProperty("UserName", req.str("EmpName"));
            message.addProperty("IsMobileUser", "Y");
            message.addProperty("IsDeleted", "N");
            JsonArray attachments = new JsonArray();
            for (Request.Part part : req.files) {
                String id = store.nextId();
                String stored = "queries_" + id + "_" + part.fileName;
                store.putFile(stored, part.bytes);
                JsonObject attachment = new JsonObject();
                attachment.addProperty("Id", id);
                attachment.addProperty("FileName", stored);
                attachment.addProperty("ContentType", contentType(part.fileName));
                attachments.add(attachment);
            }
            message.add("AttachmentInfo", attachments);
            store.insert("queryMessages", message);
            JsonArray rows = new JsonArray();
            rows.add(summary(store, header));
            out.add("CommonEntity", StandInServer.common("Y", "Your query has been sent"));
            out.add("QueryHdDetails", rows);
            return out;
        });

        // Removes one of the crew member's own messages.
        s.route("deleteChat", req -> {
            JsonObject out = new JsonObject();
            out.add("QueryDTDetails", new JsonArray());
            JsonObject message = store.first("queryMessages", "DtId", req.str("DtId"));
            JsonObject header = message == null ? null
                    : header(store, message.get("HdId").getAsString(), req.str("EmpId"));
            if (header == null || !"Y".equals(message.get("IsMobileUser").getAsString())) {
                out.add("CommonEntity", StandInServer.common("N", "Message not found"));
                return out;
            }
            store.delete("queryMessages", "DtId", req.str("DtId"));
            out.add("CommonEntity", StandInServer.common("Y", "Message deleted"));
            return out;
        });
    }

    /** The thread hdId if it belongs to empId. */
    private static JsonObject header(Store store, String hdId, String empId) {
        JsonObject header = store.first("queryHeaders", "Id", hdId);
        return header != null && header.get("EmpId").getAsString().equals(empId) ? header : null;
    }

    /** The thread's messages, newest first. */
    private static List<JsonObject> messages(Store store, JsonObject header) {
        List<JsonObject> rows = store.where("queryMessages", "HdId", header.get("Id").getAsString());
        rows.sort(Comparator.comparing((JsonObject m) -> m.get("QueryDateTime").getAsString())
                .thenComparing(m -> Long.parseLong(m.get("DtId").getAsString())).reversed());
        return rows;
    }

    private static String lastMessageTime(Store store, JsonObject header) {
        List<JsonObject> rows = messages(store, header);
        return rows.isEmpty() ? header.get("CreatedDateTime").getAsString() : rows.get(0).get("QueryDateTime").getAsString();
    }

    /** A thread as the list shows it: its last message and that message's id. */
    private static JsonObject summary(Store store, JsonObject header) {
        List<JsonObject> rows = messages(store, header);
        JsonObject last = rows.isEmpty() ? null : rows.get(0);
        JsonObject out = new JsonObject();
        out.addProperty("Id", header.get("Id").getAsInt());
        out.addProperty("DtId", last == null ? 0 : last.get("DtId").getAsInt());
        out.addProperty("Title", header.get("Title").getAsString());
        out.addProperty("MenuCode", header.get("MenuCode").getAsString());
        out.addProperty("CreatedDateTime", last == null ? header.get("CreatedDateTime").getAsString()
                : last.get("QueryDateTime").getAsString());
        out.addProperty("LastQuery", last == null ? "" : last.get("Query").getAsString());
        out.addProperty("IsDeleted", "N");
        out.addProperty("IsMobileUser", last == null ? "Y" : last.get("IsMobileUser").getAsString());
        out.addProperty("UnreadCount", "0");
        out.addProperty("UserId", header.get("UserId").getAsInt());
        out.addProperty("UserName", header.get("UserName").getAsString());
        out.addProperty("Time", "");
        out.addProperty("Date", "");
        return out;
    }

    /** A message as the thread shows it: the crew member may delete their own, images are served. */
    private static JsonObject shown(StandInServer s, JsonObject message) {
        JsonObject out = message.deepCopy();
        out.remove("HdId");
        out.addProperty("AllowDelete", "Y".equals(message.get("IsMobileUser").getAsString()) ? "Y" : "N");
        out.addProperty("ViewType", "");
        JsonArray attachments = new JsonArray();
        for (JsonElement a : message.getAsJsonArray("AttachmentInfo")) {
            JsonObject attachment = a.getAsJsonObject().deepCopy();
            attachment.addProperty("FileURL", s.fileUrl(attachment.get("FileName").getAsString()));
            attachments.add(attachment);
        }
        out.add("AttachmentInfo", attachments);
        return out;
    }

    private static String contentType(String fileName) {
        String name = fileName.toLowerCase(Locale.ROOT);
        if (name.endsWith(".png")) {
            return "image/png";
        }
        return name.endsWith(".jpeg") || name.endsWith(".jpg") ? "image/jpeg" : "text/plain";
    }
}
