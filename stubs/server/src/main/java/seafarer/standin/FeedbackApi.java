// Stand-in for the app's backend: feedback questionnaires (types, contract periods, each form's
// questions with the saved answers, and the submitted answers).
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;

public final class FeedbackApi {
    private static final String ANSWERED_COLOUR = "#4CAF50";
    private static final String PENDING_COLOUR = "#9E9E9E";

    private FeedbackApi() {
    }

    public static void register(StandInServer s) {
        Store store = s.store();
        store.seed("feedback.json");

        // The feedback types (tabs) and other admin structure rows of a record type.
        s.route("fetchAdminStructureList", req -> {
            JsonArray rows = new JsonArray();
            store.where("feedbackAdminStructure", "RECORD_TYPE", req.str("RECORD_TYPE")).forEach(rows::add);
            JsonObject out = new JsonObject();
            out.add("CommonEntity", StandInServer.common("Y", ""));
            out.add("AdminStructure", rows);
            return out;
        });

        s.route("getContractPeriod", req -> {
            JsonArray rows = new JsonArray();
            store.where("feedbackContractPeriods", "EmpId", req.str("EmpId")).forEach(rows::add);
            JsonObject out = new JsonObject();
            out.add("CommonEntity", StandInServer.common("Y", ""));
            out.add("ContractPeriodEntity", rows);
            out.add("FeedbackEntity", JsonNull.INSTANCE);
            out.add("FeedbackDetails", JsonNull.INSTANCE);
            return out;
        });

        // The forms of one feedback type for the crew member; shore staff show whether they were
        // rated yet.
        s.route("fetchFeedbackCategoryDetails", req -> {
            String empId = req.str("EmpId");
            String categoryId = req.str("CATEGORY_ID");
            JsonArray rows = new JsonArray();
            for (JsonObject form : store.where("feedbackCategoryDetails", "EmpId", empId)) {
                if (!categoryId.equals(form.get("CATEGORY_ID").getAsString())) {
                    continue;
                }
                JsonObject copy = form.deepCopy();
                JsonArray users = new JsonArray();
                for (JsonElement user : copy.getAsJsonArray("UserDetails")) {
                    JsonObject u = user.getAsJsonObject();
                    boolean answered = !answers(store, empId, u.get("tourId").getAsString(), categoryId,
                            copy.get("HdId").getAsString(), u.get("id").getAsString()).isEmpty();
                    u.addProperty("colour", answered ? ANSWERED_COLOUR : PENDING_COLOUR);
                    users.add(u);
                }
                copy.add("UserDetails", users);
                rows.add(copy);
            }
            JsonObject out = new JsonObject();
            out.add("CommonEntity", StandInServer.common("Y", ""));
            out.add("FeedbackCategoryDetails", rows);
            return out;
        });

        // The questions of a form with the answers saved for it ("" and no options when none).
        s.route("getSavedFeedbackMultiSelect", req -> {
            String empId = req.str("EmpId");
            List<JsonObject> saved = answers(store, empId, req.str("TourId"), req.str("CATEGORY_ID"),
                    req.str("CATEGORY_DET_ID"), req.str("UserId"));
            JsonArray details = new JsonArray();
            for (JsonObject question : store.where("feedbackQuestions", "CATEGORY_ID", req.str("CATEGORY_ID"))) {
                JsonObject detail = question.deepCopy();
                JsonObject answer = null;
                for (JsonObject a : saved) {
                    if (a.get("QUESTION_ID").getAsString().equals(detail.get("QUESTION_ID").getAsString())) {
                        answer = a;
                    }
                }
                detail.addProperty("ANSWER", answer == null ? "" : answer.get("ANSWER").getAsString());
                detail.addProperty("COMMENT", answer == null ? "" : answer.get("COMMENT").getAsString());
                JsonArray chosen = answer == null ? new JsonArray() : answer.getAsJsonArray("AnswerOptionIds");
                detail.add("AnswerOptionIds", chosen.deepCopy());
                for (JsonElement option : detail.getAsJsonArray("OptionsList")) {
                    boolean selected = false;
                    for (JsonElement c : chosen) {
                        selected |= c.getAsJsonObject().get("Id").getAsString()
                                .equals(option.getAsJsonObject().get("Id").getAsString());
                    }
                    option.getAsJsonObject().addProperty("isSelected", selected);
                    option.getAsJsonObject().addProperty("isSelectedSubmit", selected);
                }
                details.add(detail);
            }
            JsonObject out = new JsonObject();
            out.add("CommonEntity", StandInServer.common("Y", ""));
            out.add("ContractPeriodEntity", JsonNull.INSTANCE);
            out.add("FeedbackEntity", JsonNull.INSTANCE);
            out.add("FeedbackDetails", details);
            return out;
        });

        // Stores the answers of a form, replacing any saved before for the same form.
        s.route("submitFeedbackMultiSelection", req -> {
            JsonArray control = req.body.getAsJsonArray("ControlEntity");
            JsonArray feedback = req.body.getAsJsonArray("Feedback");
            JsonObject out = new JsonObject();
            if (control == null || control.size() == 0 || feedback == null || feedback.size() == 0) {
                out.add("CommonEntity", StandInServer.common("N", "Nothing to submit"));
                return out;
            }
            JsonObject c = control.get(0).getAsJsonObject();
            String empId = c.get("EmpId").getAsString();
            String tourId = c.get("TourId").getAsString();
            String categoryId = c.get("CATEGORY_ID").getAsString();
            String detId = c.get("CATEGORY_DET_ID").getAsString();
            String userId = c.get("UserId").getAsString();
            synchronized (store) {
                for (JsonObject old : answers(store, empId, tourId, categoryId, detId, userId)) {
                    store.delete("feedbackAnswers", "AnswerId", old.get("AnswerId").getAsString());
                }
                for (JsonElement f : feedback) {
                    JsonObject row = f.getAsJsonObject().deepCopy();
                    row.addProperty("AnswerId", store.nextId());
                    row.addProperty("EmpId", empId);
                    row.addProperty("TourId", tourId);
                    row.addProperty("CATEGORY_ID", categoryId);
                    row.addProperty("CATEGORY_DET_ID", detId);
                    row.addProperty("UserId", userId);
                    if (!row.has("AnswerOptionIds") || row.get("AnswerOptionIds").isJsonNull()) {
                        row.add("AnswerOptionIds", new JsonArray());
                    }
                    store.insert("feedbackAnswers", row);
                }
            }
            out.add("CommonEntity", StandInServer.common("Y", "Thank you, your feedback has been submitted."));
            return out;
        });
    }

    /** The saved answers of one form of one crew member. */
    private static List<JsonObject> answers(Store store, String empId, String tourId, String categoryId,
            String detId, String userId) {
        List<JsonObject> rows = store.where("feedbackAnswers", "EmpId", empId);
        rows.removeIf(a -> !a.get("TourId").getAsString().equals(tourId)
                || !a.get("CATEGORY_ID").getAsString().equals(categoryId)
                || !a.get("CATEGORY_DET_ID").getAsString().equals(detId)
                || !a.get("UserId").getAsString().equals(userId));
        return rows;
    }
}
