/*
 * Covers downloads from both ends. One test uploads four materials of different kinds into a
 * chapter folder and taps each one's download icon. It then checks the files that land in the
 * app's "PDF", "Images" and "AUDIO" directories and in the video folder under public Downloads.
 * The other test writes files into those places directly and drives DownloadVideoActivity's tabs
 * to list, open and delete them. Helpers such as chapter, put, uploaded, tapRow, rows, leave and
 * frame come from MaterialSupport.
 */
package com.vellenia.schoolmanagementsystem.material;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import com.google.android.material.tabs.TabLayout;
import com.vellenia.schoolmanagementsystem.R;
import com.vellenia.schoolmanagementsystem.Activity.Download.view.DownloadVideoActivity;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.OpenPDFFileActivity;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.SubFolderActivity;
import com.vellenia.schoolmanagementsystem.Activity.URLMediaPlayerActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A student downloads material, then finds, opens and deletes it on the downloads screen. */
public class DownloadsTest extends MaterialSupport {
    @Test
    public void studentDownloadsMaterialIntoTheDownloadFolders() throws Exception {
        backend.store.t("institutes").get("137").addProperty("pdfDownloadInDevice", "0");
        chapter();
        String folder = put("folders", "batchId", batchId, "chapterId", chapterId, "folderName", "Notes");
        byte[] pdf = "%PDF-1.4 notes".getBytes();
        uploaded(folder, "Notes", "file", "0", fixture("notes.pdf", pdf), null);
        uploaded(folder, "Diagram", "photo", "0", png("diagram.png"), null);
        uploaded(folder, "Poem", "audio", "2", fixture("poem.mp3", new byte[] {1, 2, 3}), null);
        uploaded(folder, "Lecture", "video link", "0", null, backend.videoHostUrl() + "video/lec1/144p");
        // Row 0 of the folder list is the "Notes" folder, which opens SubFolderActivity with the
        // four materials in upload order.
        SubFolderActivity sf = (SubFolderActivity) tapRow(openChapterAsStudent(), R.id.folder_rv, 0, R.id.btn_folder);

        tapRow(sf, R.id.study_material_rv, 0, R.id.download_img);
        tapRow(sf, R.id.study_material_rv, 1, R.id.download_img);
        tapRow(sf, R.id.study_material_rv, 2, R.id.download_img);
        // Each file is named after the material's title; the photo is saved with a .jpg extension
        // even though a PNG was uploaded.
        File pdfFile = new File(sf.getDir("PDF", 0), "Notes.pdf");
        File image = new File(sf.getDir("Images", 0), "Diagram.jpg");
        File audio = new File(sf.getDir("AUDIO", 0), "Poem.mp3");
        // The PDF and audio must match the uploaded sizes exactly; the image only has to be
        // non-empty.
        assertTrue(idleUntil(() -> pdfFile.length() == pdf.length && image.length() > 0 && audio.length() == 3));
        assertArrayEquals(pdf, Files.readAllBytes(pdfFile.toPath()));

        // Row 3, the video link, opens a quality chooser instead of downloading straight away.
        tapRow(sf, R.id.study_material_rv, 3, R.id.download_img);
        // The quality chooser shows as soon as the video infos are in, with no fixed wait.
        assertTrue(idleUntil(() -> sf.findViewById(R.id.choose_qulity_layout).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, sf.findViewById(R.id.loading_layout).getVisibility());
        click(sf, R.id.lowq_txt);
        File video = new File(videoFolder(), "Lecture.mp4");
        // The low-quality choice of the 144p link is expected to write 144 × 4096 = 589,824 bytes.
        assertTrue(idleUntil(() -> video.length() == 144 * 4096));
        // Downloads use no attempt.
        assertTrue(backend.store.t("materialAttempts").all().isEmpty());
    }

    @Test
    public void downloadsScreenListsOpensAndDeletesFiles() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getDir("PDF", 0);
        Files.write(new File(dir, "Notes.pdf").toPath(), "%PDF-1.4".getBytes());
        Files.write(new File(RuntimeEnvironment.getApplication().getDir("AUDIO", 0), "Poem.mp3").toPath(), new byte[] {1});
        videoFolder().mkdirs();
        Files.write(new File(videoFolder(), "Lecture.mp4").toPath(), new byte[] {1});
        // Sign-in needs an existing student; the files above are already on disk when the
        // downloads screen first loads.
        student("9100000001");
        Activity home = signIn("9100000001", "pass123");
        Activity d = open(home, R.id.download_rel);
        assertTrue(d instanceof DownloadVideoActivity);
        // Tab 0 lists videos by file name.
        assertEquals("[Lecture.mp4]", rows(d, R.id.rv_video_mycreation).toString());

        tab(d, 1);
        assertEquals("[Notes.pdf]", rows(d, R.id.rv_pdf_mycreation).toString());
        // Opening a PDF passes its full file path as the "Url_link" extra to OpenPDFFileActivity.
        Activity viewer = tapRow(d, R.id.rv_pdf_mycreation, 0, R.id.creation_cv);
        assertTrue(viewer instanceof OpenPDFFileActivity);
        assertEquals(new File(dir, "Notes.pdf").getPath(), viewer.getIntent().getStringExtra("Url_link"));
        d = leave(viewer, d);

        tab(d, 2);
        // Tab 2 has no files in this test, so the empty-state layout shows.
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_no_data).getVisibility());
        tab(d, 3);
        Activity player = tapRow(d, R.id.rv_audio_mycreation, 0, R.id.creation_cv);
        assertTrue(player instanceof URLMediaPlayerActivity);
        d = leave(player, d);
        tapRow(d, R.id.rv_audio_mycreation, 0, R.id.creation_delete_img);
        // Cancelling the delete dialog must leave the file on disk.
        assertTrue(clickInDialog("Cancel"));
        assertTrue(new File(RuntimeEnvironment.getApplication().getDir("AUDIO", 0), "Poem.mp3").exists());
        tapRow(d, R.id.rv_audio_mycreation, 0, R.id.creation_delete_img);
        assertTrue(clickInDialog("Okay"));
        // One frame lets the list rebind after the delete before its rows are read.
        frame();
        assertFalse(new File(RuntimeEnvironment.getApplication().getDir("AUDIO", 0), "Poem.mp3").exists());
        assertEquals("[]", rows(d, R.id.rv_audio_mycreation).toString());
    }

    /**
     * Selects a tab by index and runs a frame so its list is laid out before rows are read.
     */
    private void tab(Activity d, int i) {
        TabLayout tabs = d.findViewById(R.id.file_tab_layout);
        tabs.getTabAt(i).select();
        frame();
    }

    /**
     * Both tests use this path: one expects the downloaded video here, and the other seeds a video
     * file here for the video tab.
     */
    private static File videoFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "youtubedl-android/.hiddenFolder");
    }
}
