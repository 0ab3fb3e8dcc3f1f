// Stand-in for the app's backend: sign-in, registration and password reset ("Sign-in" in ApiClient).
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.UUID;

/**
 * Accounts are the rows of "seafarers" (the profile the app shows plus EmpId and Password); a crew
 * member whose Password is "" has not registered yet. Sign-ins record the device in "devices" and
 * logouts remove it; reset requests go to "password_resets" and their mail to the server's log.
 */
public final class LoginApi {
    private static final String NOT_KNOWN = "This email is not registered with us";

    private LoginApi() {
    }

    public static void register(StandInServer s) {
        Store store = s.store();
        store.seed("login.json");
        s.route("login", req -> login(s, req));
        s.route("register", req -> register(store, req));
        s.route("forgotpwd", req -> forgotpwd(store, req));
        s.route("logout", req -> logout(store, req));
    }

    private static JsonObject seafarer(Store store, String email) {
        for (JsonElement row : store.table("seafarers")) {
            JsonObject seafarer = row.getAsJsonObject();
            if (!email.isEmpty() && seafarer.get("Email").getAsString().equalsIgnoreCase(email.trim())) {
                return seafarer;
            }
        }
        return null;
    }

    private static JsonObject login(StandInServer s, Request req) {
        Store store = s.store();
        JsonObject seafarer = seafarer(store, req.str("Username"));
        JsonObject response = new JsonObject();
        if (seafarer == null || seafarer.get("Password").getAsString().isEmpty()) {
            response.add("CommonEntity", StandInServer.common("N",
                    seafarer == null ? "Invalid email or password" : "This account is not registered yet. Please sign up"));
            return response;
        }
        if (!seafarer.get("Password").getAsString().equals(req.str("Password"))) {
            response.add("CommonEntity", StandInServer.common("N", "Invalid email or password"));
            return response;
        }
        String empId = seafarer.get("EmpId").getAsString();
        store.delete("devices", "DeviceId", req.str("DeviceId"));
        JsonObject device = new JsonObject();
        device.addProperty("EmpId", empId);
        device.addProperty("DeviceId", req.str("DeviceId"));
        device.addProperty("Device_Type", req.str("Device_Type"));
        device.addProperty("Token_Id", req.str("Token_Id"));
        device.addProperty("Version", req.str("Version"));
        device.addProperty("LoginTime", LocalDateTime.now().toString());
        store.insert("devices", device);

        JsonObject profile = seafarer.deepCopy();
        profile.remove("EmpId");
        profile.remove("Password");
        profile.remove("ProfileImage");
        JsonArray profiles = new JsonArray();
        profiles.add(profile);
        JsonArray doa = new JsonArray();
        store.where("doa", "EmpId", empId).forEach(doa::add);
        String image = seafarer.get("ProfileImage").getAsString();

        response.add("AdminStructure", store.table("admin_structure").deepCopy());
        response.add("CommonEntity", StandInServer.common("Y", "Login successful"));
        response.add("DoAEntity", doa.size() == 0 ? JsonNull.INSTANCE : doa);
        response.add("PlanEntity", new JsonArray());
        response.add("ProfileEntity", profiles);
        response.addProperty("ProfileImageUrl", image.isEmpty() ? "" : s.fileUrl(image));
        return response;
    }

    private static JsonObject register(Store store, Request req) {
        JsonObject seafarer = seafarer(store, req.str("username"));
        JsonObject response = new JsonObject();
        if (seafarer == null) {
            response.add("CommonEntity", StandInServer.common("N", NOT_KNOWN));
        } else if (!seafarer.get("Password").getAsString().isEmpty()) {
            response.add("CommonEntity", StandInServer.common("N", "This email is already registered. Please sign in"));
        } else if (req.str("password").trim().isEmpty()) {
            response.add("CommonEntity", StandInServer.common("N", "Enter password"));
        } else {
            synchronized (store) {
                seafarer.addProperty("Password", req.str("password"));
            }
            response.add("CommonEntity", StandInServer.common("Y", "Your account has been created. Please sign in"));
        }
        return response;
    }

    private static JsonObject forgotpwd(Store store, Request req) {
        JsonObject seafarer = seafarer(store, req.str("Username"));
        JsonObject response = new JsonObject();
        if (seafarer == null) {
            response.add("CommonEntity", StandInServer.common("N", NOT_KNOWN));
            return response;
        }
        String email = seafarer.get("Email").getAsString();
        JsonObject reset = new JsonObject();
        reset.addProperty("EmpId", seafarer.get("EmpId").getAsString());
        reset.addProperty("Email", email);
        reset.addProperty("Token", UUID.randomUUID().toString());
        reset.addProperty("CreatedOn", LocalDateTime.now().toString());
        store.insert("password_resets", reset);
        System.out.println("[mail] to " + email + ": Reset your Seafarer Portal password with code "
                + reset.get("Token").getAsString());
        response.add("CommonEntity", StandInServer.common("Y", "Please check your mail"));
        return response;
    }

    /** Ends the session of the employee's signed-in device; the answer is a bare JSON string. */
    private static String logout(Store store, Request req) {
        synchronized (store) {
            JsonObject device = store.first("devices", "DeviceId", req.str("DeviceId"));
            if (device == null || !device.get("EmpId").getAsString().equals(req.str("EmpId"))) {
                return "No active session for this device";
            }
            store.delete("devices", "DeviceId", req.str("DeviceId"));
        }
        return "Logged out Successfully!";
    }
}
