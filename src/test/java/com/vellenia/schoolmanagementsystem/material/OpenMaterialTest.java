/*
 * Seeds a chapter with four materials through the same multipart upload an admin makes, then signs
 * in as a student and opens each one, checking which screen handles each file type. The video link
 * allows a single attempt: opening it through the popup player records one materialAttempts row
 * and drops the row's counter from 1 to 0, after which another tap is refused with a snackbar.
 * leave() follows each opened screen so the folder screen is resumed before the next row is
 * tapped.
 */
package com.vellenia.schoolmanagementsystem.material;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.vellenia.schoolmanagementsystem.R;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.MaterialShowActivity;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.OpenPDFFileActivity;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.PlayerActivity;
import com.vellenia.schoolmanagementsystem.Activity.URLMediaPlayerActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

/** A student opens material; limited material uses up its attempts. */
public class OpenMaterialTest extends MaterialSupport {
    @Test
    public void studentOpensEachKindAndUsesUpAttempts() throws Exception {
        chapter();
        byte[] pdf = "%PDF-1.4 chapter notes".getBytes();
        uploaded("Notes", "file", "0", fixture("notes.pdf", pdf), null);
        uploaded("Poem", "audio", "0", fixture("poem.mp3", new byte[] {1, 2, 3}), null);
        uploaded("Diagram", "photo", "0", png("diagram.png"), null);
        // Attempts "1" limits the link to one opening; the "0" given to the other three shows as
        // unlimited.
        uploaded("Lecture", "video link", "1", null, backend.videoHostUrl() + "video/lec1/144p");
        Activity f = openChapterAsStudent();
        // The staff menu is hidden for a student.
        assertEquals(View.GONE, f.findViewById(R.id.menu).getVisibility());
        assertTrue(rows(f, R.id.study_material_rv).contains("Attempt Left : 1"));

        // Row 3 is the video link, the fourth upload; tapping it shows a popup on the same screen
        // instead of starting an activity, so tapRow returns f itself.
        Activity next = tapRow(f, R.id.study_material_rv, 3, R.id.batch_class_cv);
        assertSame(f, next);
        assertEquals(View.VISIBLE, f.findViewById(R.id.layout_popup_player).getVisibility());
        Activity player = open(f, R.id.player1_txt);
        assertTrue(player instanceof PlayerActivity);
        assertEquals("1", player.getIntent().getStringExtra("player_type"));
        // The lowered count only shows once the player is finished and f is resumed.
        f = leave(player, f);
        assertTrue(rows(f, R.id.study_material_rv).contains("Attempt Left : 0"));
        assertSame(f, tapRow(f, R.id.study_material_rv, 3, R.id.batch_class_cv));
        assertEquals("You are not allowed to attempt more", snackbar(f));
        assertEquals(1, backend.store.t("materialAttempts").all().size());

        Activity viewer = tapRow(f, R.id.study_material_rv, 0, R.id.batch_class_cv);
        assertTrue(viewer instanceof OpenPDFFileActivity);
        File fetched = new File(viewer.getCacheDir(), "open_pdf_file.pdf");
        // The viewer downloads the PDF into its cache under a fixed name; waiting until the length
        // matches keeps the byte comparison from reading a partial file.
        assertTrue(idleUntil(() -> fetched.length() == pdf.length));
        assertArrayEquals(pdf, Files.readAllBytes(fetched.toPath()));
        f = leave(viewer, f);

        Activity audio = tapRow(f, R.id.study_material_rv, 1, R.id.batch_class_cv);
        assertTrue(audio instanceof URLMediaPlayerActivity);
        assertEquals("Poem", text(audio, R.id.now_playing_text));
        f = leave(audio, f);

        Activity photo = tapRow(f, R.id.study_material_rv, 2, R.id.batch_class_cv);
        assertTrue(photo instanceof MaterialShowActivity);
        assertEquals(View.VISIBLE, photo.findViewById(R.id.image_selected).getVisibility());
        // The photo screen gets the file's address in the "Url_link" extra, ending with the
        // uploaded file name.
        assertTrue(photo.getIntent().getStringExtra("Url_link").endsWith("diagram.png"));
    }
}
