/*
 * Runs a batch's free material end to end against the stub backend: the admin adds a photo, a PDF
 * and a video link through the add form, edits and deletes them from the batch page's tabs, then a
 * student sees the list without edit icons and opens the player and the PDF viewer. The
 * index-based checks rely on the demoMaterials table keeping the order the rows were added: photo,
 * PDF, video.
 */
package com.vellenia.schoolmanagementsystem.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.FreeStudyMaterialActivity;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.OpenPDFFileActivity;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.PlayerActivity;
import com.vellenia.schoolmanagementsystem.R;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import stubserver.Store;

/** A batch's free material, kept by the admin and opened by a student. */
public class FreeMaterialTest extends BatchSupport {
    /**
     * Admin and student reach the batch page the same way: home, View All, then row 0, which is
     * the only batch this test creates.
     */
    private Activity batchPage(String mobile, String password) {
        Activity home = signIn(mobile, password);
        click(home, R.id.view_all);
        Activity all = next(home);
        idleUntil(() -> texts(all).contains("Maths Crash Course"));
        clickRow(all, R.id.batch_class_rv, 0, R.id.select_text);
        return next(all);
    }

    /**
     * Gives -1 while the list has no adapter, so a wait for a count can't match before the list is
     * set up.
     */
    private static int count(Activity a, int listId) {
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(listId);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private List<JsonObject> materials() {
        return backend.store.t("demoMaterials").all();
    }

    private Activity form(Activity view) {
        click(view, R.id.add_detail_fab);
        Activity f = next(view);
        assertTrue(f instanceof FreeStudyMaterialActivity);
        return f;
    }

    /**
     * Waits for both the form closing and the table reaching the count, so a form that closes
     * without saving fails the wait.
     */
    private void submitted(Activity f, int count) {
        click(f, R.id.btnSubmit);
        assertTrue(idleUntil(() -> f.isFinishing() && materials().size() == count));
    }

    @Test
    public void adminKeepsFreeMaterialAndStudentOpensIt() throws Exception {
        String b = batch("Maths Crash Course", "Private", "999", "499", "3 Months", "");
        student("Asha Rao", "9000000011");
        Activity view = batchPage("9000000001", "admin123");

        // A photo, a PDF and a video link, each through the form (its checks on the way).
        File png = File.createTempFile("board", ".png");
        Files.write(png.toPath(), android.util.Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0));
        Activity ph = form(view);
        // An empty name is reported before anything else is checked.
        click(ph, R.id.btnSubmit);
        assertEquals(ph.getString(R.string.material_name_error), text(ph, R.id.et_material_name_error));
        type(ph, R.id.et_material_name, "Board photo");
        click(ph, R.id.et_file_name);
        ph.findViewById(R.id.galley_gallery_txt).performClick();
        // Feeding the gallery pick intent back with RESULT_OK and the file's Uri stands for the
        // user choosing the photo.
        shadowOf(ph).receiveResult(shadowOf(ph).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Lets the form's delayed steps after the pick run before the submit.
        later(600);
        submitted(ph, 1);

        File pdf = File.createTempFile("notes", ".pdf");
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        Activity p = form(view);
        type(p, R.id.et_material_name, "Chapter notes");
        // Position 3 is the PDF entry here; the path comes back in the SELECTED_DOCS string list,
        // not as a Uri.
        select(p, R.id.select_file_type_sp, 3);
        click(p, R.id.et_file_name);
        ArrayList<String> docs = new ArrayList<>();
        docs.add(pdf.getPath());
        shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_DOCS", docs));
        submitted(p, 2);

        Activity f = form(view);
        type(f, R.id.et_material_name, "Intro video");
        select(f, R.id.select_file_type_sp, 2);
        // A video type with no link gives the link error instead of saving.
        click(f, R.id.btnSubmit);
        assertEquals(f.getString(R.string.video_link_error), text(f, R.id.et_video_link_error));
        type(f, R.id.et_video_link, "https://video.example/watch?v=intro");
        submitted(f, 3);
        for (JsonObject m : materials()) assertEquals(b, Store.s(m, "batchId"));
        // The PDF is stored as a loopback URL, not as the picked path.
        assertTrue(Store.s(materials().get(1), "studyMaterialFile").startsWith("http://127.0.0.1"));

        // The list on the batch page; the Videos and Notes tabs edit their own rows, not the All tab's.
        click(view, R.id.free_material_rel);
        assertTrue(idleUntil(() -> texts(view).contains("Intro video")));
        TabLayout tabs = view.findViewById(R.id.material_tab_layout);
        tabs.getTabAt(1).select();
        assertTrue(idleUntil(() -> count(view, R.id.video_material_rv) == 1));
        clickRow(view, R.id.video_material_rv, 0, R.id.edit_icon);
        Activity e = next(view);
        assertEquals("Intro video", text(e, R.id.et_material_name));
        // The form opens on the material's own type, so an edit keeps it a video link.
        relayout(e);
        assertEquals(2, ((Spinner) e.findViewById(R.id.select_file_type_sp)).getSelectedItemPosition());
        type(e, R.id.et_material_name, "Intro video (new)");
        click(e, R.id.btnSubmit);
        // Index 2 is renamed while its type and the photo row stay unchanged, so the edit updates
        // the row in place.
        assertTrue(idleUntil(() -> Store.s(materials().get(2), "studyMaterialName").equals("Intro video (new)")));
        assertEquals("video link", Store.s(materials().get(2), "studyMaterialFileType"));
        assertEquals("Board photo", Store.s(materials().get(0), "studyMaterialName"));
        tabs.getTabAt(2).select();
        assertTrue(idleUntil(() -> count(view, R.id.pdf_material_rv) == 1));
        clickRow(view, R.id.pdf_material_rv, 0, R.id.edit_icon);
        Activity n = next(view);
        assertEquals("Chapter notes", text(n, R.id.et_material_name));
        // Closed without saving, so the table stays as it was.
        n.finish();
        tabs.getTabAt(0).select();
        assertTrue(idleUntil(() -> texts(view).contains("Intro video (new)")));
        // Row 0 of the All tab is the photo: after the delete, the notes come first.
        clickRow(view, R.id.all_material_rv, 0, R.id.delete_icon);
        assertTrue(idleUntil(() -> materials().size() == 2));
        assertEquals("Chapter notes", Store.s(materials().get(0), "studyMaterialName"));

        // A student sees the list without editing and opens a video and a PDF.
        drainStarts();
        // Logs the admin out, then the starts are drained so the student's sign-in begins clean.
        Activity admin = launch(com.vellenia.schoolmanagementsystem.SplaceScreen.class);
        click(admin, R.id.logout_li);
        drainStarts();
        Activity sv = batchPage("9000000011", "pass123");
        click(sv, R.id.free_material_rel);
        assertTrue(idleUntil(() -> texts(sv).contains("Chapter notes")));
        assertEquals(View.GONE, row(sv, R.id.all_material_rv, 0).findViewById(R.id.edit_icon).getVisibility());
        // Row 1 is now the video; its tap offers a player, which gets the stored link as Url_link.
        clickRow(sv, R.id.all_material_rv, 1, R.id.batch_class_cv);
        click(sv, R.id.player1_txt);
        Activity player = next(sv);
        assertTrue(player instanceof PlayerActivity);
        assertEquals("https://video.example/watch?v=intro", player.getIntent().getStringExtra("Url_link"));
        // Row 0, the notes, opens the PDF viewer directly with the stored file URL.
        clickRow(sv, R.id.all_material_rv, 0, R.id.batch_class_cv);
        Activity notes = next(sv);
        assertTrue(notes instanceof OpenPDFFileActivity);
        assertEquals(Store.s(materials().get(0), "studyMaterialFile"), notes.getIntent().getStringExtra("Url_link"));
    }
}
