// Stand-in for the app's backend: the plans of an employee (upcoming assignments and the reliever),
// accepted or declined with a remark.
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;

final class PlanApi {
    private PlanApi() {
    }

    static void register(StandInServer s) {
        Store store = s.store();
        store.seed("plans.json");

        // The employee's plans, each with its vessel's name, type, IMO and photo; null lists when
        // there is none.
        s.route("getPlans", req -> {
            String empId = req.str("EmpId");
            JsonArray plans = new JsonArray();
            for (JsonObject row : store.where("plan_assignments", "EmpId", empId)) {
                plans.add(planEntity(s, row));
            }
            JsonArray relievers = new JsonArray();
            for (JsonObject row : store.where("plan_relievers", "EmpId", empId)) {
                JsonObject reliever = row.deepCopy();
                reliever.remove("EmpId");
                relievers.add(reliever);
            }
            JsonObject out = new JsonObject();
            out.add("CommonEntity", StandInServer.common("Y", ""));
            out.add("PlanEntity", plans.size() == 0 ? JsonNull.INSTANCE : plans);
            out.add("RelieverEntity", relievers.size() == 0 ? JsonNull.INSTANCE : relievers);
            return out;
        });

        // Stores the answer ("Y" accepts, "N" declines) and the remark on the employee's plan.
        s.route("plansAccept", req -> {
            JsonObject plan = null;
            for (JsonObject row : store.where("plan_assignments", "PlanId", req.str("PlanId"))) {
                if (row.get("EmpId").getAsString().equals(req.str("EmpId"))) {
                    plan = row;
                }
            }
            JsonObject out = new JsonObject();
            if (plan == null) {
                JsonObject common = StandInServer.common("N", "No such plan");
                common.addProperty("IsAuthourized", "N");
                out.add("CommonEntity", common);
                return out;
            }
            synchronized (store) {
                plan.addProperty("Acceptance", req.str("Acceptance"));
                plan.addProperty("Remark", req.str("Remark"));
            }
            out.add("CommonEntity", StandInServer.common("Y",
                    "Y".equals(req.str("Acceptance")) ? "Plan accepted" : "Plan declined"));
            out.add("PlanEntity", planEntity(s, plan));
            out.add("DoAEntity", new JsonArray());
            return out;
        });
    }

    private static JsonObject planEntity(StandInServer s, JsonObject row) {
        JsonObject plan = new JsonObject();
        plan.addProperty("PlanId", row.get("PlanId").getAsString());
        plan.addProperty("VesselObjId", row.get("VesselObjId").getAsString());
        JsonObject vessel = s.store().first("vessels", "VesselObjectId", row.get("VesselObjId").getAsString());
        plan.addProperty("VesselName", vessel == null ? "" : vessel.get("VesselName").getAsString());
        plan.addProperty("VesselType", vessel == null ? "" : vessel.get("VesselType").getAsString());
        plan.addProperty("IMO", vessel == null ? "" : vessel.get("Imo").getAsString());
        plan.addProperty("VesselImageUrl", vessel == null ? "" : s.fileUrl(vessel.get("ImageFile").getAsString()));
        for (String key : List.of("Rank", "JoinPort", "JoinDate", "ExpectedReliefDueDate", "ContractLength", "Acceptance")) {
            plan.addProperty(key, row.get(key).getAsString());
        }
        return plan;
    }
}
