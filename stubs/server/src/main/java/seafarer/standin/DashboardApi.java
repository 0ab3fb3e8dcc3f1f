// Stand-in for the app's backend: the dashboard's start-up calls (end of "Home and dashboard" in
// ApiClient).
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Feature flags are the employee's rows of "features". Reminder settings are the employee's rows of
 * "notification_settings", made from "notification_setting_defaults" on the first fetch. Reminders
 * are computed for the employee: the date of availability ("doa"), e-ticket departures
 * ("travel_tickets") and the dated items of "reminder_dates" (documents, trainings, plan, birthday),
 * each under the employee's setting of its Code. Notification counts are the employee's unread rows
 * of "notifications" by MSG_TYPE and REF_ROW_ID.
 */
public final class DashboardApi {
    private DashboardApi() {
    }

    public static void register(StandInServer s) {
        Store store = s.store();
        store.seed("dashboard.json");
        s.route("getFeatures", req -> features(store, req.str("EmpId")));
        s.route("notificationSettings", req -> notificationSettings(store, req.str("EmpId")));
        s.route("remainderList", req -> reminders(store, req.str("EmpId")));
        s.route("getIndividualNotificationCount", req -> notificationCounts(store, req.str("EmpId")));
    }

    private static JsonObject features(Store store, String empId) {
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (JsonObject row : store.where("features", "EmpId", empId)) {
                JsonObject feature = new JsonObject();
                feature.add("Code", row.get("Code"));
                feature.add("Id", row.get("Id"));
                feature.add("Name", row.get("Name"));
                list.add(feature);
            }
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        response.add("FeatureEntity", list);
        return response;
    }

    /** The employee's settings; an employee who has none gets the defaults, stored as theirs. */
    private static List<JsonObject> settingsOf(Store store, String empId) {
        synchronized (store) {
            List<JsonObject> settings = store.where("notification_settings", "EmpId", empId);
            if (settings.isEmpty() && !empId.isEmpty()) {
                for (JsonElement defaults : store.table("notification_setting_defaults")) {
                    JsonObject setting = defaults.getAsJsonObject().deepCopy();
                    setting.addProperty("EmpId", empId);
                    store.insert("notification_settings", setting);
                    settings.add(setting);
                }
            }
            return settings;
        }
    }

    private static JsonObject notificationSettings(Store store, String empId) {
        JsonArray list = new JsonArray();
        for (JsonObject row : settingsOf(store, empId)) {
            JsonObject setting = row.deepCopy();
            setting.remove("EmpId");
            list.add(setting);
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        response.add("NotificationSettings", list);
        return response;
    }

    private static JsonObject reminders(Store store, String empId) {
        Map<String, JsonObject> settings = new LinkedHashMap<>();
        for (JsonObject setting : settingsOf(store, empId)) {
            settings.put(setting.get("Code").getAsString(), setting);
        }
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (JsonObject doa : store.where("doa", "EmpId", empId)) {
                addReminder(list, settings, "DOA", "DOA", doa.get("DOAId").getAsString(), "Date of availability",
                        doa.get("DOADate").getAsString());
            }
            for (JsonObject ticket : store.where("travel_tickets", "EmpId", empId)) {
                addReminder(list, settings, "ETICKET", "DOWNLOADS", ticket.get("Id").getAsString(),
                        "E-ticket " + ticket.get("RequestNumber").getAsString(), ticket.get("DepartureDate").getAsString());
            }
            for (JsonObject item : store.where("reminder_dates", "EmpId", empId)) {
                addReminder(list, settings, item.get("Code").getAsString(), item.get("DocType").getAsString(),
                        item.get("Id").getAsString(), item.get("Name").getAsString(), item.get("Date").getAsString());
            }
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        response.add("ReminderList", list);
        return response;
    }

    /** A reminder of a dated item, when the employee has the reminder of its code switched on. */
    private static void addReminder(JsonArray list, Map<String, JsonObject> settings, String code, String docType,
                                    String refRowId, String title, String date) {
        JsonObject setting = settings.get(code);
        if (setting == null || !setting.get("IsConfigured").getAsString().equals("Y")) {
            return;
        }
        JsonObject reminder = new JsonObject();
        reminder.addProperty("Code", code);
        reminder.addProperty("Date", date);
        reminder.addProperty("DefaultDays", setting.get("DefaultDays").getAsString());
        reminder.addProperty("DocType", docType);
        reminder.addProperty("Id", code + "-" + refRowId);
        reminder.addProperty("MessageContent", title + ": " + setting.get("MessageContent").getAsString());
        reminder.addProperty("MsgType", title);
        reminder.addProperty("RefRowId", refRowId);
        list.add(reminder);
    }

    private static JsonObject notificationCounts(Store store, String empId) {
        Map<List<String>, Integer> counts = new LinkedHashMap<>();
        synchronized (store) {
            for (JsonObject row : store.where("notifications", "EmpId", empId)) {
                if (row.get("MSG_READ_STATUS").getAsString().equals("N")) {
                    List<String> key = List.of(row.get("MSG_TYPE").getAsString(), row.get("REF_ROW_ID").getAsString());
                    counts.merge(key, 1, Integer::sum);
                }
            }
        }
        JsonArray list = new JsonArray();
        counts.forEach((key, count) -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("COUNT", Integer.toString(count));
            entry.addProperty("MSG_TYPE", key.get(0));
            entry.addProperty("REF_ROW_ID", key.get(1));
            list.add(entry);
        });
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        response.add("IndividualNotificationEntity", list);
        return response;
    }
}
