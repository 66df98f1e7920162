/*
 * Robolectric tests of the batch gallery for staff and student. The staff test adds an image
 * through the picker, renames it and deletes it from the edit screen, advancing the clock after
 * each save so the form closes, then checks the store and the empty-state layout. The student test
 * checks that the add button and row edit icons are hidden.
 */
package com.vellenia.schoolmanagementsystem.notices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.Activity.Gallery.view.AddGalleryActivity;
import com.vellenia.schoolmanagementsystem.Activity.Gallery.view.GalleryActivity;
import com.vellenia.schoolmanagementsystem.R;
import org.junit.Test;

/** The batch gallery. */
public class GalleryTest extends NoticeSupport {
    @Test
    public void staffAddsEditsAndDeletesAGalleryImage() throws Exception {
        String b = batch("Class 8");
        Activity gallery = open(signIn(ADMIN, ADMIN_PASSWORD), R.id.gallery_rel);
        assertTrue(gallery.getClass().getName(), gallery instanceof GalleryActivity);
        // With no images the empty-state layout shows first.
        assertTrue(idleUntil(() -> gallery.findViewById(R.id.noDataLayoutGallery).getVisibility() == View.VISIBLE));

        Activity add = open(gallery, R.id.gallery_detail_fab);
        assertTrue(add.getClass().getName(), add instanceof AddGalleryActivity);
        // Submitting with no name shows the name error before anything else.
        click(add, R.id.btn_submit);
        assertEquals("Please enter name", text(add, R.id.et_name_error));
        // The image tile opens a source choice; the gallery entry starts the picker that pick
        // answers with the picture.
        click(add, R.id.gallery_img);
        click(add, R.id.galley_gallery_txt);
        pick(add, picture("annual_day.png"));
        type(add, R.id.et_name, "Annual day");
        click(add, R.id.btn_submit);
        assertTrue(idleUntil(() -> snackbar(add).equals("Image added")));
        // Advancing the clock 1600 ms passes the delay after the snackbar, so the add screen must
        // be finishing.
        later(1600);
        assertTrue(add.isFinishing());
        JsonObject g = rows("galleries").get(0);
        assertEquals(b, g.get("batchId").getAsString());
        // The stored path must end with the picked file name; the actual path is the failure
        // message.
        assertTrue(g.get("galleryImage").getAsString(), g.get("galleryImage").getAsString().endsWith("annual_day.png"));

        back(gallery);
        assertTrue(shows(gallery, "Annual day"));
        // Each row's edit icon opens the same form with the title "Edit Gallery" and the name
        // filled in.
        clickRow(gallery, R.id.gallery_rv, 0, R.id.gallery_row_edit_img);
        Activity edit = follow(gallery);
        assertEquals("Edit Gallery", text(edit, R.id.tvTitle));
        assertEquals("Annual day", text(edit, R.id.et_name));
        type(edit, R.id.et_name, "Annual day 2024");
        click(edit, R.id.btn_submit);
        assertTrue(idleUntil(() -> snackbar(edit).equals("Image updated")));
        later(1600);
        back(gallery);
        assertTrue(shows(gallery, "Annual day 2024"));

        // Deletion is reached from the edit screen and needs the confirm dialog.
        clickRow(gallery, R.id.gallery_rv, 0, R.id.gallery_row_edit_img);
        Activity del = follow(gallery);
        click(del, R.id.gallery_delete_rel);
        confirm();
        assertTrue(idleUntil(() -> rows("galleries").isEmpty()));
        later(1600);
        back(gallery);
        // After the only image is deleted the empty-state layout returns.
        assertTrue(idleUntil(() -> gallery.findViewById(R.id.noDataLayoutGallery).getVisibility() == View.VISIBLE));
    }

    @Test
    public void studentSeesTheBatchImagesWithoutEditing() {
        String b = batch("Class 8");
        insert("galleries", "instituteId", "137", "batchId", b, "galleryName", "Science fair", "galleryImage", "", "date", "2024-01-01 10:00:00");
        user("4", "Asha Student", "9000000044", "pass44");
        Activity gallery = open(studentHome("9000000044", "pass44"), R.id.gallery_rel);
        assertTrue(shows(gallery, "Science fair"));
        assertEquals(View.GONE, gallery.findViewById(R.id.gallery_detail_fab).getVisibility());
        // Students get no add button and no edit icon on a row.
        assertEquals(View.GONE, row(gallery, R.id.gallery_rv, 0).findViewById(R.id.gallery_row_edit_img).getVisibility());
    }
}
