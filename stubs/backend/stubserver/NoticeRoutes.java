/*
 * Part of the backend stand-in (see BackendServer): the announcement (batchId "0" = message to
 * all), banner and banner comment, gallery and book endpoints.
 *
 * Tables and fields this file writes (helpers: see AuthRoutes):
 * - announcements: id, instituteId, batchId, title, description, addedBy, date.
 * - banners: id, instituteId, bannerImage, date.
 * - bannerComments: id, bannerId, studentId, comment, date (SaveBatchComment / DeleteBatchComment,
 *   the same paths in BannerApiInterface and BatchApiInterface, are served here).
 * - galleries: id, instituteId, batchId, galleryName, galleryImage, date.
 * - books: id, instituteId, batchId, bookName, bookThumbnail, bookFile, date.
 * An announcement adds a notification for everyone (see AuthRoutes.notify). AnnouncementList answers
 * an empty page with success "1" and an empty list (as BannerList does): the app's announcement list
 * repository publishes null on another answer, which its screens show as "no data found".
 */
package stubserver;

import static stubserver.AuthRoutes.listOrNone;
import static stubserver.AuthRoutes.newestFirst;
import static stubserver.AuthRoutes.now;
import static stubserver.AuthRoutes.row;
import static stubserver.AuthRoutes.setIfSent;
import static stubserver.AuthRoutes.signedIn;
import static stubserver.AuthRoutes.staff;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.data.api.AnnouncementApiInterface;
import com.vellenia.schoolmanagementsystem.data.api.BannerApiInterface;
import com.vellenia.schoolmanagementsystem.data.api.BookApiInterface;
import com.vellenia.schoolmanagementsystem.data.api.GalleryApiInterface;
import java.util.ArrayList;
import java.util.List;

final class NoticeRoutes {
    static void register(BackendServer s) {
        s.route(AnnouncementApiInterface.class, "AnnouncementList", signedIn((r, me) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : newestFirst(inBatch(r, me, "announcements")))
                rows.add(row("khcAnnouncementId", Store.s(a, "id"), "announcementTitle", Store.s(a, "title"),
                        "announcementDescription", Store.s(a, "description"), "announcementAddedDate", Store.s(a, "date")));
            List<JsonObject> page = Store.page(rows, r);
            return Store.list(page.isEmpty() ? "No announcements yet" : "Announcements", "announcementData", page);
        }));
        s.route(AnnouncementApiInterface.class, "AddAnnouncement", staff((r, me) -> {
            r.store.t("announcements").insert(row("instituteId", Store.s(me, "instituteId"), "batchId", r.get("batchId"),
                    "title", r.get("title"), "description", r.get("description"), "addedBy", Store.s(me, "id"), "date", now()));
            JsonObject batch = r.store.t("batches").get(r.get("batchId"));
            AuthRoutes.notify(r, Store.s(me, "instituteId"), "", "", batch == null ? "Message" : "Announcement",
                    (batch == null ? "" : Store.s(batch, "batchName") + ": ") + r.get("title"));
            return Store.ok("Announcement added");
        }));
        s.route(AnnouncementApiInterface.class, "EditAnnouncement", staff((r, me) -> {
            JsonObject a = r.store.t("announcements").get(r.get("edit_announcementkId"));
            if (a == null) return Store.fail("No such announcement");
            setIfSent(a, "title", r.get("title"));
            setIfSent(a, "description", r.get("description"));
            return Store.ok("Announcement updated");
        }));
        s.route(AnnouncementApiInterface.class, "DeleteAnnouncement", staff((r, me) -> deleted(r, "announcements", r.get("deleteannouncementkId"), "Announcement")));

        s.route(BannerApiInterface.class, "BannerList", signedIn((r, me) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : r.store.t("banners").where("instituteId", Store.s(me, "instituteId"))) {
                JsonArray comments = new JsonArray();
                for (JsonObject c : r.store.t("bannerComments").where("bannerId", Store.s(b, "id")))
                    comments.add(row("commentId", Store.s(c, "id"), "comment", Store.s(c, "comment"),
                            "studentName", Store.s(r.store.t("users").get(Store.s(c, "studentId")), "userFullName")));
                JsonObject o = row("bannerId", Store.s(b, "id"), "bannerImage", Store.s(b, "bannerImage"));
                o.add("bannerComments", comments);
                rows.add(o);
            }
            JsonObject o = Store.list(rows.isEmpty() ? "No banners yet" : "Banners", "bannerListData", rows);
            o.add("permissionData", AuthRoutes.permissionData(AuthRoutes.institute(r, me)));
            return o;
        }));
        s.route(BannerApiInterface.class, "AddBanner", staff((r, me) -> {
            r.store.t("banners").insert(row("instituteId", Store.s(me, "instituteId"), "bannerImage", r.file("bannerImage"), "date", now()));
            return Store.ok("Banner added");
        }));
        s.route(BannerApiInterface.class, "EditBanner", staff((r, me) -> {
            JsonObject b = r.store.t("banners").get(r.get("bannerId"));
            if (b == null) return Store.fail("No such banner");
            setIfSent(b, "bannerImage", r.file("bannerImage"));
            return Store.ok("Banner updated");
        }));
        s.route(BannerApiInterface.class, "DeleteBanner", staff((r, me) -> {
            for (JsonObject c : r.store.t("bannerComments").where("bannerId", r.get("bannerId"))) r.store.t("bannerComments").remove(Store.s(c, "id"));
            return deleted(r, "banners", r.get("bannerId"), "Banner");
        }));
        s.route(BannerApiInterface.class, "SaveBatchComment", signedIn((r, me) -> {
            String edit = r.get("editCommentId");
            if (edit.isEmpty() || edit.equals("0")) {
                if (r.store.t("banners").get(r.get("bannerId")) == null) return Store.fail("No such banner");
                r.store.t("bannerComments").insert(row("bannerId", r.get("bannerId"), "studentId", Store.s(me, "id"),
                        "comment", r.get("comment"), "date", now()));
                return Store.ok("Comment added");
            }
            JsonObject c = r.store.t("bannerComments").get(edit);
            if (c == null || !Store.s(c, "studentId").equals(Store.s(me, "id"))) return Store.fail("No such comment of yours");
            c.addProperty("comment", r.get("comment"));
            return Store.ok("Comment updated");
        }));
        s.route(BannerApiInterface.class, "DeleteBatchComment", signedIn((r, me) -> {
            JsonObject c = r.store.t("bannerComments").get(r.get("deleteCommentId"));
            if (c == null || Store.s(me, "userType").equals("4") && !Store.s(c, "studentId").equals(Store.s(me, "id")))
                return Store.fail("No such comment of yours");
            return deleted(r, "bannerComments", Store.s(c, "id"), "Comment");
        }));

        s.route(GalleryApiInterface.class, "GalleryList", signedIn((r, me) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : inBatch(r, me, "galleries"))
                rows.add(row("galleryId", Store.s(g, "id"), "galleryName", Store.s(g, "galleryName"), "galleryImage", Store.s(g, "galleryImage")));
            return listOrNone("Gallery", "announcementData", rows);
        }));
        s.route(GalleryApiInterface.class, "AddGallery", staff((r, me) -> {
            r.store.t("galleries").insert(row("instituteId", Store.s(me, "instituteId"), "batchId", r.get("batchId"),
                    "galleryName", r.get("galleryName"), "galleryImage", r.file("GalleryImg"), "date", now()));
            return Store.ok("Image added");
        }));
        s.route(GalleryApiInterface.class, "EditGallery", staff((r, me) -> {
            JsonObject g = r.store.t("galleries").get(r.get("editGalleryId"));
            if (g == null) return Store.fail("No such image");
            setIfSent(g, "galleryName", r.get("galleryName"));
            setIfSent(g, "galleryImage", r.file("GalleryImg"));
            return Store.ok("Image updated");
        }));
        s.route(GalleryApiInterface.class, "DeleteGallery", staff((r, me) -> deleted(r, "galleries", r.get("deletegalleryId"), "Image")));

        s.route(BookApiInterface.class, "BookList", signedIn((r, me) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : inBatch(r, me, "books"))
                rows.add(row("bookId", Store.s(b, "id"), "bookName", Store.s(b, "bookName"), "bookThumbnail", Store.s(b, "bookThumbnail"),
                        "bookFile", Store.s(b, "bookFile")));
            return listOrNone("Books", "announcementData", rows);
        }));
        s.route(BookApiInterface.class, "AddBook", staff((r, me) -> {
            r.store.t("books").insert(row("instituteId", Store.s(me, "instituteId"), "batchId", r.get("batchId"), "bookName", r.get("bookName"),
                    "bookThumbnail", r.file("bookthumb"), "bookFile", r.file("bookfile"), "date", now()));
            return Store.ok("Book added");
        }));
        s.route(BookApiInterface.class, "EditBook", staff((r, me) -> {
            JsonObject b = r.store.t("books").get(r.get("editBookId"));
            if (b == null) return Store.fail("No such book");
            setIfSent(b, "bookName", r.get("bookName"));
            setIfSent(b, "bookThumbnail", r.file("bookthumb"));
            setIfSent(b, "bookFile", r.file("bookfile"));
            return Store.ok("Book updated");
        }));
        s.route(BookApiInterface.class, "DeleteBook", staff((r, me) -> deleted(r, "books", r.get("deleteBookId"), "Book")));
    }

    /** Rows of the table for the batch the request names, in the caller's institute. */
    private static List<JsonObject> inBatch(Req r, JsonObject me, String table) {
        return r.store.t(table).where(x -> Store.s(x, "batchId").equals(r.get("batchId")) && Store.s(x, "instituteId").equals(Store.s(me, "instituteId")));
    }

    private static JsonObject deleted(Req r, String table, String id, String what) {
        return r.store.t(table).remove(id) == null ? Store.fail("No such " + what.toLowerCase()) : Store.ok(what + " deleted");
    }
}
