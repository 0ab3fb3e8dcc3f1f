// Stand-in for the app's backend: the fleet's vessels and ports with their positions, itineraries,
// crew and shore contacts, searched by name, with each employee's recent searches.
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class VesselApi {
    private VesselApi() {
    }

    static void register(StandInServer s) {
        Store store = s.store();
        store.seed("vessel.json");

        // The vessel information tab: name, type, IMO, flag, photo and the particulars.
        s.route("getVesselInfo", req -> {
            JsonObject vessel = store.first("vessels", "VesselObjectId", req.str("pVesselObjectId"));
            if (vessel == null) {
                return refused("No such vessel");
            }
            JsonObject info = new JsonObject();
            info.addProperty("FlagCountry", vessel.get("FlagCountry").getAsString());
            info.addProperty("ImageUrl", s.fileUrl(vessel.get("ImageFile").getAsString()));
            info.addProperty("Imo", vessel.get("Imo").getAsString());
            info.addProperty("VesselName", vessel.get("VesselName").getAsString());
            info.addProperty("VesselType", vessel.get("VesselType").getAsString());
            info.add("parameters", vessel.get("Parameters").deepCopy());
            return answer("VesselInformationInfoEntity", info);
        });

        s.route("getCrew", req -> {
            JsonArray crew = new JsonArray();
            for (JsonObject row : store.where("vessel_crew", "VesselObjectId", req.str("pVesselObjectId"))) {
                crew.add(pick(row, "Name", "Rank", "SignOn", "SignOff"));
            }
            return answer("CrewFullInfoEntity", crew);
        });

        // The itinerary: at most pFetchCount previous calls (the latest ones), the current call and
        // at most pFetchCount future calls.
        s.route("getPortCalls", req -> {
            int count = parseCount(req.str("pFetchCount"));
            List<JsonObject> calls = store.where("vessel_port_calls", "VesselObjectId", req.str("pVesselObjectId"));
            List<JsonObject> previous = new ArrayList<>();
            JsonArray result = new JsonArray();
            for (JsonObject call : calls) {
                if (flag(call).equals("PRE")) {
                    previous.add(call);
                }
            }
            for (JsonObject call : previous.subList(Math.max(0, previous.size() - count), previous.size())) {
                result.add(portCall(store, call, "PRE"));
            }
            int future = 0;
            for (JsonObject call : calls) {
                if (flag(call).equals("CUR") || (flag(call).equals("FUR") && future++ < count)) {
                    result.add(portCall(store, call, flag(call)));
                }
            }
            return answer("PortCallsInfoEntity", result);
        });

        s.route("getContact", req -> {
            JsonArray contacts = new JsonArray();
            for (JsonObject row : store.where("vessel_contacts", "VesselObjectId", req.str("pVesselObjectId"))) {
                contacts.add(pick(row, "ContactNumber", "Email", "ID", "ImageUrl", "Name", "Rank"));
            }
            return answer("VesselContactInfoEntity", contacts);
        });

        // Every vessel and port with its position, for the map.
        s.route("getMapMarker", req -> {
            JsonArray markers = new JsonArray();
            for (JsonElement row : store.table("vessels")) {
                markers.add(position(store, "VSL", row.getAsJsonObject().get("VesselObjectId").getAsString()));
            }
            for (JsonElement row : store.table("vessel_ports")) {
                markers.add(position(store, "PORT", row.getAsJsonObject().get("PortId").getAsString()));
            }
            return answer("VesselPortPosition", markers);
        });

        // The positions of the vessels and ports searched for; each one becomes the employee's
        // latest recent search. Without items, the employee's stored recent searches are answered.
        s.route("fetchRecent", req -> {
            String empId = "";
            JsonElement control = req.body.get("ControlEntity");
            if (control != null && control.isJsonArray() && control.getAsJsonArray().size() > 0) {
                empId = control.getAsJsonArray().get(0).getAsJsonObject().get("EmpId").getAsString();
            }
            List<JsonObject> items = new ArrayList<>();
            JsonElement recent = req.body.get("RecentSearch");
            if (recent != null && recent.isJsonArray() && recent.getAsJsonArray().size() > 0) {
                for (JsonElement item : recent.getAsJsonArray()) {
                    JsonObject search = new JsonObject();
                    search.addProperty("EmpId", empId);
                    search.addProperty("Type", item.getAsJsonObject().get("Type").getAsString());
                    search.addProperty("Id", item.getAsJsonObject().get("Id").getAsString());
                    remember(store, search);
                    items.add(search);
                }
            } else {
                items.addAll(store.where("vessel_recent_searches", "EmpId", empId));
            }
            JsonArray positions = new JsonArray();
            for (JsonObject item : items) {
                JsonObject position = position(store, item.get("Type").getAsString(), item.get("Id").getAsString());
                if (position != null) {
                    positions.add(position);
                }
            }
            return answer("VesselPortPosition", positions);
        });

        // Vessels whose name, display name or maiden name and ports whose name holds the text,
        // ignoring case.
        s.route("getVesselPortList", req -> {
            String text = req.str("SearchText").toLowerCase(Locale.ROOT);
            JsonArray vessels = new JsonArray();
            for (JsonElement element : store.table("vessels")) {
                JsonObject row = element.getAsJsonObject();
                if (contains(row, text, "VesselName", "DisplayName", "MaidenName")) {
                    JsonObject vessel = pick(row, "VesselType", "VesselObjectId", "ShowMaidenName", "ManagerName",
                            "DisplayName", "Imo", "ManagerId", "VesselName", "MaidenName");
                    vessel.addProperty("ImageUrl", s.fileUrl(row.get("ImageFile").getAsString()));
                    vessels.add(vessel);
                }
            }
            JsonArray ports = new JsonArray();
            for (JsonElement element : store.table("vessel_ports")) {
                if (contains(element.getAsJsonObject(), text, "PortName")) {
                    ports.add(element.getAsJsonObject().deepCopy());
                }
            }
            JsonObject out = answer("VesselSearchList", vessels);
            out.add("PortList", ports);
            return out;
        });

        // The vessel's last position, its previous port call ("PRE") and the coming one ("COM").
        s.route("getVesselDetails", req -> {
            JsonObject vessel = store.first("vessels", "VesselObjectId", req.str("pVesselObjectId"));
            if (vessel == null) {
                return refused("No such vessel");
            }
            JsonArray positions = new JsonArray();
            positions.add(pick(vessel, "Speed", "AvgSpeed", "Heading", "VesselType", "Latitude", "PositionDate",
                    "Longitude", "VesselName", "Imo"));
            positions.get(0).getAsJsonObject().addProperty("Id", vessel.get("VesselObjectId").getAsString());
            JsonArray calls = new JsonArray();
            JsonObject previous = previousCall(store, vessel);
            if (previous != null) {
                calls.add(portCall(store, previous, "PRE"));
            }
            JsonObject next = nextCall(store, vessel);
            if (next != null) {
                calls.add(portCall(store, next, "COM"));
            }
            JsonObject out = answer("VesselPositionEntity", positions);
            out.add("PortCallsInfoEntity", calls);
            out.addProperty("ImgUrl", s.fileUrl(vessel.get("ImageFile").getAsString()));
            return out;
        });

        // The vessels bound for the port ("IN": their coming call is there) and those that left it
        // ("OUT": their previous call was there).
        s.route("getPortInOut", req -> {
            String portId = req.str("PortId");
            JsonObject port = store.first("vessel_ports", "PortId", portId);
            if (port == null) {
                return refused("No such port");
            }
            JsonArray moves = new JsonArray();
            for (JsonElement element : store.table("vessels")) {
                JsonObject vessel = element.getAsJsonObject();
                JsonObject next = nextCall(store, vessel);
                JsonObject previous = previousCall(store, vessel);
                if (next != null && next.get("PortId").getAsString().equals(portId)) {
                    moves.add(portMove(s, port, vessel, "IN", previous, next));
                }
                if (previous != null && previous.get("PortId").getAsString().equals(portId)) {
                    moves.add(portMove(s, port, vessel, "OUT", previous, next));
                }
            }
            return answer("VesselPortInOutEntity", moves);
        });
    }

    private static JsonObject answer(String key, JsonElement value) {
        JsonObject out = new JsonObject();
        out.add("CommonEntity", StandInServer.common("Y", ""));
        out.add(key, value);
        return out;
    }

    private static JsonObject refused(String message) {
        JsonObject common = StandInServer.common("N", message);
        common.addProperty("IsAuthourized", "N");
        JsonObject out = new JsonObject();
        out.add("CommonEntity", common);
        return out;
    }

    private static JsonObject pick(JsonObject row, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            out.add(key, row.get(key).deepCopy());
        }
        return out;
    }

    private static boolean contains(JsonObject row, String text, String... keys) {
        for (String key : keys) {
            if (row.get(key).getAsString().toLowerCase(Locale.ROOT).contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static int parseCount(String count) {
        try {
            return Integer.parseInt(count);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    private static String flag(JsonObject call) {
        return call.get("Flag").getAsString();
    }

    private static JsonObject previousCall(Store store, JsonObject vessel) {
        JsonObject previous = null;
        for (JsonObject call : store.where("vessel_port_calls", "VesselObjectId", vessel.get("VesselObjectId").getAsString())) {
            if (flag(call).equals("PRE")) {
                previous = call;
            }
        }
        return previous;
    }

    private static JsonObject nextCall(Store store, JsonObject vessel) {
        for (JsonObject call : store.where("vessel_port_calls", "VesselObjectId", vessel.get("VesselObjectId").getAsString())) {
            if (flag(call).equals("CUR") || flag(call).equals("FUR")) {
                return call;
            }
        }
        return null;
    }

    private static JsonObject portCall(Store store, JsonObject call, String flag) {
        JsonObject port = store.first("vessel_ports", "PortId", call.get("PortId").getAsString());
        JsonObject out = pick(call, "Ata", "AtaLocal", "Ats", "Category", "Eta", "EtaLocal", "Ets");
        out.addProperty("Flag", flag);
        out.addProperty("FlagCode", port.get("CountryCode").getAsString());
        out.addProperty("Port", port.get("PortName").getAsString());
        out.addProperty("PortCountry", port.get("CountryName").getAsString());
        return out;
    }

    private static JsonObject portMove(StandInServer s, JsonObject port, JsonObject vessel, String flag,
            JsonObject previous, JsonObject next) {
        JsonObject out = pick(vessel, "Speed", "AvgSpeed", "Heading", "VesselType", "VesselObjectId", "ManagerName",
                "Latitude", "Imo", "Longitude", "VesselName", "PositionDate", "ManagerId");
        out.addProperty("CountryId", port.get("CountryId").getAsString());
        out.addProperty("PortId", port.get("PortId").getAsString());
        out.addProperty("Flag", flag);
        out.addProperty("OwnerId", "");
        out.addProperty("Ats", previous == null ? "" : previous.get("Ats").getAsString());
        JsonObject nextPort = next == null ? null : s.store().first("vessel_ports", "PortId", next.get("PortId").getAsString());
        out.addProperty("NextPortName", nextPort == null ? "" : nextPort.get("PortName").getAsString());
        out.addProperty("NextPortEta", next == null ? "" : next.get("Eta").getAsString());
        out.addProperty("ImgUrl", s.fileUrl(vessel.get("ImageFile").getAsString()));
        return out;
    }

    /** A marker: a vessel ("VSL") or port ("PORT") with its position; null for an unknown id. */
    private static JsonObject position(Store store, String type, String id) {
        JsonObject out = new JsonObject();
        out.addProperty("Type", type);
        out.addProperty("Id", id);
        if (type.equals("VSL")) {
            JsonObject vessel = store.first("vessels", "VesselObjectId", id);
            if (vessel == null) {
                return null;
            }
            out.addProperty("Name", vessel.get("VesselName").getAsString());
            out.addProperty("CountryName", vessel.get("FlagCountry").getAsString());
            for (String key : List.of("Latitude", "Longitude", "Speed", "AvgSpeed", "Heading")) {
                out.addProperty(key, vessel.get(key).getAsString());
            }
        } else {
            JsonObject port = store.first("vessel_ports", "PortId", id);
            if (port == null) {
                return null;
            }
            out.addProperty("Name", port.get("PortName").getAsString());
            out.addProperty("CountryName", port.get("CountryName").getAsString());
            out.addProperty("Latitude", port.get("Latitude").getAsString());
            out.addProperty("Longitude", port.get("Longitude").getAsString());
            for (String key : List.of("Speed", "AvgSpeed", "Heading")) {
                out.addProperty(key, "");
            }
        }
        return out;
    }

    /** Makes search the employee's latest recent search, dropping an earlier one of the same item. */
    private static void remember(Store store, JsonObject search) {
        synchronized (store) {
            JsonArray recents = store.table("vessel_recent_searches");
            for (int i = recents.size() - 1; i >= 0; i--) {
                JsonObject row = recents.get(i).getAsJsonObject();
                if (row.get("EmpId").getAsString().equals(search.get("EmpId").getAsString())
                        && row.get("Type").getAsString().equals(search.get("Type").getAsString())
                        && row.get("Id").getAsString().equals(search.get("Id").getAsString())) {
                    recents.remove(i);
                }
            }
            recents.add(search);
        }
    }
}
