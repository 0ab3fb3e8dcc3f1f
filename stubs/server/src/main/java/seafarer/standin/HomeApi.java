// Stand-in for the app's backend: the home screen's calls ("Home and dashboard" in ApiClient).
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Notifications are the rows of "notifications" (MSG_READ_STATUS "N" until read); the app's
 * version and other device info go to "app_info", one row per employee, device and Type. The
 * header's profile is LoginApi's "seafarers", "doa" (kept as dd-MMM-yyyy, sent as MM/dd/yyyy) and
 * "admin_structure"; the released versions of the app are "app_versions", by Device_Type. The
 * notification count (getNotification) is NotificationApi's.
 */
public final class HomeApi {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter US_DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.ENGLISH);

    private HomeApi() {
    }

    public static void register(StandInServer s) {
        Store store = s.store();
        store.seed("home.json");
        s.route("readNotification", req -> readNotification(store, req));
        s.route("updateinfo", req -> updateinfo(store, req));
        s.route("getProfileDetails", req -> profileDetails(s, req));
        s.route("chechApplicationUpdates", req -> applicationUpdates(store, req));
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

    /** The home header: the crew member's profile, photo and date of availability, and the admin codes. */
    private static JsonObject profileDetails(StandInServer s, Request req) {
        Store store = s.store();
        JsonObject response = new JsonObject();
        JsonObject seafarer = store.first("seafarers", "EmpId", req.str("EmpId"));
        if (seafarer == null) {
            JsonObject common = StandInServer.common("N", "Unknown crew member");
            common.addProperty("IsAuthourized", "N");
            response.add("CommonEntity", common);
            return response;
        }
        JsonArray profiles = new JsonArray();
        JsonArray doa = new JsonArray();
        String image;
        synchronized (store) {
            JsonObject profile = seafarer.deepCopy();
            profile.remove("EmpId");
            profile.remove("Password");
            profile.remove("ProfileImage");
            profiles.add(profile);
            for (JsonObject row : store.where("doa", "EmpId", req.str("EmpId"))) {
                JsonObject entry = row.deepCopy();
                entry.remove("EmpId");
                entry.addProperty("DOADate", LocalDate.parse(row.get("DOADate").getAsString(), DAY).format(US_DAY));
                doa.add(entry);
            }
            image = seafarer.get("ProfileImage").getAsString();
            response.add("AdminStructure", store.table("admin_structure").deepCopy());
        }
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        response.add("DoAEntity", doa.size() == 0 ? JsonNull.INSTANCE : doa);
        response.addProperty("ProfileImageUrl", image.isEmpty() ? "" : s.fileUrl(image));
        response.add("ProfileEntity", profiles);
        return response;
    }

    /**
     * Compares the version the app sends with the newest release for its Device_Type: an older
     * version gets that release with its NotifyStatus ("F" force, "O" optional), or "L" (shown
     * once, nothing to install) when the app says it was updated already (IsInternalUpdate "Y");
     * an up-to-date app gets "I".
     */
    private static JsonObject applicationUpdates(Store store, Request req) {
        JsonObject newest = null;
        synchronized (store) {
            for (JsonElement row : store.table("app_versions")) {
                JsonObject release = row.getAsJsonObject();
                if (release.get("Device_Type").getAsString().equalsIgnoreCase(req.str("Device_Type"))
                        && (newest == null || compareVersions(release.get("Version").getAsString(),
                        newest.get("Version").getAsString()) > 0)) {
                    newest = release.deepCopy();
                }
            }
        }
        JsonObject notification = new JsonObject();
        if (newest != null && compareVersions(req.str("Version"), newest.get("Version").getAsString()) < 0) {
            notification.addProperty("AppStoreURL", newest.get("AppStoreURL").getAsString());
            notification.addProperty("NotifyStatus", "Y".equals(req.str("IsInternalUpdate")) ? "L"
                    : newest.get("NotifyStatus").getAsString());
            notification.addProperty("ReleaseNotes", newest.get("ReleaseNotes").getAsString());
            notification.addProperty("Title", newest.get("Title").getAsString());
        } else {
            notification.addProperty("AppStoreURL", "");
            notification.addProperty("NotifyStatus", "I");
            notification.addProperty("ReleaseNotes", "");
            notification.addProperty("Title", "");
        }
        JsonArray notifications = new JsonArray();
        notifications.add(notification);
        JsonObject response = new JsonObject();
        response.add("AppUpdateNotifications", notifications);
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        return response;
    }

    /** Compares dotted version numbers part by part ("1.0.10" is newer than "1.0.9"); a missing part counts as 0. */
    private static int compareVersions(String a, String b) {
        String[] x = a.isEmpty() ? new String[0] : a.split("\\.");
        String[] y = b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(i < x.length ? Integer.parseInt(x[i].trim()) : 0,
                    i < y.length ? Integer.parseInt(y[i].trim()) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
