// Stand-in for the app's backend: the notification inbox ("Notifications" in ApiClient).
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The inbox is the employee's rows of "notifications" (HomeApi's table; MSG_READ_STATUS "N" until
 * read), newest Alert_Created_On first, a page of Rows rows at page Offset (all rows when Rows is
 * not given, as the home screen's count asks). Every answer carries the employee's unread count.
 */
public final class NotificationApi {
    private NotificationApi() {
    }

    public static void register(StandInServer s) {
        Store store = s.store();
        store.seed("notifications.json");
        s.route("getNotification", req -> inbox(store, req));
        s.route("setAsRead", req -> setAsRead(store, req));
        s.route("readMultipleNotification", req -> readMultiple(store, req));
    }

    private static List<JsonObject> newestFirst(Store store, String empId) {
        List<JsonObject> rows = store.where("notifications", "EmpId", empId);
        rows.sort(Comparator.comparing((JsonObject row) -> row.get("Alert_Created_On").getAsString()).reversed());
        return rows;
    }

    private static JsonObject inbox(Store store, Request req) {
        JsonArray page = new JsonArray();
        JsonObject response;
        synchronized (store) {
            List<JsonObject> rows = newestFirst(store, req.str("EmpId"));
            int size = req.str("Rows").isEmpty() ? rows.size() : Integer.parseInt(req.str("Rows"));
            int from = req.str("Offset").isEmpty() ? 0 : Integer.parseInt(req.str("Offset")) * size;
            for (int i = from; i < Math.min(rows.size(), from + size); i++) {
                page.add(rows.get(i).deepCopy());
            }
            response = answer(store, req.str("EmpId"), "Y", "Success");
        }
        response.add("NotificationEntity", page);
        return response;
    }

    /** Marks the one notification of the employee with Id NotificationId read. */
    private static JsonObject setAsRead(Store store, Request req) {
        JsonArray read = new JsonArray();
        synchronized (store) {
            for (JsonObject row : store.where("notifications", "EmpId", req.str("EmpId"))) {
                if (row.get("Id").getAsString().equals(req.str("NotificationId"))) {
                    row.addProperty("MSG_READ_STATUS", "Y");
                    read.add(row.deepCopy());
                }
            }
            JsonObject response = read.size() == 0
                    ? answer(store, req.str("EmpId"), "N", "Notification not found")
                    : answer(store, req.str("EmpId"), "Y", "Notification marked as read");
            response.add("NotificationEntity", read);
            return response;
        }
    }

    /**
     * Marks the employee's notifications of each MSG_TYPE and REF_ROW_ID pair read; an empty list
     * marks all of them. The employee is the ControlEntity's, whose OPR_TYPE is UPD_MUL.
     */
    private static JsonObject readMultiple(Store store, Request req) {
        JsonObject control = req.body.has("ControlEntity") && req.body.getAsJsonArray("ControlEntity").size() > 0
                ? req.body.getAsJsonArray("ControlEntity").get(0).getAsJsonObject() : new JsonObject();
        String empId = control.has("EmpId") ? control.get("EmpId").getAsString() : "";
        if (!control.has("OPR_TYPE") || !control.get("OPR_TYPE").getAsString().equals("UPD_MUL")) {
            JsonObject response = answer(store, empId, "N", "Unknown operation");
            response.add("NotificationEntity", new JsonArray());
            return response;
        }
        List<JsonObject> wanted = new ArrayList<>();
        if (req.body.has("NotificationReadEntity")) {
            for (JsonElement entry : req.body.getAsJsonArray("NotificationReadEntity")) {
                wanted.add(entry.getAsJsonObject());
            }
        }
        JsonArray read = new JsonArray();
        synchronized (store) {
            for (JsonObject row : newestFirst(store, empId)) {
                boolean match = wanted.isEmpty();
                for (JsonObject entry : wanted) {
                    match |= row.get("MSG_TYPE").getAsString().equals(entry.get("MSG_TYPE").getAsString())
                            && row.get("REF_ROW_ID").getAsString().equals(entry.get("REF_ROW_ID").getAsString());
                }
                if (match && row.get("MSG_READ_STATUS").getAsString().equals("N")) {
                    row.addProperty("MSG_READ_STATUS", "Y");
                    read.add(row.deepCopy());
                }
            }
            JsonObject response = answer(store, empId, "Y", "Notifications marked as read");
            response.add("NotificationEntity", read);
            return response;
        }
    }

    private static JsonObject answer(Store store, String empId, String status, String message) {
        int unread = 0;
        for (JsonObject row : store.where("notifications", "EmpId", empId)) {
            if (row.get("MSG_READ_STATUS").getAsString().equals("N")) {
                unread++;
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("Count", Integer.toString(unread));
        JsonArray notification = new JsonArray();
        notification.add(count);
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common(status, message));
        response.add("Notification", notification);
        return response;
    }
}
