// Stand-in for the app's backend: the master lists the dashboard caches ("Home and dashboard" in
// ApiClient: countries, vessels, expense types with currencies, account types) and the push token.
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The lists are the rows of "countries", "vessel_list", "expense_types", "currencies" and
 * "account_types"; a device's push token goes to "app_info" (Type TOKEN), beside the info that
 * HomeApi's updateinfo keeps there.
 */
public final class MastersApi {
    private MastersApi() {
    }

    public static void register(StandInServer s) {
        Store store = s.store();
        store.seed("masters.json");
        s.route("getcountrylist", req -> list("CountryEntity", copy(store, "countries")));
        s.route("getvessellist", req -> list("VesselList", copy(store, "vessel_list")));
        s.route("getaccountlist", req -> list("AccountTypeList", copy(store, "account_types")));
        s.route("getexpenselist", req -> {
            JsonObject response = list("CategoryEntity", copy(store, "expense_types"));
            JsonArray currencies = new JsonArray();
            for (JsonElement row : copy(store, "currencies")) {
                JsonObject currency = new JsonObject();
                currency.addProperty("Id", row.getAsJsonObject().get("Id").getAsString());
                currency.addProperty("Name", row.getAsJsonObject().get("Name").getAsString());
                currencies.add(currency);
            }
            response.add("CurrencyEntity", currencies);
            return response;
        });
        s.route("updatetoken", req -> updatetoken(store, req));
    }

    private static JsonArray copy(Store store, String table) {
        synchronized (store) {
            return store.table(table).deepCopy();
        }
    }

    private static JsonObject list(String key, JsonArray rows) {
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        response.add(key, rows);
        return response;
    }

    /** Keeps the device's push token, one row per employee and device. */
    private static JsonObject updatetoken(Store store, Request req) {
        synchronized (store) {
            JsonObject info = null;
            for (JsonObject row : store.where("app_info", "EmpId", req.str("EmpId"))) {
                if (row.get("DeviceId").getAsString().equals(req.str("DeviceId"))
                        && row.get("Type").getAsString().equals("TOKEN")) {
                    info = row;
                }
            }
            if (info == null) {
                info = new JsonObject();
                info.addProperty("EmpId", req.str("EmpId"));
                info.addProperty("DeviceId", req.str("DeviceId"));
                info.addProperty("Type", "TOKEN");
                store.insert("app_info", info);
            }
            info.addProperty("Value", req.str("Value"));
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        return response;
    }
}
