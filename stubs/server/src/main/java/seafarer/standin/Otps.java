// Stand-in for the app's backend: the one-time codes that confirm an allotment or a bank account.
package seafarer.standin;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;

/**
 * A code is generated per request and kept in "otps" (EmpId, DeviceId, OTP, Expiry, Checked,
 * Verified, Consumed); the server's log carries it as an SMS gateway would send it. A code is
 * checked once: the first check spends it, right or wrong. A right check lets one save of an
 * allotment or account from that device go through (consume).
 */
final class Otps {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int MINUTES_VALID = 10;

    private Otps() {
    }

    /** A new code for the employee's device; earlier codes of that device stop counting. */
    static String send(Store store, String empId, String deviceId) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        synchronized (store) {
            for (JsonObject row : store.where("otps", "EmpId", empId)) {
                if (row.get("DeviceId").getAsString().equals(deviceId)) {
                    row.addProperty("Checked", "Y");
                }
            }
            JsonObject otp = new JsonObject();
            otp.addProperty("EmpId", empId);
            otp.addProperty("DeviceId", deviceId);
            otp.addProperty("OTP", code);
            otp.addProperty("Expiry", LocalDateTime.now().plusMinutes(MINUTES_VALID).toString());
            otp.addProperty("Checked", "N");
            otp.addProperty("Verified", "N");
            otp.addProperty("Consumed", "N");
            store.insert("otps", otp);
            JsonObject seafarer = store.first("seafarers", "EmpId", empId);
            String name = seafarer == null ? empId : seafarer.get("Name").getAsString();
            System.out.println("SMS to " + name + " (EmpId " + empId + "): " + code
                    + " is your Seafarer Portal verification code. It is valid for " + MINUTES_VALID + " minutes.");
        }
        return code;
    }

    /** Whether code is the device's latest unchecked, unexpired code; the check spends it. */
    static boolean check(Store store, String empId, String deviceId, String code) {
        synchronized (store) {
            JsonObject latest = latest(store, empId, deviceId);
            if (latest == null || !latest.get("Checked").getAsString().equals("N")) {
                return false;
            }
            latest.addProperty("Checked", "Y");
            boolean valid = latest.get("OTP").getAsString().equals(code)
                    && LocalDateTime.now().isBefore(LocalDateTime.parse(latest.get("Expiry").getAsString()));
            latest.addProperty("Verified", valid ? "Y" : "N");
            return valid;
        }
    }

    /** Uses up the device's verified code for one save; false when there is none to use. */
    static boolean consume(Store store, String empId, String deviceId) {
        synchronized (store) {
            JsonObject latest = latest(store, empId, deviceId);
            if (latest == null || !latest.get("Verified").getAsString().equals("Y")
                    || !latest.get("Consumed").getAsString().equals("N")) {
                return false;
            }
            latest.addProperty("Consumed", "Y");
            return true;
        }
    }

    private static JsonObject latest(Store store, String empId, String deviceId) {
        JsonObject latest = null;
        for (JsonObject row : store.where("otps", "EmpId", empId)) {
            if (row.get("DeviceId").getAsString().equals(deviceId)) {
                latest = row;
            }
        }
        return latest;
    }
}
