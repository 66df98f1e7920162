/*
 * Walks an admin through the material form at the chapter and at each of three folder depths, then
 * edits and deletes seeded material. Each form is opened with open() from the current screen,
 * filled, and sent with submit(), which waits for the form to finish. back() then closes it and
 * resumes the screen underneath so its list can be read. The stored row is found by name through
 * material() and compared field by field with fields(). Pickers are answered with picked() and
 * pickedImage() on the form that started them.
 */
package com.vellenia.schoolmanagementsystem.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.R;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.ActivityStudyMaterial;
import com.vincent.filepicker.filter.entity.AudioFile;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import stubserver.Store;

/** Staff upload study material at each level, edit it and delete it. */
public class UploadMaterialTest extends MaterialSupport {
    @Test
    public void staffUploadAtEachLevel() {
        chapter();
        // The folder tree is put straight into the store, each level pointing at its parent's id,
        // so only material upload goes through the screens.
        String folder = put("folders", "batchId", batchId, "chapterId", chapterId, "folderName", "Notes");
        String sub = put("subFolders", "batchId", batchId, "chapterId", chapterId, "folderId", folder, "subFolderName", "Week 1");
        String subSub = put("subSubFolders", "batchId", batchId, "chapterId", chapterId, "folderId", folder, "subFolderId", sub,
                "subSubFolderName", "Monday");
        Activity f = openChapter(signIn("9000000001", "admin123"));

        // The chapter itself: a video link, with the form's checks.
        Activity m = open(f, R.id.study_material_fab);
        assertTrue(m instanceof ActivityStudyMaterial);
        // Submitting the empty form shows the name error and keeps the form open.
        click(m, R.id.btnsignup);
        assertEquals("Please enter material name", text(m, R.id.et_material_name_error));
        type(m, R.id.et_material_name, "Lecture 1");
        // Spinner position 2 selects the video link type, which reveals the link field; the empty
        // link is then refused.
        choose(m, R.id.select_file_type_sp, 2);
        assertEquals(View.VISIBLE, m.findViewById(R.id.video_link_li).getVisibility());
        click(m, R.id.btnsignup);
        assertEquals("Please enter video link", text(m, R.id.et_video_link_error));
        type(m, R.id.et_video_link, backend.videoHostUrl() + "video/lec1/144p");
        // Position 8 of the attempts spinner is stored as "3" and shown as "Attempt Left : 3", as
        // checked below.
        choose(m, R.id.select_attemate_sp, 8);
        submit(m);
        f = back(m, f);
        assertTrue(rows(f, R.id.study_material_rv).toString(), rows(f, R.id.study_material_rv).containsAll(Arrays.asList("Lecture 1", "Attempt Left : 3")));
        JsonObject row = material("Lecture 1");
        // An upload at the chapter itself stores "0" for all three folder ids, and a link's
        // address goes into studyMaterialFile.
        assertEquals(Arrays.asList(chapterId, "0", "0", "0", "video link", "3", backend.videoHostUrl() + "video/lec1/144p"),
                fields(row, "chapterId", "folderId", "subFolderId", "subSubFolderId", "studyMaterialFileType", "studyMaterialAttempts", "studyMaterialFile"));

        // A folder: a PDF picked from the files, with a thumbnail from the gallery.
        Activity sf = tapRow(f, R.id.folder_rv, 0, R.id.btn_folder);
        m = open(sf, R.id.study_sub_material_fab);
        type(m, R.id.et_material_name, "Notes PDF");
        choose(m, R.id.select_file_type_sp, 3);
        // With type position 3 (stored as file), tapping the file field starts the document
        // picker, answered with a path list under "SELECTED_DOCS".
        click(m, R.id.et_file_name);
        picked(m, new Intent().putStringArrayListExtra("SELECTED_DOCS", new ArrayList<>(Arrays.asList(
                fixture("notes.pdf", "%PDF-1.4 notes".getBytes()).getPath()))));
        // The thumbnail opens a chooser; its gallery entry starts the image picker, and
        // pickedImage registers the file's stream with the content resolver so the app can read
        // the returned Uri.
        click(m, R.id.thumbnail_layout);
        click(m, R.id.galley_gallery_txt);
        pickedImage(m, png("cover.png"));
        submit(m);
        sf = back(m, sf);
        assertTrue(rows(sf, R.id.study_material_rv).contains("Notes PDF"));
        row = material("Notes PDF");
        // At folder level only folderId is set, and subFolderId stays "0".
        assertEquals(Arrays.asList(folder, "0", "file"), fields(row, "folderId", "subFolderId", "studyMaterialFileType"));
        assertTrue(Store.s(row, "studyMaterialFile"), Store.s(row, "studyMaterialFile").endsWith("notes.pdf"));
        assertTrue(Store.s(row, "studyMaterialThumbnail").endsWith("cover.png"));

        // A sub-folder: an audio file from the audio picker.
        Activity ssf = tapRow(sf, R.id.sub_folder_material_rv, 0, R.id.btn_folder);
        m = open(ssf, R.id.study_sub_material_fab);
        type(m, R.id.et_material_name, "Poem");
        // Position 1 selects audio; the audio picker's answer is a parcelable list of AudioFile
        // under "ResultPickAudio".
        choose(m, R.id.select_file_type_sp, 1);
        click(m, R.id.et_file_name);
        ArrayList<AudioFile> audio = new ArrayList<>(Arrays.asList(new AudioFile(fixture("poem.mp3", new byte[] {1, 2, 3}).getPath())));
        picked(m, new Intent().putParcelableArrayListExtra("ResultPickAudio", audio));
        submit(m);
        back(m, ssf);
        row = material("Poem");
        assertEquals(Arrays.asList(folder, sub, "0", "audio"), fields(row, "folderId", "subFolderId", "subSubFolderId", "studyMaterialFileType"));
        assertTrue(Store.s(row, "studyMaterialFile").endsWith("poem.mp3"));

        // A sub-sub-folder: a photo from the gallery.
        Activity leaf = tapRow(ssf, R.id.sub_sub_folder_rv, 0, R.id.btn_folder);
        m = open(leaf, R.id.study_material_fab);
        type(m, R.id.et_material_name, "Diagram");
        // No type is chosen at this level; tapping the file field shows the selection card, and
        // the stored type comes out as photo.
        click(m, R.id.et_file_name);
        assertEquals(View.VISIBLE, m.findViewById(R.id.selection_cv).getVisibility());
        click(m, R.id.galley_gallery_txt);
        pickedImage(m, png("diagram.png"));
        submit(m);
        leaf = back(m, leaf);
        // Attempts "0" is shown as Unlimited.
        assertTrue(rows(leaf, R.id.study_material_rv).containsAll(Arrays.asList("Diagram", "Attempt Left : Unlimited")));
        row = material("Diagram");
        assertEquals(Arrays.asList(sub, subSub, "photo", "0"), fields(row, "subFolderId", "subSubFolderId", "studyMaterialFileType", "studyMaterialAttempts"));
        assertTrue(Store.s(row, "studyMaterialFile").endsWith("diagram.png"));
    }

    @Test
    public void staffEditAndDeleteMaterial() {
        chapter();
        put("studyMaterials", "batchId", batchId, "chapterId", chapterId, "folderId", "0", "subFolderId", "0", "subSubFolderId", "0",
                "studyMaterialName", "Old notes", "studyMaterialFileType", "file", "studyMaterialAttempts", "0", "studyMaterialFile", "x.pdf");
        put("studyMaterials", "batchId", batchId, "chapterId", chapterId, "folderId", "0", "subFolderId", "0", "subSubFolderId", "0",
                "studyMaterialName", "Lecture", "studyMaterialFileType", "video link", "studyMaterialAttempts", "2", "studyMaterialFile", "https://v.example/a");
        Activity f = openChapter(signIn("9000000001", "admin123"));

        // Row 1 is Lecture, the second seeded material; its edit icon opens the form filled with
        // the stored name and link.
        Activity m = tapRow(f, R.id.study_material_rv, 1, R.id.edit_icon);
        assertEquals("Lecture", text(m, R.id.et_material_name));
        assertEquals("https://v.example/a", text(m, R.id.et_video_link));
        type(m, R.id.et_material_name, "Lecture one");
        // Position 0 stores "0" attempts, while type and link stay as seeded.
        choose(m, R.id.select_attemate_sp, 0);
        submit(m);
        f = back(m, f);
        JsonObject row = material("Lecture one");
        assertEquals(Arrays.asList(chapterId, "video link", "0", "https://v.example/a"),
                fields(row, "chapterId", "studyMaterialFileType", "studyMaterialAttempts", "studyMaterialFile"));

        // Row 0 is Old notes; after the Okay confirmation only Lecture one is left in the store.
        tapRow(f, R.id.study_material_rv, 0, R.id.delete_icon);
        assertTrue(clickInDialog("Okay"));
        settle(f);
        assertEquals("[Lecture one]", names());
    }

    /** Submits the material form and waits until it closes. */
    private void submit(Activity m) {
        click(m, R.id.btnsignup);
        // The snackbar text serves as the failure message, so a form that refuses to close reports
        // why.
        assertTrue(snackbar(m), idleUntil(m::isFinishing));
    }

    private JsonObject material(String name) {
        JsonObject m = backend.store.t("studyMaterials").first("studyMaterialName", name);
        // Fails with every stored name listed, to show what was saved instead.
        if (m == null) throw new AssertionError("no material " + name + " in " + names());
        return m;
    }

    private String names() {
        ArrayList<String> out = new ArrayList<>();
        for (JsonObject m : backend.store.t("studyMaterials").all()) out.add(Store.s(m, "studyMaterialName"));
        return out.toString();
    }

    /**
     * Values come back in the order of the keys, each read as a string with Store.s.
     */
    private static java.util.List<String> fields(JsonObject o, String... keys) {
        ArrayList<String> out = new ArrayList<>();
        for (String k : keys) out.add(Store.s(o, k));
        return out;
    }
}
