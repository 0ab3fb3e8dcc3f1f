// Stand-in for the app's backend: trainings and the course calendar ("Trainings and course calendar"
// in ApiClient).
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Trainings are the employee's rows of "training_reservations" (IsAccepted "" until answered, then
 * ACP, RJD or PPD) with their sessions in "training_schedule". The course calendar joins
 * "mtc_batches" with "mtc_courses" and "mtc_institutions"; applications go to "mtc_applications" and
 * recommendations are the employee's rows of "training_recommendations".
 */
public final class TrainingApi {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyyMM");

    private TrainingApi() {
    }

    public static void register(StandInServer s) {
        Store store = s.store();
        store.seed("training.json");
        s.route("getTraingingDetails", req -> reservations(store, req.str("EmpId"), "Success"));
        s.route("getTraingingDetailsPropose", req -> reservations(store, req.str("EmpId"), "Success"));
        s.route("getViewScheduleDetails", req -> schedule(store, req));
        s.route("notificationReadStatus", req -> notificationReadStatus(store, req));
        s.route("updateTraining", req -> answer(store, req, false));
        s.route("updateTrainingPropose", req -> answer(store, req, true));
        s.route("getMTCCourseCalendarDetails", req -> courses(store, req));
        s.route("getMTCCourseDetailsByCourseId", req -> courses(store, req));
        s.route("getTrainingRecommendations", req -> recommendations(store, req));
        s.route("mtcApplyForTraining", req -> apply(store, req));
        s.route("getMdmBatchDetails", req -> mdm(store));
    }

    private static JsonObject reservations(Store store, String empId, String message) {
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (JsonObject row : store.where("training_reservations", "EmpId", empId)) {
                list.add(row.deepCopy());
            }
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", message));
        response.add("TrainingReservation", list);
        return response;
    }

    /** The sessions of the training, in the order of their day and start. */
    private static JsonObject schedule(Store store, Request req) {
        JsonArray list = new JsonArray();
        synchronized (store) {
            store.where("training_schedule", "TrainingId", req.str("TrainingId")).stream()
                    .sorted((a, b) -> key(a).compareTo(key(b)))
                    .forEach(row -> list.add(row.deepCopy()));
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        response.add("TrainingSchedule", list);
        return response;
    }

    private static String key(JsonObject session) {
        return LocalDate.parse(session.get("Date").getAsString(), DATE) + " " + session.get("StartTime").getAsString();
    }

    /** Marks the employee's notifications of MSG_TYPE (and of REF_ROW_ID, when given) read. */
    private static JsonObject notificationReadStatus(Store store, Request req) {
        String refRowId = req.str("REF_ROW_ID");
        int unread = 0;
        synchronized (store) {
            for (JsonObject row : store.where("notifications", "EmpId", req.str("EmpId"))) {
                if (row.get("MSG_TYPE").getAsString().equals(req.str("MSG_TYPE"))
                        && (refRowId.isEmpty() || row.get("REF_ROW_ID").getAsString().equals(refRowId))) {
                    row.addProperty("MSG_READ_STATUS", "Y");
                }
                if (row.get("MSG_READ_STATUS").getAsString().equals("N")) {
                    unread++;
                }
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("Count", Integer.toString(unread));
        JsonArray notification = new JsonArray();
        notification.add(count);
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        response.add("Notification", notification);
        response.add("NotificationEntity", new JsonArray());
        return response;
    }

    /**
     * Stores the employee's answer to a training: accepted (ACP), rejected (RJD) or another date
     * proposed (PPD), with the remark and, from the propose-date screens, the dormitory request and
     * the proposed date.
     */
    private static JsonObject answer(Store store, Request req, boolean propose) {
        String answer = req.str("IsAccepted");
        String status = answer.equals("ACP") ? "Accepted" : answer.equals("RJD") ? "Rejected"
                : answer.equals("PPD") ? "Date proposed" : null;
        synchronized (store) {
            JsonObject training = null;
            for (JsonObject row : store.where("training_reservations", "EmpId", req.str("EmpId"))) {
                if (row.get("TrainingId").getAsString().equals(req.str("TrainingId"))) {
                    training = row;
                }
            }
            if (training == null || status == null) {
                JsonObject response = reservations(store, req.str("EmpId"), "");
                response.add("CommonEntity", StandInServer.common("N",
                        training == null ? "No such training" : "Unknown answer " + answer));
                return response;
            }
            training.addProperty("IsAccepted", answer);
            training.addProperty("SeafarerStatus", status);
            training.addProperty("Remark", req.str("Remark"));
            if (propose) {
                training.addProperty("DormitoryRequest", req.str("DormitoryRequest"));
                training.addProperty("ProposedDate", req.str("ProposedDate"));
            }
        }
        return reservations(store, req.str("EmpId"), "Success");
    }

    /**
     * The batches of the calendar: of one course (CourseId), at the institutions listed in
     * InstitutionId (comma-separated) and starting in the month FromDate (yyyyMM), each filter only
     * when given.
     */
    private static JsonObject courses(Store store, Request req) {
        String courseId = req.str("CourseId");
        List<String> institutions = req.str("InstitutionId").isEmpty() ? List.of()
                : Arrays.asList(req.str("InstitutionId").split(","));
        String month = req.str("FromDate");
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (JsonElement element : store.table("mtc_batches")) {
                JsonObject batch = element.getAsJsonObject();
                if ((courseId.isEmpty() || courseId.equals(batch.get("CourseId").getAsString()))
                        && (institutions.isEmpty() || institutions.contains(batch.get("InstitutionId").getAsString()))
                        && (month.isEmpty() || month.equals(LocalDate.parse(batch.get("FromDate").getAsString(), DATE).format(MONTH)))) {
                    list.add(courseRow(store, batch, req.str("EmpId")));
                }
            }
        }
        return courseList("Success", list);
    }

    /** A batch as the app's MTCCourseList: with its course and institution, the seats still free and
     * whether the employee applied. */
    private static JsonObject courseRow(Store store, JsonObject batch, String empId) {
        JsonObject course = store.first("mtc_courses", "Id", batch.get("CourseId").getAsString());
        JsonObject institution = store.first("mtc_institutions", "Id", batch.get("InstitutionId").getAsString());
        List<JsonObject> applications = store.where("mtc_applications", "BatchId", batch.get("Id").getAsString());
        boolean applied = applications.stream().anyMatch(a -> a.get("EmpId").getAsString().equals(empId));
        int seats = batch.get("NoOfSeat").getAsInt() - applications.size();
        JsonObject row = new JsonObject();
        row.addProperty("Id", batch.get("Id").getAsString());
        row.addProperty("CourseId", course.get("Id").getAsString());
        row.addProperty("CourseName", course.get("Name").getAsString());
        row.addProperty("Description", course.get("Description").getAsString());
        row.addProperty("InstitutionName", institution.get("Name").getAsString());
        row.addProperty("Duration", course.get("Duration").getAsString());
        row.addProperty("FromDate", batch.get("FromDate").getAsString());
        row.addProperty("ToDate", batch.get("ToDate").getAsString());
        row.addProperty("BatchName", batch.get("BatchName").getAsString());
        row.addProperty("Title", batch.get("Title").getAsString());
        row.addProperty("TrainerName", batch.get("TrainerName").getAsString());
        row.addProperty("NoOfSeat", Integer.toString(Math.max(seats, 0)));
        row.addProperty("Fees", batch.get("Fees").getAsString());
        row.addProperty("Currency", batch.get("Currency").getAsString());
        row.addProperty("TargetRank", course.get("TargetRank").getAsString());
        row.addProperty("IsApplied", applied ? "Y" : "N");
        return row;
    }

    /** The courses recommended to the employee; the row's Id is the recommendation's. */
    private static JsonObject recommendations(Store store, Request req) {
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (JsonObject recommendation : store.where("training_recommendations", "EmpId", req.str("EmpId"))) {
                JsonObject course = store.first("mtc_courses", "Id", recommendation.get("CourseId").getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("Id", recommendation.get("Id").getAsString());
                row.addProperty("CourseId", course.get("Id").getAsString());
                row.addProperty("CourseName", course.get("Name").getAsString());
                row.addProperty("Description", course.get("Description").getAsString());
                row.addProperty("InstitutionName", recommendation.get("Reason").getAsString());
                row.addProperty("Duration", course.get("Duration").getAsString());
                for (String empty : new String[] {"FromDate", "ToDate", "BatchName", "Title", "TrainerName", "NoOfSeat", "Fees", "Currency"}) {
                    row.addProperty(empty, "");
                }
                row.addProperty("TargetRank", course.get("TargetRank").getAsString());
                row.addProperty("IsApplied", "");
                list.add(row);
            }
        }
        return courseList("Success", list);
    }

    /** Stores the employee's application for a batch, once, while seats are free. */
    private static JsonObject apply(Store store, Request req) {
        String empId = req.str("EmpId");
        synchronized (store) {
            JsonObject batch = store.first("mtc_batches", "Id", req.str("BatchId"));
            if (batch == null) {
                return courseList("No such batch", new JsonArray(), "N");
            }
            JsonObject row = courseRow(store, batch, empId);
            if (row.get("IsApplied").getAsString().equals("Y")) {
                return courseList("You have already applied for this batch", single(row), "N");
            }
            if (row.get("NoOfSeat").getAsInt() == 0) {
                return courseList("No seats left in this batch", single(row), "N");
            }
            JsonObject application = new JsonObject();
            application.addProperty("Id", store.nextId());
            application.addProperty("EmpId", empId);
            application.addProperty("DeviceId", req.str("DeviceId"));
            application.addProperty("BatchId", batch.get("Id").getAsString());
            application.addProperty("AppliedOn", LocalDateTime.now().toString());
            store.insert("mtc_applications", application);
            return courseList("Success", single(courseRow(store, batch, empId)));
        }
    }

    private static JsonArray single(JsonObject row) {
        JsonArray list = new JsonArray();
        list.add(row);
        return list;
    }

    private static JsonObject courseList(String message, JsonArray list) {
        return courseList(message, list, "Y");
    }

    private static JsonObject courseList(String message, JsonArray list, String status) {
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common(status, message));
        response.add("MTCCourseList", list);
        return response;
    }

    /** The calendar filter's choices: the institutions (IsDefault "Y" for the preselected ones) and
     * the courses. */
    private static JsonObject mdm(Store store) {
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (JsonElement element : store.table("mtc_institutions")) {
                JsonObject institution = element.getAsJsonObject();
                list.add(mdmRow(institution, "INSTITUTION", institution.get("IsDefault").getAsString()));
            }
            for (JsonElement element : store.table("mtc_courses")) {
                list.add(mdmRow(element.getAsJsonObject(), "COURSE", "N"));
            }
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        response.add("MDMDetails", list);
        return response;
    }

    private static JsonObject mdmRow(JsonObject source, String type, String isDefault) {
        JsonObject row = new JsonObject();
        row.addProperty("Id", source.get("Id").getAsString());
        row.addProperty("Name", source.get("Name").getAsString());
        row.addProperty("RecordType", type);
        row.addProperty("IsDefault", isDefault);
        return row;
    }
}
