// Stand-in for the app's backend: the COVID-19 hub and the quarantine temperature log ("COVID-19 and
// temperature log" in ApiClient).
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A crew member in quarantine has a row of "quarantines" (its temperature period and the time its
 * settings last changed, ModifiedOn), "log_time_settings" (from when to when a set of log times
 * applies) and "log_times" (the times of day of a setting, by HdId). Readings the app saves go to
 * "temperature_readings", with their photo kept as a file; the office's remarks are their
 * OfficeRemarks. The office's contacts are the rows of "quick_contacts".
 */
public final class CovidApi {
    private static final String DAY = "dd-MMM-yyyy";

    private CovidApi() {
    }

    public static void register(StandInServer s) {
        Store store = s.store();
        store.seed("covid.json");
        s.route("getCovidNews", req -> getCovidNews(s, req));
        s.route("getQuickContact", req -> getQuickContact(store));
        s.route("saveData", req -> saveData(store, req));
        s.route("getTemperatureDetails", req -> getTemperatureDetails(s, req));
        s.route("getQurantineSettings", req -> getQurantineSettings(store, req));
    }

    /** The COVID-19 and company news, which the hub's tabs sort by CATEGORY_CODE. */
    private static JsonObject getCovidNews(StandInServer s, Request req) {
        JsonArray list = new JsonArray();
        synchronized (s.store()) {
            for (JsonElement row : s.store().table("news")) {
                if (NewsApi.isCovidCategory(row.getAsJsonObject())) {
                    list.add(NewsApi.announcement(s, row.getAsJsonObject(), req.str("EmpId")));
                }
            }
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        response.add("NewsAnnouncements", list);
        return response;
    }

    private static JsonObject getQuickContact(Store store) {
        JsonObject response = new JsonObject();
        response.add("ContactDetailsEntity", store.table("quick_contacts").deepCopy());
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        return response;
    }

    /**
     * The employee's quarantine settings. TransactionStatus "D" when there is no quarantine (the
     * app then drops its stored settings), "E" when the settings changed since the ModifiedOn the
     * app sends, "Y" otherwise.
     */
    private static JsonObject getQurantineSettings(Store store, Request req) {
        JsonObject quarantine = store.first("quarantines", "EmpId", req.str("EmpId"));
        JsonArray settings = new JsonArray();
        JsonArray details = new JsonArray();
        String status = "D";
        String message = "No quarantine period";
        if (quarantine != null) {
            for (JsonObject row : store.where("log_time_settings", "QuarantineId", quarantine.get("Id").getAsString())) {
                JsonObject setting = new JsonObject();
                for (String key : new String[]{"HdId", "ActiveFrom", "ActiveTo", "NotifyIntervalInMinutes",
                        "PushNotificationInterval"}) {
                    setting.add(key, row.get(key));
                }
                JsonArray logTimes = new JsonArray();
                store.where("log_times", "HdId", row.get("HdId").getAsString()).forEach(logTimes::add);
                setting.add("LogTimeList", logTimes.deepCopy());
                settings.add(setting);
            }
            JsonObject detail = new JsonObject();
            for (String key : new String[]{"Id", "QuarantineFromDate", "QuarantineToDate", "TemperatureFrom",
                    "TemperatureTo", "ModifiedOn"}) {
                detail.add(key, quarantine.get(key));
            }
            details.add(detail);
            String known = req.str("ModifiedOn");
            boolean changed = !known.isEmpty() && !known.equals(quarantine.get("ModifiedOn").getAsString());
            status = changed ? "E" : "Y";
            message = changed ? "Settings changed" : "Success";
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common(status, message));
        response.add("LogTimeSettings", settings);
        response.add("QuarantineDetails", details);
        return response;
    }

    /** Keeps one reading with its photo; a second reading for the same log time and day replaces it. */
    private static JsonObject saveData(Store store, Request req) {
        JsonObject response = new JsonObject();
        response.add("GeneralResult", new JsonArray());
        JsonObject logTime = store.first("log_times", "Id", req.str("Id"));
        String day = day(req.str("LocalCreatedDateTime"));
        if (!req.str("OperationType").equals("SAVE") || logTime == null || day == null
                || req.str("Temperature").isEmpty() || req.files.isEmpty()) {
            response.add("CommonEntity", StandInServer.common("N", "Reading not saved"));
            return response;
        }
        Request.Part photo = req.files.get(0);
        String id = store.nextId();
        String fileName = "covid_reading_" + id + "_" + photo.fileName;
        store.putFile(fileName, photo.bytes);
        JsonObject reading = new JsonObject();
        reading.addProperty("Id", id);
        for (String key : new String[]{"EmpId", "QuarantineHdId", "Temperature", "SeafarerRemarks", "Latitude",
                "Longitude", "CreatedDateTimeInUTC", "LocalCreatedDateTime"}) {
            reading.addProperty(key, req.str(key));
        }
        reading.addProperty("LogTimeId", req.str("Id"));
        reading.addProperty("LogDate", day);
        reading.addProperty("File", fileName);
        reading.addProperty("FileName", photo.fileName);
        reading.addProperty("FileSize", Integer.toString(photo.bytes.length));
        reading.addProperty("OfficeRemarks", "");
        reading.addProperty("VerifiedUserName", "");
        synchronized (store) {
            JsonObject old = reading(store, req.str("EmpId"), req.str("Id"), day);
            if (old != null) {
                store.delete("temperature_readings", "Id", old.get("Id").getAsString());
            }
            store.insert("temperature_readings", reading);
        }
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        return response;
    }

    /**
     * One row per log time of every day from FromDate to ToDate (dd-MM-yyyy) that lies in the
     * employee's temperature period and in the active range of a log time setting, with the reading
     * saved for it if there is one. A log time whose time has passed without a reading is missed.
     */
    private static JsonObject getTemperatureDetails(StandInServer s, Request req) {
        Store store = s.store();
        JsonArray rows = new JsonArray();
        JsonObject response = new JsonObject();
        JsonObject quarantine = store.first("quarantines", "EmpId", req.str("EmpId"));
        SimpleDateFormat requested = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        SimpleDateFormat dayFormat = new SimpleDateFormat(DAY, Locale.ENGLISH);
        try {
            Date from = requested.parse(req.str("FromDate"));
            Date to = requested.parse(req.str("ToDate"));
            if (quarantine != null) {
                Date periodFrom = dayFormat.parse(quarantine.get("TemperatureFrom").getAsString());
                Date periodTo = dayFormat.parse(quarantine.get("TemperatureTo").getAsString());
                Calendar day = Calendar.getInstance();
                day.setTime(from.after(periodFrom) ? from : periodFrom);
                Date last = to.before(periodTo) ? to : periodTo;
                while (!day.getTime().after(last)) {
                    addDay(s, req.str("EmpId"), quarantine, day.getTime(), rows);
                    day.add(Calendar.DATE, 1);
                }
            }
            response.add("CommonEntity", StandInServer.common("Y", "Success"));
        } catch (ParseException e) {
            response.add("CommonEntity", StandInServer.common("N", "Invalid date range"));
        }
        response.add("TemperatureDetails", rows);
        return response;
    }

    private static void addDay(StandInServer s, String empId, JsonObject quarantine, Date date, JsonArray rows)
            throws ParseException {
        Store store = s.store();
        SimpleDateFormat dayFormat = new SimpleDateFormat(DAY, Locale.ENGLISH);
        SimpleDateFormat appDay = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        SimpleDateFormat dayTime = new SimpleDateFormat(DAY + " HH:mm", Locale.ENGLISH);
        String day = dayFormat.format(date);
        for (JsonObject setting : store.where("log_time_settings", "QuarantineId", quarantine.get("Id").getAsString())) {
            if (date.before(dayFormat.parse(setting.get("ActiveFrom").getAsString()))
                    || date.after(dayFormat.parse(setting.get("ActiveTo").getAsString()))) {
                continue;
            }
            for (JsonObject logTime : store.where("log_times", "HdId", setting.get("HdId").getAsString())) {
                String logTimeId = logTime.get("Id").getAsString();
                JsonObject reading = reading(store, empId, logTimeId, day);
                JsonObject row = new JsonObject();
                row.addProperty("CreatedDate", appDay.format(date));
                row.addProperty("Id", reading == null ? logTimeId + "-" + appDay.format(date) : reading.get("Id").getAsString());
                row.addProperty("LogTimeSettingsId", logTimeId);
                row.add("QuarantineHdId", quarantine.get("Id"));
                row.add("LogTime", logTime.get("LogTime"));
                row.add("NotifyIntervalInMinutes", setting.get("NotifyIntervalInMinutes"));
                row.addProperty("IsMandatory", "Y");
                Date due = dayTime.parse(day + " " + logTime.get("LogTime").getAsString());
                row.addProperty("IsLogMissed", reading == null && due.before(new Date()) ? "Y" : "N");
                for (String key : new String[]{"Temperature", "Latitude", "Longitude", "FileName", "FileSize",
                        "SeafarerRemarks", "OfficeRemarks", "VerifiedUserName"}) {
                    row.addProperty(key, reading == null ? "" : reading.get(key).getAsString());
                }
                row.addProperty("CreatedTime", reading == null ? "" : reading.get("LocalCreatedDateTime").getAsString());
                row.addProperty("ImageUrl", reading == null ? "" : s.fileUrl(reading.get("File").getAsString()));
                rows.add(row);
            }
        }
    }

    private static JsonObject reading(Store store, String empId, String logTimeId, String day) {
        for (JsonObject row : store.where("temperature_readings", "EmpId", empId)) {
            if (row.get("LogTimeId").getAsString().equals(logTimeId) && row.get("LogDate").getAsString().equals(day)) {
                return row;
            }
        }
        return null;
    }

    /** The day of a "dd-MMM-yyyy HH:mm:ss" time, or null when it is not one. */
    private static String day(String localDateTime) {
        SimpleDateFormat format = new SimpleDateFormat(DAY + " HH:mm:ss", Locale.ENGLISH);
        try {
            return new SimpleDateFormat(DAY, Locale.ENGLISH).format(format.parse(localDateTime));
        } catch (ParseException e) {
            return null;
        }
    }
}
