// Stand-in for the app's backend: the home screen's calls ("Home and dashboard" in ApiClient).
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Notifications are the rows of "notifications" (MSG_READ_STATUS "N" until read); the app's
 * version and other device info go to "app_info", one row per employee, device and Type.
 */
public final class HomeApi {
    private HomeApi() {
    }

    public static void register(StandInServer s) {
        Store store = s.store();
        store.seed("home.json");
        s.route("readNotification", req -> readNotification(store, req));
        s.route("updateinfo", req -> updateinfo(store, req));
    }

    /** Marks the employee's notifications of MSG_TYPE (and of REF_ROW_ID, when given) read. */
    private static JsonObject readNotification(Store store, Request req) {
        String refRowId = req.str("REF_ROW_ID");
        int unread = 0;
        synchronized (store) {
            for (JsonObject row : store.where("notifications", "EmpId", req.str("EmpId"))) {
                if (row.get("MSG_TYPE").getAsString().equals(req.str("MSG_TYPE"))
                        && (refRowId.isEmpty() || row.get("REF_ROW_ID").getAsString().equals(refRowId))) {
                    row.addProperty("MSG_READ_STATUS", "Y");
                }
                if (row.get("MSG_READ_STATUS").getAsString().equals("N")) {
                    unread++;
                }
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("Count", Integer.toString(unread));
        JsonArray notification = new JsonArray();
        notification.add(count);
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        response.add("Notification", notification);
        response.add("NotificationEntity", new JsonArray());
        return response;
    }

    private static JsonObject updateinfo(Store store, Request req) {
        synchronized (store) {
            JsonObject info = null;
            for (JsonObject row : store.where("app_info", "EmpId", req.str("EmpId"))) {
                if (row.get("DeviceId").getAsString().equals(req.str("DeviceId"))
                        && row.get("Type").getAsString().equals(req.str("Type"))) {
                    info = row;
                }
            }
            if (info == null) {
                info = new JsonObject();
                info.addProperty("EmpId", req.str("EmpId"));
                info.addProperty("DeviceId", req.str("DeviceId"));
                info.addProperty("Type", req.str("Type"));
                store.insert("app_info", info);
            }
            info.addProperty("Value", req.str("Value"));
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        return response;
    }
}
