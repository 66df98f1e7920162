/*
 * Tests the homework screens end to end: staff assign, edit and delete homework, students open its
 * attachment and upload photographed pages, and staff mark those pages checked. Each test first
 * calls seedHomework, which fills the shared id fields with two subjects and two homework rows in
 * the backend store. The tests then drive real activities through the helpers it inherits (open,
 * click, row, openRow, idle, later). They check both what the screens show and the rows the app
 * leaves in the store. Later steps read store objects fetched earlier, so they see what the app
 * wrote to them.
 */
package com.vellenia.schoolmanagementsystem.assessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Spinner;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mindorks.paracamera.Camera;
import com.vellenia.schoolmanagementsystem.Activity.HomeWork.view.AddHomeWorkActivity;
import com.vellenia.schoolmanagementsystem.Activity.HomeWork.view.AddStudentUploadHWActivity;
import com.vellenia.schoolmanagementsystem.Activity.HomeWork.view.StudentListHWActivity;
import com.vellenia.schoolmanagementsystem.Activity.HomeWork.view.StudentUploadHWActivity;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.MaterialShowActivity;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.OpenPDFFileActivity;
import com.vellenia.schoolmanagementsystem.R;
import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** Homework, assigned by the staff and answered by students with photos of their pages. */
public class HomeworkTest extends AssessmentSupport {
    /**
     * Read once per test instance, so the dates seeded as running homework and the dates asserted
     * on screen agree.
     */
    final LocalDate today = LocalDate.now();
    /**
     * Ids from the store; they stay null until seedHomework runs, so every test calls it first.
     */
    String maths, science, running, previous;

    private void seedHomework() {
        seedBatchAndStudent();
        // The subject ids are taken from the "id" of each inserted row, so homework can point at
        // them by subjectId.
        maths = backend.store.t("subjects").insert(row("batchId", batchId, "subjectName", "Maths")).get("id").getAsString();
        science = backend.store.t("subjects").insert(row("batchId", batchId, "subjectName", "Science")).get("id").getAsString();
        // The 2024 worksheet has already ended, so it shows on the past tab (index 1), while the
        // one running from today to three days on shows in the running list.
        previous = homework("Old worksheet", science, "2024-01-02", "2024-01-05", "file", backend.fileUrl("sheet.pdf"));
        running = homework("Chapter 3 exercises", maths, today.toString(), today.plusDays(3).toString(), "image", backend.fileUrl("page.jpg"));
    }

    /**
     * Inserts a homework row for institute 137 and the seeded batch and returns its store id;
     * createdDate is the start date plus a fixed time, e.g. "2024-01-02" gives "2024-01-02
     * 08:00:00".
     */
    private String homework(String title, String subject, String start, String end, String type, String file) {
        return backend.store.t("homework").insert(row("instituteId", "137", "batchId", batchId, "title", title,
                "description", "Do all sums", "subjectId", subject, "startDate", start, "endDate", end, "fileType", type,
                "file", file, "createdBy", "1", "createdDate", start + " 08:00:00")).get("id").getAsString();
    }

    /**
     * Index 0 is the running tab and 1 the past tab, as the tests use them; the short idle lets
     * the selected list settle before rows are looked up.
     */
    private void tab(Activity list, int i) {
        ((TabLayout) list.findViewById(R.id.homework_tab_layout)).getTabAt(i).select();
        idle(50);
    }

    /**
     * Clicking the field opens the picker; DatePicker months are zero-based, so March (month value
     * 3) is passed as 2.
     */
    private void pickDate(Activity a, int field, LocalDate d) {
        click(a, field);
        ((DatePicker) a.findViewById(R.id.date_picker)).updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        idle(50);
    }

    /** A JPEG file as a camera or the gallery leaves it. */
    private static File jpeg(File f) throws Exception {
        // The target folder may not exist yet (a cache file or pictures/pics), so it is made
        // before writing.
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            // Writes a real 40 by 60 JPEG at quality 90, so the screens have an actual image to
            // load.
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        return f;
    }

    /** Picks a photo from the gallery for the screen's open gallery request. */
    private void galleryPhoto(Activity a, String name) throws Exception {
        // Opens the gallery option and checks that the screen started an ACTION_PICK request
        // before answering it.
        click(a, R.id.galley_gallery_txt);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File f = jpeg(new File(a.getCacheDir(), name));
        // Returns RESULT_OK with the file's Uri as the data, as a gallery app would; later(600)
        // gives the screen time to load the picked image.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        later(600);
    }

    @Test
    public void everyoneListsHomeworkAndOpensItsAttachment() {
        seedHomework();
        Activity list = open(studentHome(), R.id.home_work_rel);
        View row = row(list, R.id.runing_hw_rv_list, "Chapter 3 exercises");
        // A student sees neither the edit icon on a row nor the add button on the list.
        assertEquals(View.GONE, row.findViewById(R.id.edit_img).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.add_home_work_detail_fab).getVisibility());
        // This row's file type is "image", and its attachment opens in MaterialShowActivity with
        // the file URL as "Url_link"; the "file" type row below opens OpenPDFFileActivity.
        Activity photo = openRow(list, R.id.runing_hw_rv_list, "Chapter 3 exercises", R.id.file_view_img);
        assertTrue(photo instanceof MaterialShowActivity);
        assertEquals(backend.fileUrl("page.jpg"), photo.getIntent().getStringExtra("Url_link"));
        tab(list, 1);
        View old = row(list, R.id.past_hw_rv_list, "Old worksheet");
        // The delete icon on past homework is hidden for students too.
        assertEquals(View.GONE, old.findViewById(R.id.delete_img).getVisibility());
        Activity pdf = openRow(list, R.id.past_hw_rv_list, "Old worksheet", R.id.file_img);
        assertTrue(pdf instanceof OpenPDFFileActivity);
        assertEquals(backend.fileUrl("sheet.pdf"), pdf.getIntent().getStringExtra("Url_link"));
    }

    @Test
    public void staffAssignEditAndDeleteHomework() throws Exception {
        seedHomework();
        Activity list = open(adminHome(), R.id.home_work_rel);
        Activity add = open(list, R.id.add_home_work_detail_fab);
        assertTrue(add instanceof AddHomeWorkActivity);
        // Each submit reports only the first missing field, in the order title, description,
        // subject, start date, end date, so the test fills them one at a time.
        click(add, R.id.btn_submit);
        assertEquals("Please enter home work title", text(add, R.id.et_home_work_title_error));
        type(add, R.id.et_home_work_title, "Fractions sheet");
        click(add, R.id.btn_submit);
        assertEquals("Please enter description", text(add, R.id.et_description_error));
        type(add, R.id.et_description, "Questions 1 to 10");
        // Subjects load asynchronously; once both seeded subjects are in the spinner, position 1
        // is the one saved as Science below.
        idleUntil(() -> ((Spinner) add.findViewById(R.id.select_subject_sp)).getCount() == 2);
        ((Spinner) add.findViewById(R.id.select_subject_sp)).setSelection(1);
        click(add, R.id.btn_submit);
        assertEquals("Please select start date", text(add, R.id.tl_start_date_error));
        pickDate(add, R.id.et_start_date, today);
        click(add, R.id.btn_submit);
        // Picking a start date clears its error.
        assertEquals("", text(add, R.id.tl_start_date_error));
        assertEquals("Please select start date", text(add, R.id.tl_end_date_error));   // the end date's message, as the screen words it
        pickDate(add, R.id.et_end_date, today.plusDays(2));

        // a photo taken with the camera
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Registers a camera activity for ACTION_IMAGE_CAPTURE, so a package manager query for
        // that intent finds one to start.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(add.getPackageManager()).addResolveInfoForIntent(capture, camera);
        click(add, R.id.et_file_name);
        // Tapping the file field shows the card with the camera and gallery choices.
        assertEquals(View.VISIBLE, add.findViewById(R.id.selection_cv).getVisibility());
        click(add, R.id.camera_gallery_txt);
        Intent shot = shadowOf(add).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // The screen hands the camera an output Uri, and the test writes a JPEG under the app's
        // pictures/pics folder with that Uri's last segment as its name, so a file exists there as
        // if the camera had saved it.
        Uri out = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        jpeg(new File(new File(add.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "pics"), out.getLastPathSegment()));
        // The camera answers with no data, because the photo goes to the output Uri.
        shadowOf(add).receiveResult(shot, Activity.RESULT_OK, null);
        idle(50);
        assertEquals("File selected", text(add, R.id.et_file_name));
        click(add, R.id.btn_submit);
        // The screen finishes only after the save, so the store is checked after this wait.
        idleUntil(add::isFinishing);
        JsonObject made = backend.store.t("homework").first("title", "Fractions sheet");
        assertEquals(science, made.get("subjectId").getAsString());
        assertEquals(today.toString(), made.get("startDate").getAsString());
        assertEquals("image", made.get("fileType").getAsString());
        // For an "image" homework the stored file must be non-empty, so the captured photo was
        // uploaded.
        assertFalse(made.get("file").getAsString().isEmpty());

        back(list);
        Activity edit = openRow(list, R.id.runing_hw_rv_list, "Fractions sheet", R.id.edit_img);
        // The edit screen fills its fields after a load; the extra idle lets the subject spinner
        // take the saved selection before it is checked.
        idleUntil(() -> text(edit, R.id.et_home_work_title).equals("Fractions sheet"));
        idle(100);
        assertEquals("Science", ((Spinner) edit.findViewById(R.id.select_subject_sp)).getSelectedItem());
        type(edit, R.id.et_home_work_title, "Fractions sheet 2");
        click(edit, R.id.btn_submit);
        idleUntil(edit::isFinishing);
        // The same stored row now carries the new title, and its subject is unchanged by the edit.
        assertEquals("Fractions sheet 2", made.get("title").getAsString());
        assertEquals(science, made.get("subjectId").getAsString());

        back(list);
        Activity del = openRow(list, R.id.runing_hw_rv_list, "Fractions sheet 2", R.id.edit_img);
        // Deleting from the edit screen needs an "Okay" in the confirm dialog; the screen closes
        // about 1.6 seconds after the snackbar.
        click(del, R.id.delete_rel);
        assertTrue(clickInDialog("Okay"));
        idleUntil(() -> snackbar(del).equals("Homework deleted"));
        later(1600);
        assertTrue(del.isFinishing());
        assertNull(backend.store.t("homework").get(made.get("id").getAsString()));

        back(list);
        tab(list, 1);
        // Staff can delete past homework straight from its list row, with the same confirm step.
        row(list, R.id.past_hw_rv_list, "Old worksheet").findViewById(R.id.delete_img).performClick();
        assertTrue(clickInDialog("Okay"));
        idleUntil(() -> snackbar(list).equals("Homework deleted"));
        assertNull(backend.store.t("homework").get(previous));
    }

    @Test
    public void staffCheckAndMarkASubmission() {
        seedHomework();
        // A submission of the running homework, not yet checked; its two pages are attached after
        // the insert, each with checkedStatus "0".
        JsonObject sub = backend.store.t("homeworkSubmissions").insert(row("homeworkId", running, "studentId", studentId,
                "date", today + " 18:00:00", "checked", "0"));
        JsonArray pages = new JsonArray();
        pages.add(row("khcHomeworkSubmissionData", backend.fileUrl("p1.jpg"), "checkedStatus", "0"));
        pages.add(row("khcHomeworkSubmissionData", backend.fileUrl("p2.jpg"), "checkedStatus", "0"));
        sub.add("pages", pages);
        Activity list = open(adminHome(), R.id.home_work_rel);
        Activity subs = openRow(list, R.id.runing_hw_rv_list, "Chapter 3 exercises", R.id.view_img);
        assertTrue(subs instanceof StudentListHWActivity);
        View row = row(subs, R.id.student_submitted_rv, "Asha Rao");
        // The student's row also shows the STUDENT text.
        assertTrue(visibleTexts(row).contains(STUDENT));
        Activity pagesScreen = openRow(subs, R.id.student_submitted_rv, "Asha Rao", R.id.view_img);
        assertTrue(pagesScreen instanceof StudentUploadHWActivity);
        await(pagesScreen, "Home Work Not Checked");
        assertEquals("Home Work Not Checked", text(pagesScreen, R.id.home_work_status_txt));
        androidx.recyclerview.widget.RecyclerView rv = pagesScreen.findViewById(R.id.student_hw_rv);
        // Waits until both page rows are bound before one is marked.
        idleUntil(() -> rv.getChildCount() == 2);
        // Only the first page is ticked, so after the check only its checkedStatus becomes "1",
        // while the submission as a whole becomes "1".
        rv.getChildAt(0).findViewById(R.id.checked_home_work).performClick();
        click(pagesScreen, R.id.check_home_work_student_fab);
        idleUntil(() -> snackbar(pagesScreen).equals("Homework checked"));
        assertEquals("1", sub.get("checked").getAsString());
        assertEquals("1", pages.get(0).getAsJsonObject().get("checkedStatus").getAsString());
        assertEquals("0", pages.get(1).getAsJsonObject().get("checkedStatus").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the picked pages are decoded into the slots
    public void studentUploadsPagesAndSeesWhetherTheyWereChecked() throws Exception {
        seedHomework();
        Activity list = open(studentHome(), R.id.home_work_rel);
        Activity mine = openRow(list, R.id.runing_hw_rv_list, "Chapter 3 exercises", R.id.view_img);
        assertTrue(mine instanceof StudentUploadHWActivity);
        assertEquals("Chapter 3 exercises", text(mine, R.id.tvTitle_header));
        // The header shows both dates in ISO form, e.g. "From 2024-03-10 To 2024-03-13".
        assertEquals("From " + today + " To " + today.plusDays(3), text(mine, R.id.date_time_txt));
        Activity up = open(mine, R.id.add_home_work_student_fab);
        assertTrue(up instanceof AddStudentUploadHWActivity);
        // the camera's answer reaches the screen made again while the camera app was open
        click(up, R.id.img_icon1);
        click(up, R.id.camera_gallery_txt);
        // A second instance built from the same intent gets the camera result with no data.
        // Submitting from it, and then from the first screen, still warns "Please select a file".
        Activity remade = Robolectric.buildActivity(AddStudentUploadHWActivity.class, up.getIntent()).setup().get();
        shadowOf(remade).callOnActivityResult(Camera.REQUEST_TAKE_PHOTO, Activity.RESULT_OK, null);
        later(600);
        click(remade, R.id.btn_submit);
        assertEquals("Please select a file", snackbar(remade));
        click(up, R.id.btn_submit);
        assertEquals("Please select a file", snackbar(up));
        // With only the first slot filled, submit still warns; only after the second page is
        // picked does the submission go through.
        click(up, R.id.img_icon1);
        galleryPhoto(up, "page1.jpg");
        click(up, R.id.btn_submit);
        assertEquals("Please select a file", snackbar(up));
        click(up, R.id.img_icon2);
        galleryPhoto(up, "page2.jpg");
        click(up, R.id.btn_submit);
        idleUntil(() -> snackbar(up).equals("Homework submitted"));
        JsonObject sub = backend.store.t("homeworkSubmissions").first("homeworkId", running);
        // Both picked pages are stored on the one submission row.
        assertEquals(2, sub.getAsJsonArray("pages").size());
        // The upload screen closes on a delay after "Homework submitted".
        later(1600);
        assertTrue(up.isFinishing());

        back(mine);
        // Coming back shows the new submission as not checked.
        assertTrue(await(mine, "Home Work Not Checked").contains("Home Work Not Checked"));
        // Setting the stored submission's checked flag to "1" makes the page show "Home Work
        // Checked" when the student returns to it again.
        sub.addProperty("checked", "1");
        back(mine);
        assertTrue(await(mine, "Home Work Checked").contains("Home Work Checked"));
    }
}
