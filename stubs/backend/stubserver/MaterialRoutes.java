/*
 * Part of the backend stand-in (see BackendServer): the study material endpoints (subjects, chapters,
 * folders, sub-folders, sub-sub-folders, study material at each level with attempts, a batch's
 * free/demo material).
 *
 * Tables and fields this file writes (helpers: see AuthRoutes); ids are "0" where a level does not
 * apply (the "T" catalogue's folders have chapterId "0"):
 * - subjects: id, batchId, subjectName.  chapters: id, batchId, subjectId, chapterName.
 * - folders: id, batchId, chapterId, folderName.  subFolders: id, batchId, chapterId, folderId,
 *   subFolderName.  subSubFolders: id, batchId, chapterId, folderId, subFolderId, subSubFolderName.
 * - studyMaterials: id, batchId, chapterId, folderId, subFolderId, subSubFolderId (a list names all
 *   five), studyMaterialName, studyMaterialFileType ("photo", "audio", "video link", "file"),
 *   studyMaterialAttempts ("0" = unlimited), studyMaterialFile (the upload, else the video link),
 *   studyMaterialThumbnail, date.
 * - materialAttempts: id, studentId, studyMaterialId, date (one per StudyMaterialAttempt of a
 *   student). remainingAttempts = attempts minus the caller's rows; for unlimited material it is "0"
 *   like the attempts (the app reads attempts "0" first). GetStudyMaterial with none answers like
 *   GetDemoStudyMaterial (success "1", an empty list, the message the folder screens test for).
 * - demoMaterials: id, batchId, studyMaterialName, studyMaterialFileType, studyMaterialFile,
 *   studyMaterialThumb, date. GetDemoStudyMaterial's materialType "all" lists every type; with none
 *   it answers success "1", an empty list and the message the batch page tests for.
 */
package stubserver;

import static stubserver.AuthRoutes.listOrNone;
import static stubserver.AuthRoutes.now;
import static stubserver.AuthRoutes.row;
import static stubserver.AuthRoutes.signedIn;
import static stubserver.AuthRoutes.staff;

import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.data.api.ChapterApiInterface;
import com.vellenia.schoolmanagementsystem.data.api.DemoStudyMaterialApiInterface;
import com.vellenia.schoolmanagementsystem.data.api.FolderApiInterface;
import com.vellenia.schoolmanagementsystem.data.api.StudyMaterialApiInterface;
import com.vellenia.schoolmanagementsystem.data.api.SubFolderApiInterface;
import com.vellenia.schoolmanagementsystem.data.api.SubSubFolderApiInterface;
import com.vellenia.schoolmanagementsystem.data.api.SubjectApiInterface;
import java.util.ArrayList;
import java.util.List;

final class MaterialRoutes {
    static final String[] LEVELS = {"batchId", "chapterId", "folderId", "subFolderId", "subSubFolderId"};

    static void register(BackendServer s) {
        // One named item of a level: list by its parent keys, add, rename, delete.
        level(s, SubjectApiInterface.class, "GetSubject", "AddSubject", "EditSubject", "subjects", "subject", "Subject",
                new String[] {"batchId"}, "editSubjectId", "subjectListData");
        s.route(SubjectApiInterface.class, "DeleteSubject", staff((r, me) -> delete(r, "subjects", r.get("deleteSubjectId"), "Subject")));
        level(s, ChapterApiInterface.class, "GetChapter", "AddChapter", "EditChapter", "chapters", "chapter", "Chapter",
                new String[] {"batchId", "subjectId"}, "editChapterId", "chapterListData");
        s.route(ChapterApiInterface.class, "DeleteChapter", staff((r, me) -> delete(r, "chapters", r.get("deleteChapterId"), "Chapter")));
        level(s, FolderApiInterface.class, "GetFolderListDetail", "AddFolderDetail", "EditFolderDetail", "folders", "folder", "Folder",
                new String[] {"batchId", "chapterId"}, "editFolderId", "folderListData");
        level(s, SubFolderApiInterface.class, "GetSubFolderList", "CreateSubFolder", "EditSubFolder", "subFolders", "subFolder", "Folder",
                new String[] {"batchId", "chapterId", "folderId"}, "editSubFolderId", "subFolderListData");
        level(s, SubSubFolderApiInterface.class, "GetSubSubFolder", "CreateSubSubFolder", "EditSubSubFolder", "subSubFolders", "subSubFolder", "Folder",
                new String[] {"batchId", "chapterId", "folderId", "subFolderId"}, "editSubSubFolderId", "subSubFolderListData");
        // The deepest id sent (not "0") names what goes.
        s.route(FolderApiInterface.class, "DeleteFolderDetail", staff((r, me) -> {
            if (!id(r, "deleteSubSubFolderId").equals("0")) return delete(r, "subSubFolders", r.get("deleteSubSubFolderId"), "Folder");
            if (!id(r, "deleteSubFolderId").equals("0")) return delete(r, "subFolders", r.get("deleteSubFolderId"), "Folder");
            return delete(r, "folders", r.get("deleteFolderId"), "Folder");
        }));

        s.route(StudyMaterialApiInterface.class, "GetStudyMaterial", signedIn((r, me) -> {
            boolean student = Store.s(me, "userType").equals("4");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : r.store.t("studyMaterials").where(m -> at(r, m, LEVELS))) {
                if (!r.get("filterFileType").isEmpty() && !Store.s(m, "studyMaterialFileType").equals(r.get("filterFileType"))) continue;
                String attempts = Store.s(m, "studyMaterialAttempts");
                long used = !student ? 0 : r.store.t("materialAttempts").where(a -> Store.s(a, "studentId").equals(Store.s(me, "id"))
                        && Store.s(a, "studyMaterialId").equals(Store.s(m, "id"))).size();
                rows.add(row("studyMaterialId", Store.s(m, "id"), "studyMaterialName", Store.s(m, "studyMaterialName"),
                        "studyMaterialFile", Store.s(m, "studyMaterialFile"), "studyMaterialFileType", Store.s(m, "studyMaterialFileType"),
                        "studyMaterialFileThumbnail", Store.s(m, "studyMaterialThumbnail"), "studyMaterialAttempts", attempts,
                        "remainingAttempts", String.valueOf(Math.max(0, num(attempts) - used)), "studyMaterialCreatedDate", Store.s(m, "date")));
            }
            return Store.list(rows.isEmpty() ? "Study Material List Not ound" : "Study material", "studyMaterialList", rows);
        }));
        s.route(StudyMaterialApiInterface.class, "AddStudyMaterial", staff((r, me) -> {
            JsonObject m = row("date", now());
            for (String k : LEVELS) m.addProperty(k, id(r, k));
            r.store.t("studyMaterials").insert(material(r, m, "studyMaterialThumbnail"));
            return Store.ok("Study material added");
        }));
        s.route(StudyMaterialApiInterface.class, "EditStudyMaterial", staff((r, me) -> {
            JsonObject m = r.store.t("studyMaterials").get(r.get("editStudyMaterialId"));
            if (m == null) return Store.fail("No such study material");
            for (String k : LEVELS) m.addProperty(k, id(r, k));
            material(r, m, "studyMaterialThumbnail");
            return Store.ok("Study material updated");
        }));
        s.route(StudyMaterialApiInterface.class, "DeleteStudyMaterial", staff((r, me) ->
                delete(r, "studyMaterials", r.get("deleteStudyMaterialId"), "Study material")));
        s.route(StudyMaterialApiInterface.class, "StudyMaterialAttempt", signedIn((r, me) -> {
            JsonObject m = r.store.t("studyMaterials").get(r.get("studyMaterialId"));
            if (m == null) return Store.fail("No such study material");
            if (!Store.s(me, "userType").equals("4")) return Store.ok("Opened");
            long attempts = num(Store.s(m, "studyMaterialAttempts"));
            long used = r.store.t("materialAttempts").where(a -> Store.s(a, "studentId").equals(Store.s(me, "id"))
                    && Store.s(a, "studyMaterialId").equals(Store.s(m, "id"))).size();
            if (attempts > 0 && used >= attempts) return Store.fail("You have no attempts left for this material");
            r.store.t("materialAttempts").insert(row("studentId", Store.s(me, "id"), "studyMaterialId", Store.s(m, "id"), "date", now()));
            return Store.ok(attempts > 0 ? "Attempts left: " + (attempts - used - 1) : "Opened");
        }));

        s.route(DemoStudyMaterialApiInterface.class, "GetDemoStudyMaterial", signedIn((r, me) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : r.store.t("demoMaterials").where("batchId", r.get("batchId"))) {
                if (!r.get("materialType").equals("all") && !Store.s(m, "studyMaterialFileType").equals(r.get("materialType"))) continue;
                rows.add(row("studyMaterialId", Store.s(m, "id"), "studyMaterialName", Store.s(m, "studyMaterialName"),
                        "studyMaterialFile", Store.s(m, "studyMaterialFile"), "studyMaterialFileType", Store.s(m, "studyMaterialFileType"),
                        "studyMaterialThumb", Store.s(m, "studyMaterialThumb"), "studyMaterialCreatedDate", Store.s(m, "date")));
            }
            return Store.list(rows.isEmpty() ? "Study Material List Not ound" : "Study material", "studyMaterialList", rows);
        }));
        s.route(DemoStudyMaterialApiInterface.class, "AddDemoStudyMaterial", staff((r, me) -> {
            if (r.store.t("batches").get(r.get("batchId")) == null) return Store.fail("No such batch");
            r.store.t("demoMaterials").insert(material(r, row("batchId", r.get("batchId"), "date", now()), "studyMaterialThumb"));
            return Store.ok("Free material added");
        }));
        s.route(DemoStudyMaterialApiInterface.class, "EditDemoStudyMaterial", staff((r, me) -> {
            JsonObject m = r.store.t("demoMaterials").get(r.get("editStudyMaterialId"));
            if (m == null) return Store.fail("No such material");
            material(r, m, "studyMaterialThumb");
            return Store.ok("Free material updated");
        }));
        s.route(DemoStudyMaterialApiInterface.class, "DeleteDemoStudyMaterial", staff((r, me) ->
                delete(r, "demoMaterials", r.get("deleteStudyMaterialId"), "Material")));
    }

    /** Registers the list, add and rename routes of one level: name field what + "Name", id in lists what + "Id", label in messages. */
    private static void level(BackendServer s, Class<?> api, String get, String add, String edit, String table, String what, String label,
            String[] parents, String editKey, String listKey) {
        String name = what + "Name";
        s.route(api, get, signedIn((r, me) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : r.store.t(table).where(x -> at(r, x, parents)))
                rows.add(row(what + "Id", Store.s(x, "id"), name, Store.s(x, name)));
            return listOrNone(label + "s", listKey, rows);
        }));
        s.route(api, add, staff((r, me) -> {
            JsonObject x = row(name, r.get(name));
            for (String p : parents) x.addProperty(p, id(r, p));
            r.store.t(table).insert(x);
            return Store.ok(label + " added");
        }));
        s.route(api, edit, staff((r, me) -> {
            JsonObject x = r.store.t(table).get(r.get(editKey));
            if (x == null) return Store.fail("No such " + label.toLowerCase());
            x.addProperty(name, r.get(name));
            for (String p : parents) x.addProperty(p, id(r, p));
            return Store.ok(label + " updated");
        }));
    }

    /** Sets the name, type, attempts (study material only), file (upload, else the video link) and thumbnail that were sent. */
    private static JsonObject material(Req r, JsonObject m, String thumb) {
        m.addProperty("studyMaterialName", r.get("studyMaterialName"));
        m.addProperty("studyMaterialFileType", r.get("studyMaterialFileType"));
        if (r.has("studyMaterialAttempts")) m.addProperty("studyMaterialAttempts", r.get("studyMaterialAttempts").isEmpty() ? "0" : r.get("studyMaterialAttempts"));
        if (!r.file("studyMaterialFile").isEmpty()) m.addProperty("studyMaterialFile", r.file("studyMaterialFile"));
        else if (!r.get("studyMaterialVideoLink").isEmpty()) m.addProperty("studyMaterialFile", r.get("studyMaterialVideoLink"));
        else if (!m.has("studyMaterialFile")) m.addProperty("studyMaterialFile", "");
        if (!r.file("studyMaterialThumbnail").isEmpty()) m.addProperty(thumb, r.file("studyMaterialThumbnail"));
        else if (!m.has(thumb)) m.addProperty(thumb, "");
        return m;
    }

    /** Whether the row sits at the place the request's keys name. */
    private static boolean at(Req r, JsonObject x, String[] keys) {
        for (String k : keys) if (!id(x, k).equals(id(r, k))) return false;
        return true;
    }

    /** An id key of the request, "" read as "0". */
    private static String id(Req r, String k) {
        return r.get(k).trim().isEmpty() ? "0" : r.get(k).trim();
    }

    private static String id(JsonObject x, String k) {
        return Store.s(x, k).isEmpty() ? "0" : Store.s(x, k);
    }

    private static long num(String v) {
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject delete(Req r, String table, String id, String what) {
        return r.store.t(table).remove(id) == null ? Store.fail("No such " + what.toLowerCase()) : Store.ok(what + " deleted");
    }
}
