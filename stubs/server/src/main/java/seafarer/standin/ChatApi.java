// Stand-in for the app's backend: the chat calls (contact list, conversation pages, sending).
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;

/**
 * Contacts (ChatContacts) belong to one employee; messages (ChatMessages) to one employee and one
 * contact (ContactId). Messages sent from the app are Is_Mobile "Y", the office's "N".
 */
public final class ChatApi {
    private static final DateTimeFormatter CREATED_ON = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");

    private ChatApi() {
    }

    public static void register(StandInServer s) {
        Store store = s.store();
        store.seed("chat.json");
        s.route("getContactList", req -> contactList(store, req));
        s.route("getChatDetails", req -> chatDetails(store, req));
        s.route("insertChat", req -> insertChat(store, req, false));
        s.route("insertChatWithNotification", req -> insertChat(store, req, true));
    }

    /** The employee's contacts, each with the last message, its time and the unread count. */
    private static JsonObject contactList(Store store, Request req) {
        String empId = req.str("EmpId");
        JsonArray contacts = new JsonArray();
        for (JsonObject contact : store.where("ChatContacts", "EmpId", empId)) {
            List<JsonObject> messages = conversation(store, empId, contact.get("ID").getAsString());
            JsonObject row = contact.deepCopy();
            row.remove("EmpId");
            int unread = 0;
            for (JsonObject message : messages) {
                if ("N".equals(message.get("Is_Mobile").getAsString()) && "N".equals(message.get("Is_Read").getAsString())) {
                    unread++;
                }
            }
            JsonObject last = messages.isEmpty() ? null : messages.get(0);
            row.addProperty("MESSAGE", last == null ? "" : last.get("Message").getAsString());
            row.addProperty("MODIFIED_ON", last == null ? "" : last.get("Chat_Created_On").getAsString());
            row.addProperty("UNREAD", Integer.toString(unread));
            contacts.add(row);
        }
        JsonObject response = response(StandInServer.common("Y", "Success"));
        response.add("ContactList", contacts);
        return response;
    }

    /** One page of a conversation, newest first (Offset is the page, Rows its size); it marks the office's messages read. */
    private static JsonObject chatDetails(Store store, Request req) {
        String empId = req.str("EmpId");
        String contactId = req.str("Id");
        int rows = Integer.parseInt(req.str("Rows"));
        int from = Integer.parseInt(req.str("Offset")) * rows;
        List<JsonObject> messages = conversation(store, empId, contactId);
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + rows, messages.size()); i++) {
            JsonObject message = messages.get(i);
            if ("N".equals(message.get("Is_Mobile").getAsString())) {
                message.addProperty("Is_Read", "Y");
            }
            page.add(entity(message));
        }
        JsonArray users = new JsonArray();
        for (JsonObject contact : store.where("ChatContacts", "EmpId", empId)) {
            if (contact.get("ID").getAsString().equals(contactId)) {
                JsonObject user = new JsonObject();
                user.addProperty("To_User_Id", contactId);
                user.addProperty("Username", contact.get("NAME").getAsString());
                users.add(user);
            }
        }
        JsonObject response = response(StandInServer.common("Y", "Success"));
        response.add("chatEntity", page);
        response.add("ChatUserDetails", users);
        return response;
    }

    /** Stores a message from the employee to one of their contacts; with notify, also queues its push. */
    private static JsonObject insertChat(Store store, Request req, boolean notify) {
        String empId = req.str("EmpId");
        String toUserId = req.str("ToUserId");
        boolean known = false;
        for (JsonObject contact : store.where("ChatContacts", "EmpId", empId)) {
            known |= contact.get("ID").getAsString().equals(toUserId) && !"H".equals(contact.get("IS_FPO").getAsString());
        }
        if (!known) {
            return response(StandInServer.common("N", "Unknown contact"));
        }
        JsonObject message = new JsonObject();
        message.addProperty("EmpId", empId);
        message.addProperty("ContactId", toUserId);
        message.addProperty("DeviceId", req.str("DeviceId"));
        message.addProperty("Chat_Id", store.nextId());
        message.addProperty("Parent_Id", "");
        message.addProperty("Chat_Created_On", ZonedDateTime.now(ZoneOffset.UTC).format(CREATED_ON));
        message.addProperty("Message", req.str("Message"));
        message.addProperty("From_User_Id", empId);
        message.addProperty("To_User_Id", toUserId);
        message.addProperty("Username", empId);
        message.addProperty("Is_Read", "N");
        message.addProperty("Is_Mobile", "Y");
        store.insert("ChatMessages", message);
        if (notify) {
            JsonObject push = new JsonObject();
            push.addProperty("EmpId", empId);
            push.addProperty("To_User_Id", toUserId);
            push.addProperty("Chat_Id", message.get("Chat_Id").getAsString());
            store.insert("ChatNotifications", push);
        }
        JsonObject response = response(StandInServer.common("Y", "Message sent"));
        JsonArray sent = new JsonArray();
        sent.add(entity(message));
        response.add("chatEntity", sent);
        return response;
    }

    /** The messages between an employee and a contact, newest (highest Chat_Id) first. */
    private static List<JsonObject> conversation(Store store, String empId, String contactId) {
        List<JsonObject> messages = store.where("ChatMessages", "ContactId", contactId);
        messages.removeIf(message -> !empId.equals(message.get("EmpId").getAsString()));
        messages.sort(Comparator.comparingLong((JsonObject message) -> Long.parseLong(message.get("Chat_Id").getAsString())).reversed());
        return messages;
    }

    private static JsonObject entity(JsonObject message) {
        JsonObject entity = message.deepCopy();
        entity.remove("EmpId");
        entity.remove("ContactId");
        entity.remove("DeviceId");
        return entity;
    }

    private static JsonObject response(JsonObject common) {
        JsonObject response = new JsonObject();
        response.add("CommonEntity", common);
        response.add("ContactList", new JsonArray());
        response.add("chatEntity", new JsonArray());
        response.add("SeafarerChatNotificationDetails", new JsonArray());
        return response;
    }
}
