// Stand-in for the app's backend: profile, family and documents ("Profile, family and documents" in
// ApiClient).
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The crew member's own details are "profiles" (with the name, rank and nationality of LoginApi's
 * "seafarers" row); the date of availability is LoginApi's "doa" row, kept as dd-MMM-yyyy and sent
 * to the profile screens as MM/dd/yyyy. Family members are "family" (by EmpId). Documents are
 * "documents" (by EmpId), their files "document_attachments" (by DocumentId, File naming the file
 * kept by the store); a document's category ("doc_categories", the Doctype code), type
 * ("doc_types", by Category) and name ("doc_names", by TypeId) come from the masters. Sea service
 * is "sea_service", one row a contract, summed by rank and company on request.
 */
public final class ProfileApi {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter US_DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH);
    /** The fields of a profile that the edit screen sends and the server keeps. */
    private static final String[] EDITABLE = {"LocalAddress1", "LocalAddress2", "LocalAddress3", "Localcity",
        "LocalCountryId", "LocalStateId", "LocalPIN", "LocalMobileCode", "LocalMobile", "LocalPhone1Code",
        "LocalPhone1", "LocalPhone2Code", "LocalPhone2", "SkypeId", "DOMAirportId"};
    /** The multipart fields of a document and the columns they are kept in. */
    private static final String[][] DOCUMENT_FIELDS = {{"CountryId", "CountryId"}, {"DocumentId", "DocId"},
        {"DocumentNo", "DocumentNo"}, {"NationalDoc", "National_Doc"}, {"ExpiryDate", "ExpiryDate"},
        {"IssueDate", "IssueDate"}, {"IssuePlace", "IssuePlace"}, {"Remarks", "Remarks"}};

    private ProfileApi() {
    }

    public static void register(StandInServer s) {
        Store store = s.store();
        store.seed("profile.json");
        s.route("getProfile", req -> profile(store, req.str("EmpId"), "Success"));
        s.route("fetchBasicProfileInfo", req -> profile(store, req.str("EmpId"), "Success"));
        s.route("updateProfile", req -> updateProfile(store, req));
        s.route("getPlan", req -> doa(s, req.str("EmpId"), "Y", "Success"));
        s.route("updateDoa", req -> updateDoa(s, req));
        s.route("getRelationMaster", req -> masters("MasterList", store.table("relations")));
        s.route("getNationalityList", req -> masters("MasterList", store.table("nationalities")));
        s.route("getDomesticAirport", req -> masters("AirportList", store.table("airports")));
        s.route("getCountryList", req -> masters("CountryEntity", store.table("countries")));
        s.route("getStateList", req -> masters("StateEntity", store.where("states", "Country_Id", req.str("CountryId"))));
        s.route("getFamilyMembers", req -> family(store, req.str("EmpId"), "Success"));
        s.route("addNewFamilyMember", req -> saveFamilyMember(store, req));
        s.route("deleteFamilyMember", req -> deleteFamilyMember(store, req));
        s.route("getCategoryType", req -> masters("MasterList", "TYP".equals(req.str("OPR_TYPE"))
            ? store.table("doc_categories") : store.where("doc_types", "Category", req.str("OPR_TYPE"))));
        s.route("getDocByCategory", req -> masters("MasterList", store.where("doc_names", "TypeId", req.str("CATEGORY_ID"))));
        s.route("getAllDocuments", req -> documents(store, store.where("documents", "EmpId", req.str("EmpId"))));
        s.route("getDocumentById", req -> documents(store, own(store, "documents", req.str("EmpId"), req.str("ID"))));
        s.route("getAttachments", req -> attachments(s, req));
        s.route("getDocumentFile", req -> attachments(s, req));
        s.route("addDocumentsMultiPart", req -> saveDocument(s, req, null));
        s.route("updateDocumentMultiPart", req -> saveDocument(s, req, req.str("Id")));
        s.route("deleteDocumentsMultiPart", req -> deleteDocument(store, req));
        s.route("getSeaServiceHistory", req -> seaService(store, req.str("EmpId")));
    }

    private static JsonObject profile(Store store, String empId, String message) {
        JsonArray list = new JsonArray();
        JsonObject row = store.first("profiles", "EmpId", empId);
        JsonObject seafarer = store.first("seafarers", "EmpId", empId);
        if (row != null && seafarer != null) {
            JsonObject profile;
            synchronized (store) {
                profile = row.deepCopy();
            }
            profile.remove("EmpId");
            profile.add("Id", seafarer.get("Id"));
            profile.add("Code", seafarer.get("Code"));
            profile.add("Name", seafarer.get("Name"));
            profile.add("FirstName", seafarer.get("FIRST_NAME"));
            profile.add("MiddleName", seafarer.get("MIDDLE_NAME"));
            profile.add("SurName", seafarer.get("SUR_NAME"));
            profile.add("CurrentRankName", seafarer.get("Current_Rank_Name"));
            profile.add("Email", seafarer.get("Email"));
            profile.add("Nationality", seafarer.get("Nationality"));
            profile.add("NationalityCode", seafarer.get("NationalityCode"));
            profile.add("Status", seafarer.get("Status"));
            profile.addProperty("LocalCountry", name(store, "countries", profile.get("LocalCountryId").getAsString()));
            profile.addProperty("LocalState", name(store, "states", profile.get("LocalStateId").getAsString()));
            profile.addProperty("NearestDOMAirPort", name(store, "airports", profile.get("DOMAirportId").getAsString()));
            list.add(profile);
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common(list.size() == 0 ? "N" : "Y", list.size() == 0 ? "No such crew member" : message));
        response.add("ProfileEntity", list);
        return response;
    }

    private static JsonObject updateProfile(Store store, Request req) {
        JsonObject row = store.first("profiles", "EmpId", req.str("EmpId"));
        if (row == null) {
            return profile(store, req.str("EmpId"), "");
        }
        synchronized (store) {
            for (String field : EDITABLE) {
                row.addProperty(field, req.str(field));
            }
        }
        return profile(store, req.str("EmpId"), "Success");
    }

    /** The master row's name by Id, "" when there is none. */
    private static String name(Store store, String table, String id) {
        JsonObject row = id.isEmpty() ? null : store.first(table, "Id", id);
        return row == null ? "" : row.get("Name").getAsString();
    }

    private static JsonObject doa(StandInServer s, String empId, String status, String message) {
        JsonArray list = new JsonArray();
        for (JsonObject row : s.store().where("doa", "EmpId", empId)) {
            JsonObject detail = new JsonObject();
            synchronized (s.store()) {
                detail.addProperty("DOADate", LocalDate.parse(row.get("DOADate").getAsString(), DAY).format(US_DAY));
                for (String field : new String[]{"DOAId", "Day", "Month", "Year", "Remark", "Status"}) {
                    detail.add(field, row.get(field));
                }
                detail.addProperty("Smc_Emr_Drill", row.has("Smc_Emr_Drill") ? row.get("Smc_Emr_Drill").getAsString() : "N");
            }
            list.add(detail);
        }
        JsonObject seafarer = s.store().first("seafarers", "EmpId", empId);
        String image = seafarer == null ? "" : seafarer.get("ProfileImage").getAsString();
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common(status, message));
        response.add("DoAEntityDetails", list);
        response.addProperty("ProfileImageUrl", image.isEmpty() ? "" : s.fileUrl(image));
        return response;
    }

    /** Sets the crew member's date of availability (sent as MM/dd/yyyy) and remark. */
    private static JsonObject updateDoa(StandInServer s, Request req) {
        LocalDate date;
        try {
            date = LocalDate.parse(req.str("DOADate"), US_DAY);
        } catch (RuntimeException e) {
            return doa(s, req.str("EmpId"), "N", "Invalid date of availability");
        }
        Store store = s.store();
        synchronized (store) {
            JsonObject row = store.first("doa", "EmpId", req.str("EmpId"));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("EmpId", req.str("EmpId"));
                row.addProperty("DOAId", store.nextId());
                row.addProperty("Status", "Pending");
                store.insert("doa", row);
            }
            row.addProperty("DOADate", date.format(DAY));
            row.addProperty("Day", String.format("%02d", date.getDayOfMonth()));
            row.addProperty("Month", String.format("%02d", date.getMonthValue()));
            row.addProperty("Year", Integer.toString(date.getYear()));
            row.addProperty("Remark", req.str("Remarks"));
            row.addProperty("Smc_Emr_Drill", req.str("Smc_Emr_Drill").isEmpty() ? "N" : req.str("Smc_Emr_Drill"));
        }
        return doa(s, req.str("EmpId"), "Y", "Success");
    }

    private static JsonObject masters(String key, Iterable<? extends JsonElement> rows) {
        JsonArray list = new JsonArray();
        rows.forEach(row -> list.add(row.deepCopy()));
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        response.add(key, list);
        return response;
    }

    private static JsonObject family(Store store, String empId, String message) {
        JsonArray list = new JsonArray();
        store.where("family", "EmpId", empId).forEach(row -> list.add(row.deepCopy()));
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", message));
        response.add("Beneficiary", list);
        return response;
    }

    /** INS adds a family member with a new Id; UPD changes the crew member's own one named by Id. */
    private static JsonObject saveFamilyMember(Store store, Request req) {
        String empId = req.str("EmpId");
        JsonObject member;
        synchronized (store) {
            if ("UPD".equals(req.str("OPR_TYPE"))) {
                member = own(store, "family", empId, req.str("Id")).stream().findFirst().orElse(null);
                if (member == null) {
                    return family(store, empId, "No such family member");
                }
            } else {
                member = new JsonObject();
                member.addProperty("Id", store.nextId());
                member.addProperty("EmpId", empId);
                store.insert("family", member);
            }
            for (Map.Entry<String, JsonElement> field : req.body.entrySet()) {
                if (!field.getKey().equals("Id") && !field.getKey().equals("EmpId") && !field.getKey().equals("OPR_TYPE")
                        && !field.getKey().equals("DeviceId")) {
                    member.add(field.getKey(), field.getValue());
                }
            }
            member.addProperty("RelationName", name(store, "relations", req.str("RelationId")));
        }
        return family(store, empId, "Success");
    }

    private static JsonObject deleteFamilyMember(Store store, Request req) {
        boolean removed;
        synchronized (store) {
            List<JsonObject> member = own(store, "family", req.str("EmpId"), req.str("ID"));
            removed = !member.isEmpty() && store.delete("family", "Id", req.str("ID")) > 0;
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common(removed ? "Y" : "N", removed ? "Success" : "No such family member"));
        return response;
    }

    /** The rows of a table with the given Id (or ID) that belong to the crew member. */
    private static List<JsonObject> own(Store store, String table, String empId, String id) {
        List<JsonObject> rows = store.where(table, table.equals("documents") ? "ID" : "Id", id);
        rows.removeIf(row -> !row.get("EmpId").getAsString().equals(empId));
        return rows;
    }

    /** The documents as the app lists them, each marked expired when its expiry date has passed. */
    private static JsonObject documents(Store store, List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonObject row : rows) {
            JsonObject document;
            synchronized (store) {
                document = row.deepCopy();
            }
            document.remove("EmpId");
            String expiry = document.get("ExpiryDate").getAsString();
            boolean expired = !expiry.isEmpty() && LocalDate.parse(expiry, DAY).isBefore(today);
            document.addProperty("IsExpired", expired ? "Y" : "N");
            document.addProperty("ColorCode", expired ? "#E33A3E" : "#000000");
            list.add(document);
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        response.add("DocumentEntity", list);
        return response;
    }

    private static JsonObject attachments(StandInServer s, Request req) {
        JsonArray list = new JsonArray();
        List<JsonObject> document = own(s.store(), "documents", req.str("EmpId"), req.str("DocumentId"));
        if (!document.isEmpty()) {
            for (JsonObject row : s.store().where("document_attachments", "DocumentId", req.str("DocumentId"))) {
                JsonObject file = row.deepCopy();
                file.addProperty("FileUrl", s.fileUrl(file.remove("File").getAsString()));
                file.remove("DocumentId");
                file.add("Doctype", document.get(0).get("Doctype"));
                file.add("DocumentNo", document.get(0).get("DocumentNo"));
                file.add("Name", document.get(0).get("Name"));
                list.add(file);
            }
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        response.add("DownloadFilesEntity", list);
        return response;
    }

    /**
     * Adds a document (id null) or changes the crew member's own one; the attached files are kept
     * as the document's attachments, and on an update the attachments named in deletedids go.
     */
    private static JsonObject saveDocument(StandInServer s, Request req, String id) {
        Store store = s.store();
        String empId = req.str("EmpId");
        JsonObject name = store.first("doc_names", "Id", req.str("DocumentId"));
        if (name == null) {
            return uploadResult("N", "Select a document");
        }
        JsonObject document;
        synchronized (store) {
            if (id == null) {
                document = new JsonObject();
                document.addProperty("ID", store.nextId());
                document.addProperty("EmpId", empId);
                document.addProperty("IsDirect", "Y");
                document.addProperty("Is_OnBoard", "N");
                document.addProperty("Verified_By", "");
                document.addProperty("Verified_By_Date", "");
                document.addProperty("FileName", "");
                document.addProperty("FileUrl", "");
                document.addProperty("Flag", "");
                store.insert("documents", document);
            } else {
                document = own(store, "documents", empId, id).stream().findFirst().orElse(null);
                if (document == null) {
                    return uploadResult("N", "No such document");
                }
                for (String deleted : req.str("deletedids").split(",")) {
                    if (!deleted.isEmpty()) {
                        JsonObject attachment = store.first("document_attachments", "ID", deleted);
                        if (attachment != null && attachment.get("DocumentId").getAsString().equals(id)) {
                            store.delete("document_attachments", "ID", deleted);
                        }
                    }
                }
            }
            for (String[] field : DOCUMENT_FIELDS) {
                document.addProperty(field[1], req.str(field[0]));
            }
            document.addProperty("Doctype", req.str("DocType"));
            document.addProperty("DocTypeId", name.get("TypeId").getAsString());
            document.addProperty("Name", name.get("Name").getAsString());
            document.addProperty("Country", name(store, "countries", req.str("CountryId")));
            document.addProperty("SortOrder", name.get("Id").getAsString());
            String now = LocalDateTime.now().format(STAMP);
            for (Request.Part part : req.files) {
                String attachmentId = store.nextId();
                String file = "profile_" + attachmentId + "_" + part.fileName;
                store.putFile(file, part.bytes);
                JsonObject attachment = new JsonObject();
                attachment.addProperty("ID", attachmentId);
                attachment.addProperty("DocumentId", document.get("ID").getAsString());
                attachment.addProperty("FileName", part.fileName);
                attachment.addProperty("File", file);
                attachment.addProperty("Content_Type", contentType(part.fileName));
                attachment.addProperty("Attachment_Modified_On", now);
                store.insert("document_attachments", attachment);
            }
            boolean attached = !store.where("document_attachments", "DocumentId", document.get("ID").getAsString()).isEmpty();
            document.addProperty("Attachment", attached ? "Y" : "N");
            document.addProperty("Attachment_Modified_On", now);
        }
        return uploadResult("Y", id == null ? "Document saved" : "Document updated");
    }

    private static String contentType(String fileName) {
        String lower = fileName.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".pdf")) {
            return "application/pdf";
        } else if (lower.endsWith(".html") || lower.endsWith(".htm")) {
            return "text/html";
        } else if (lower.endsWith(".png")) {
            return "image/png";
        }
        return "image/jpeg";
    }

    /** The screen's delete archives the document: it leaves the crew member's list with its files. */
    private static JsonObject deleteDocument(Store store, Request req) {
        synchronized (store) {
            if (own(store, "documents", req.str("EmpId"), req.str("Id")).isEmpty()) {
                return uploadResult("N", "No such document");
            }
            store.delete("documents", "ID", req.str("Id"));
            store.delete("document_attachments", "DocumentId", req.str("Id"));
        }
        return uploadResult("Y", "Document deleted");
    }

    private static JsonObject uploadResult(String status, String message) {
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common(status, message));
        response.add("GeneralResult", new JsonArray());
        return response;
    }

    /** Each contract's months, summed by rank in and outside the company, with a "Total" row. */
    private static JsonObject seaService(Store store, String empId) {
        Map<String, long[]> byRank = new LinkedHashMap<>();
        Map<String, String> codes = new LinkedHashMap<>();
        JsonArray inCompany = new JsonArray();
        JsonArray others = new JsonArray();
        long[] total = new long[2];
        for (JsonObject row : store.where("sea_service", "EmpId", empId)) {
            long months = ChronoUnit.MONTHS.between(LocalDate.parse(row.get("SignOn").getAsString(), DAY),
                LocalDate.parse(row.get("SignOff").getAsString(), DAY));
            boolean company = "Y".equals(row.get("InCompany").getAsString());
            String rank = row.get("Rank").getAsString();
            codes.put(rank, row.get("RankCode").getAsString());
            byRank.computeIfAbsent(rank, k -> new long[2])[company ? 0 : 1] += months;
            total[company ? 0 : 1] += months;
            JsonObject contract = new JsonObject();
            for (String field : new String[]{"Id", "Rank", "VesselName", "SignOn", "SignOff"}) {
                contract.add(field, row.get(field));
            }
            contract.addProperty("Duration", span(months));
            (company ? inCompany : others).add(contract);
        }
        JsonArray overview = new JsonArray();
        byRank.forEach((rank, months) -> overview.add(rankRow(rank, codes.get(rank), months)));
        overview.add(rankRow("Total", "", total));
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        response.add("OverviewByRank", overview);
        response.add("ExperienceInBSM", inCompany);
        response.add("ExperienceWithOtherCompany", others);
        return response;
    }

    private static JsonObject rankRow(String rank, String code, long[] months) {
        long sum = months[0] + months[1];
        JsonObject row = new JsonObject();
        row.addProperty("Rank", rank);
        row.addProperty("RankCode", code);
        row.addProperty("InBSM", span(months[0]));
        row.addProperty("OtherCompany", span(months[1]));
        row.addProperty("Total", span(sum));
        row.addProperty("TotalMonthsForGraph", Long.toString(sum));
        row.addProperty("TotalYearsForGraph", String.format(Locale.ROOT, "%.1f", sum / 12.0));
        return row;
    }

    private static String span(long months) {
        return months / 12 + " Y " + months % 12 + " M";
    }
}
