// Stand-in for the app's backend: tickets and travel documents ("My travel" in ApiClient).
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The employee's tickets are "travel_tickets", their files "travel_ticket_attachments" (by
 * ParentId); the other travel documents (visas, letters of guarantee, by DocType) are
 * "travel_documents" with "travel_document_attachments". File names the file under seed/files
 * that the attachment's FileURL serves. The e-tickets listed as downloads are rows of PayslipApi's
 * "downloads" table.
 */
public final class TravelApi {
    private TravelApi() {
    }

    public static void register(StandInServer s) {
        s.store().seed("travel.json");
        s.route("FetchMyTravelTickets", req -> tickets(s, req.str("EmpId")));
        s.route("FetchMyTravelAdditionalDocuments", req -> documents(s, req.str("EmpId")));
    }

    private static JsonObject tickets(StandInServer s, String empId) {
        JsonArray list = new JsonArray();
        for (JsonObject row : s.store().where("travel_tickets", "EmpId", empId)) {
            JsonObject ticket = row.deepCopy();
            ticket.remove("EmpId");
            ticket.add("Attachments", attachments(s, "travel_ticket_attachments", ticket.get("Id").getAsString()));
            list.add(ticket);
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        response.add("TravelTicketDetails", list);
        return response;
    }

    private static JsonObject documents(StandInServer s, String empId) {
        JsonArray list = new JsonArray();
        for (JsonObject row : s.store().where("travel_documents", "EmpId", empId)) {
            JsonObject document = row.deepCopy();
            document.remove("EmpId");
            document.add("Attachments", attachments(s, "travel_document_attachments", document.get("Id").getAsString()));
            list.add(document);
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        response.add("AdditionalDocDetails", list);
        return response;
    }

    private static JsonArray attachments(StandInServer s, String table, String parentId) {
        JsonArray list = new JsonArray();
        for (JsonObject row : s.store().where(table, "ParentId", parentId)) {
            JsonObject attachment = row.deepCopy();
            attachment.addProperty("FileURL", s.fileUrl(attachment.remove("File").getAsString()));
            list.add(attachment);
        }
        return list;
    }
}
