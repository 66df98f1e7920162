/*
 * Drives a chapter's folder tree as an admin through three nested screens. At each level it adds a
 * folder through the bottom sheet, renames it through the row menu, and later deletes it, checking
 * the visible rows and the backend store. Each deeper screen is reached with tapRow on a row's
 * folder button. settle must follow every submit so the list has reloaded before rows() reads it.
 * Deletion runs from the deepest level upward, reusing the screens still held in sf and f.
 */
package com.vellenia.schoolmanagementsystem.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;
import com.vellenia.schoolmanagementsystem.R;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.FolderNameActivity;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.SubFolderActivity;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.SubSubFolderActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Folders, sub-folders and sub-sub-folders of a chapter. */
public class FoldersTest extends MaterialSupport {
    @Test
    public void staffManageFoldersAtThreeLevels() {
        Activity f = openChapterAsAdmin();
        assertTrue(f.getClass().getName(), f instanceof FolderNameActivity);
        assertEquals("Physics/Motion", text(f, R.id.tvTitle));

        // Submitting the empty sheet leaves it open with the error on the name field; submitSheet
        // then looks up the latest dialog, so it types into this still-open sheet.
        click(f, R.id.folder_detail_fab);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btn_submit_folder_rel).performClick();
        assertEquals("Please enter folder name", String.valueOf(((TextView) d.findViewById(R.id.tl_folder_name)).getError()));
        submitSheet(R.id.et_folder_name, "Notes", R.id.btn_submit_folder_rel);
        settle(f);
        assertEquals("[Notes]", rows(f, R.id.folder_rv).toString());
        // The row's menu image opens the same sheet, with the same name field and submit button,
        // this time renaming that folder.
        tapRow(f, R.id.folder_rv, 0, R.id.menu_img);
        submitSheet(R.id.et_folder_name, "Class notes", R.id.btn_submit_folder_rel);
        settle(f);
        assertEquals("[Class notes]", rows(f, R.id.folder_rv).toString());

        // A sub-folder made earlier shows as soon as the folder opens.
        String folder = backend.store.t("folders").first("folderName", "Class notes").get("id").getAsString();
        put("subFolders", "batchId", batchId, "chapterId", chapterId, "folderId", folder, "subFolderName", "Week 1");
        Activity sf = tapRow(f, R.id.folder_rv, 0, R.id.btn_folder);
        assertTrue(sf instanceof SubFolderActivity);
        assertEquals("[Week 1]", rows(sf, R.id.sub_folder_material_rv).toString());
        click(sf, R.id.folder_detail_fab);
        submitSheet(R.id.et_folder_name, "Week 2", R.id.btn_submit_folder_rel);
        settle(sf);
        assertEquals("[Week 1, Week 2]", rows(sf, R.id.sub_folder_material_rv).toString());
        // Row 1 is Week 2, the one just added, since the list above shows it after Week 1.
        tapRow(sf, R.id.sub_folder_material_rv, 1, R.id.menu_img);
        submitSheet(R.id.et_folder_name, "Week two", R.id.btn_submit_folder_rel);
        settle(sf);
        assertEquals("[Week 1, Week two]", rows(sf, R.id.sub_folder_material_rv).toString());

        // The title joins subject, chapter, folder and sub-folder names with slashes.
        Activity ssf = tapRow(sf, R.id.sub_folder_material_rv, 0, R.id.btn_folder);
        assertTrue(ssf instanceof SubSubFolderActivity);
        assertEquals("Physics/Motion/Class notes/Week 1", text(ssf, R.id.tvTitle_sub_sub));
        click(ssf, R.id.folder_detail_fab1);
        submitSheet(R.id.et_folder_name, "Day 1", R.id.btn_submit_folder_rel);
        settle(ssf);
        assertEquals("[Day 1]", rows(ssf, R.id.sub_sub_folder_rv).toString());
        tapRow(ssf, R.id.sub_sub_folder_rv, 0, R.id.menu_img);
        submitSheet(R.id.et_folder_name, "Monday", R.id.btn_submit_folder_rel);
        settle(ssf);
        assertEquals("[Monday]", rows(ssf, R.id.sub_sub_folder_rv).toString());
        tapRow(ssf, R.id.sub_sub_folder_rv, 0, R.id.menu_img);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_folder_rel).performClick();
        settle(ssf);
        assertTrue(backend.store.t("subSubFolders").all().isEmpty());

        // The earlier screens are still alive underneath (next only pauses them), so their rows
        // can be tapped directly; row 1 is now Week two.
        tapRow(sf, R.id.sub_folder_material_rv, 1, R.id.menu_img);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_folder_rel).performClick();
        settle(sf);
        assertEquals("[Week 1]", rows(sf, R.id.sub_folder_material_rv).toString());
        tapRow(f, R.id.folder_rv, 0, R.id.menu_img);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_folder_rel).performClick();
        settle(f);
        assertTrue(backend.store.t("folders").all().isEmpty());
    }
}
