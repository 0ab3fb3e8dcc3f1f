// Stand-in for the app's backend: news and announcements ("News" in ApiClient).
package seafarer.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * News items are the rows of "news" (COVID-19 and company news among them, which CovidApi lists);
 * "news_attachments" holds their extra files. What a crew member does to an item is kept per
 * employee: "news_reactions" (IsLike "Y" or "N", one per item and employee), "news_reads" and
 * "news_comments" (ParentId "" for a comment, the comment's Id for a reply). An item's counts are
 * counted from those tables.
 */
public final class NewsApi {
    private NewsApi() {
    }

    public static void register(StandInServer s) {
        Store store = s.store();
        store.seed("news.json");
        s.route("getfeatured", req -> getfeatured(s, req));
        s.route("getfeatureddetails", req -> getfeatureddetails(s, req));
        s.route("doLikeUnLike", req -> doLikeUnLike(store, req));
        s.route("newsRead", req -> newsRead(store, req));
        s.route("getAdditionalAttachments", req -> getAdditionalAttachments(s, req));
        s.route("getComments", req -> comments(s, req.str("NewsId"), req.str("ParentId")));
        s.route("addComments", req -> addComments(s, req));
    }

    /** The categories CovidApi lists; the news list leaves them out. */
    static boolean isCovidCategory(JsonObject row) {
        String code = row.get("CATEGORY_CODE").getAsString();
        return code.equals("COVD") || code.equals("Bsm News");
    }

    private static JsonObject getfeatured(StandInServer s, Request req) {
        JsonArray list = new JsonArray();
        synchronized (s.store()) {
            for (com.google.gson.JsonElement row : s.store().table("news")) {
                if (!isCovidCategory(row.getAsJsonObject())) {
                    list.add(announcement(s, row.getAsJsonObject(), req.str("EmpId")));
                }
            }
        }
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        response.add("NewsAnnouncements", list);
        return response;
    }

    private static JsonObject getfeatureddetails(StandInServer s, Request req) {
        JsonObject response = new JsonObject();
        JsonArray list = new JsonArray();
        JsonObject row = s.store().first("news", "ID", req.str("ID"));
        if (row == null) {
            response.add("CommonEntity", StandInServer.common("N", "News not found"));
        } else {
            list.add(announcement(s, row, req.str("EmpId")));
            response.add("CommonEntity", StandInServer.common("Y", "Success"));
        }
        response.add("NewsAnnouncements", list);
        return response;
    }

    /** A news item as the app reads it, with its counts and what this employee did to it. */
    static JsonObject announcement(StandInServer s, JsonObject row, String empId) {
        Store store = s.store();
        String id = row.get("ID").getAsString();
        JsonObject item = new JsonObject();
        for (String key : new String[]{"ID", "SUB", "CONTENT", "CONTENT_TYPE", "CATEGORY_NAME", "CATEGORY_CODE",
                "DATE", "MODIFIED_ON", "SOURCE"}) {
            item.add(key, row.get(key));
        }
        String file = row.get("File").getAsString();
        item.addProperty("FileUrl", file.isEmpty() ? "" : s.fileUrl(file));
        String video = row.get("Video").getAsString();
        item.addProperty("Filepath", video.isEmpty() ? "" : s.fileUrl(video));
        JsonObject reaction = reaction(store, id, empId);
        item.addProperty("IS_LIKE", reaction == null ? "" : reaction.get("IsLike").getAsString());
        item.addProperty("IS_READ", read(store, id, empId) ? "Y" : "N");
        JsonObject counts = counts(store, id);
        for (String key : counts.keySet()) {
            item.add(key, counts.get(key));
        }
        return item;
    }

    private static JsonObject reaction(Store store, String newsId, String empId) {
        for (JsonObject row : store.where("news_reactions", "NewsId", newsId)) {
            if (row.get("EmpId").getAsString().equals(empId)) {
                return row;
            }
        }
        return null;
    }

    private static boolean read(Store store, String newsId, String empId) {
        for (JsonObject row : store.where("news_reads", "NewsId", newsId)) {
            if (row.get("EmpId").getAsString().equals(empId)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject counts(Store store, String newsId) {
        int likes = 0;
        int dislikes = 0;
        for (JsonObject row : store.where("news_reactions", "NewsId", newsId)) {
            if (row.get("IsLike").getAsString().equals("Y")) {
                likes++;
            } else {
                dislikes++;
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("COMMENT_COUNT", Integer.toString(store.where("news_comments", "NewsId", newsId).size()));
        counts.addProperty("DISLIKE_COUNT", Integer.toString(dislikes));
        counts.addProperty("LIKE_COUNT", Integer.toString(likes));
        counts.addProperty("READ_COUNT", Integer.toString(store.where("news_reads", "NewsId", newsId).size()));
        return counts;
    }

    /** Sets this employee's reaction to the item ("Y" like, "N" unlike); one reaction each. */
    private static JsonObject doLikeUnLike(Store store, Request req) {
        String newsId = req.str("RefRowId");
        String isLike = req.str("IsLike");
        if (store.first("news", "ID", newsId) == null || !(isLike.equals("Y") || isLike.equals("N"))) {
            return countsResponse(store, newsId, "N", "Invalid reaction");
        }
        synchronized (store) {
            JsonObject reaction = reaction(store, newsId, req.str("EmpId"));
            if (reaction == null) {
                reaction = new JsonObject();
                reaction.addProperty("NewsId", newsId);
                reaction.addProperty("EmpId", req.str("EmpId"));
                store.insert("news_reactions", reaction);
            }
            reaction.addProperty("IsLike", isLike);
        }
        return countsResponse(store, newsId, "Y", "Success");
    }

    /** Marks the item read by this employee, once. */
    private static JsonObject newsRead(Store store, Request req) {
        String newsId = req.str("NewsId");
        if (store.first("news", "ID", newsId) == null) {
            return countsResponse(store, newsId, "N", "News not found");
        }
        synchronized (store) {
            if (!read(store, newsId, req.str("EmpId"))) {
                JsonObject mark = new JsonObject();
                mark.addProperty("NewsId", newsId);
                mark.addProperty("EmpId", req.str("EmpId"));
                store.insert("news_reads", mark);
            }
        }
        return countsResponse(store, newsId, "Y", "Success");
    }

    private static JsonObject countsResponse(Store store, String newsId, String status, String message) {
        JsonObject response = new JsonObject();
        response.add("CommonEntity", StandInServer.common(status, message));
        response.add("CountDetails", counts(store, newsId));
        return response;
    }

    private static JsonObject getAdditionalAttachments(StandInServer s, Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject row : s.store().where("news_attachments", "NewsId", req.str("NewsId"))) {
            JsonObject attachment = new JsonObject();
            attachment.add("Id", row.get("Id"));
            attachment.add("ContentType", row.get("ContentType"));
            attachment.add("FileName", row.get("FileName"));
            byte[] bytes = s.store().file(row.get("FileName").getAsString());
            attachment.addProperty("FileSize", Integer.toString(bytes == null ? 0 : bytes.length));
            attachment.addProperty("FileUrl", s.fileUrl(row.get("FileName").getAsString()));
            list.add(attachment);
        }
        JsonObject response = new JsonObject();
        response.add("AdditionalAttachmentList", list);
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        return response;
    }

    /** Adds a comment (ParentId "") or a reply, then answers as getComments does. */
    private static JsonObject addComments(StandInServer s, Request req) {
        Store store = s.store();
        String newsId = req.str("NewsId");
        String parentId = req.str("ParentId");
        String text = req.str("Comment").trim();
        boolean parentOk = parentId.isEmpty() || store.first("news_comments", "Id", parentId) != null;
        if (store.first("news", "ID", newsId) == null || text.isEmpty() || !parentOk) {
            JsonObject response = comments(s, newsId, parentId);
            response.add("CommonEntity", StandInServer.common("N", "Comment not saved"));
            return response;
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("Id", store.nextId());
        comment.addProperty("NewsId", newsId);
        comment.addProperty("ParentId", parentId);
        comment.addProperty("EmpId", req.str("EmpId"));
        comment.addProperty("Comment", text);
        SimpleDateFormat utc = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        comment.addProperty("CreatedDate", utc.format(new Date()));
        store.insert("news_comments", comment);
        return comments(s, newsId, parentId);
    }

    /** The comments of an item (ParentId "") or the replies to one comment, newest first. */
    private static JsonObject comments(StandInServer s, String newsId, String parentId) {
        Store store = s.store();
        JsonArray list = new JsonArray();
        List<JsonObject> rows = store.where("news_comments", "NewsId", newsId);
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject row = rows.get(i);
            if (!row.get("ParentId").getAsString().equals(parentId)) {
                continue;
            }
            String empId = row.get("EmpId").getAsString();
            JsonObject seafarer = store.first("seafarers", "EmpId", empId);
            String image = seafarer == null ? "" : seafarer.get("ProfileImage").getAsString();
            JsonObject comment = new JsonObject();
            comment.add("Id", row.get("Id"));
            comment.addProperty("News_Id", newsId);
            comment.add("Parent_Id", row.get("ParentId"));
            comment.addProperty("Emp_Id", empId);
            comment.add("Comment", row.get("Comment"));
            comment.add("Comment_Created_Date", row.get("CreatedDate"));
            comment.addProperty("Comment_Created_Id", empId);
            comment.addProperty("Comment_Created_UserName", seafarer == null ? empId : seafarer.get("Name").getAsString());
            comment.addProperty("ImageURL", image.isEmpty() ? "" : s.fileUrl(image));
            comment.addProperty("ReplyCommentCount",
                    Long.toString(store.where("news_comments", "ParentId", row.get("Id").getAsString()).size()));
            list.add(comment);
        }
        JsonObject response = new JsonObject();
        response.add("CommentList", list);
        response.add("CommonEntity", StandInServer.common("Y", "Success"));
        return response;
    }
}
