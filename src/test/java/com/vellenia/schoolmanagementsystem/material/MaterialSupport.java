package com.vellenia.schoolmanagementsystem.material;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.AppTestBase;
import com.vellenia.schoolmanagementsystem.R;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Shared steps of the study-material tests: batches, students and material put into the
 * backend stand-in, the way from a home to the subjects and a chapter, screens opened over one
 * another (and resumed when the top one closes), pickers answered, spinners chosen.
 */
abstract class MaterialSupport extends AppTestBase {
    /** Spinner.setSelection as on a device (Robolectric's own calls the listener at once with no view). */
    @org.junit.Before
    public void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @org.junit.After
    public void defaultSpinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Signs out the way a fresh start sees it (the app's stored sign-in is gone), then signs in as another user. */
    protected Activity signInAgain(String mobile, String password) {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("School App", 0).edit().clear().commit();
        return signIn(mobile, password);
    }

    /** A batch of the seed institute. */
    protected String batch(String name, String type) {
        JsonObject b = new JsonObject();
        b.addProperty("instituteId", "137");
        b.addProperty("batchName", name);
        b.addProperty("batchType", type);
        b.addProperty("batchPrice", type.equals("Free") ? "0" : "500");
        b.addProperty("batchOfferPrice", type.equals("Free") ? "0" : "400");
        b.addProperty("batchExpiredTime", "12 Months");
        b.addProperty("batchSubType", "");
        b.addProperty("moduleId", "");
        return backend.store.t("batches").insert(b).get("id").getAsString();
    }

    /** A student of the seed institute (password "pass123"); returns its id. */
    protected String student(String mobile) {
        JsonObject u = new JsonObject();
        u.addProperty("instituteId", "137");
        u.addProperty("userType", "4");
        u.addProperty("userFullName", "Student " + mobile);
        u.addProperty("userContactNumber", mobile);
        u.addProperty("userPassword", "pass123");
        return backend.store.t("users").insert(u).get("id").getAsString();
    }

    /** A row of a table, with the given fields. */
    protected String put(String table, String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return backend.store.t(table).insert(o).get("id").getAsString();
    }

    /** On a student home: selects the batch of that name on the dashboard. */
    protected void selectBatch(Activity home, String name) {
        RecyclerView rv = home.findViewById(R.id.batch_dashboard_rv);
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        frame();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            frame();
            View row = rv.getLayoutManager().findViewByPosition(i);
            if (row != null && visibleTexts(row).contains(name)) {
                row.findViewById(R.id.select_text).performClick();
                idle(100);
                return;
            }
        }
        throw new AssertionError("no batch " + name + " in " + visibleTexts(rv));
    }

    /** Taps the home's study material tile; returns the subjects screen once its list is in. */
    protected Activity openSubjects(Activity home) {
        return open(home, R.id.study_material_rel);
    }

    protected String batchId, subjectId, chapterId;

    /** A free batch "Class 10" with the subject Physics and its chapter Motion. */
    protected void chapter() {
        batchId = batch("Class 10", "Free");
        subjectId = put("subjects", "batchId", batchId, "subjectName", "Physics");
        chapterId = put("chapters", "batchId", batchId, "subjectId", subjectId, "chapterName", "Motion");
    }

    /** From a home (the batch selected): the study material tile, then the first chapter: its folder screen. */
    protected Activity openChapter(Activity home) {
        return tapRow(openSubjects(home), R.id.chapter_rv, 0, R.id.user_rel);
    }

    /** Admin, on the chapter of chapter(). */
    protected Activity openChapterAsAdmin() {
        chapter();
        return openChapter(signIn("9000000001", "admin123"));
    }

    /**
     * Uploads a material at the chapter of chapter() as the seed admin would (before any sign-in
     * replaces its token): with a file, or with a video link (file null).
     */
    protected void uploaded(String name, String type, String attempts, java.io.File file, String link) {
        uploaded("0", name, type, attempts, file, link);
    }

    /** The same, in the folder with this id ("0": the chapter itself). */
    protected void uploaded(String folder, String name, String type, String attempts, java.io.File file, String link) {
        okhttp3.MultipartBody.Builder b = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
        String[] kv = {"authId", "1", "authToken", "seed-admin-token", "userType", "2", "instituteId", "137", "batchId", batchId,
                "chapterId", chapterId, "folderId", folder, "subFolderId", "0", "subSubFolderId", "0", "studyMaterialName", name,
                "studyMaterialFileType", type, "studyMaterialAttempts", attempts, "studyMaterialVideoLink", link == null ? "" : link};
        for (int i = 0; i < kv.length; i += 2) b.addFormDataPart(kv[i], kv[i + 1]);
        if (file != null) b.addFormDataPart("studyMaterialFile", file.getName(),
                okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/octet-stream"), file));
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(backend.baseUrl() + "AddStudyMaterial").post(b.build()).build()).execute()) {
            assertTrue(r.body().string(), r.isSuccessful());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Student 9100000001 (after chapter()), signed in with the batch selected: the chapter's folder screen. */
    protected Activity openChapterAsStudent() {
        student("9100000001");
        Activity home = signIn("9100000001", "pass123");
        selectBatch(home, "Class 10");
        return openChapter(home);
    }

    /** Signs in on the "T" sign-in screen (the second launcher entry); returns its home. */
    protected Activity signInT(String mobile, String password) {
        Activity a = Robolectric.buildActivity(com.vellenia.schoolmanagementsystem.User.Total.SignInT_Activity.class).setup().get();
        type(a, R.id.et_Mobile, mobile);
        clickText(a.getWindow().getDecorView(), "Submit");
        assertTrue(idleUntil(() -> a.findViewById(R.id.password_li).getVisibility() == View.VISIBLE));
        type(a, R.id.et_password, password);
        clickText(a.getWindow().getDecorView(), "Submit");
        assertTrue(idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null));
        return next(a);
    }

    /** The screen was left with back; returns the one under it, resumed. */
    protected Activity leave(Activity top, Activity under) {
        top.finish();
        return back(top, under);
    }

    /** A file with these bytes in a fresh temporary folder. */
    protected static java.io.File fixture(String name, byte[] bytes) {
        try {
            java.nio.file.Path p = java.nio.file.Files.createTempDirectory("fixture").resolve(name);
            java.nio.file.Files.write(p, bytes);
            return p.toFile();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small PNG image file. */
    protected static java.io.File png(String name) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return fixture(name, out.toByteArray());
    }

    /** Picks an item of a spinner as a user does. */
    protected void choose(Activity a, int spinnerId, int position) {
        ((android.widget.Spinner) a.findViewById(spinnerId)).setSelection(position, false);
        frame();
        idle(30);
    }

    /** Answers the picker that the screen started last with this result (RESULT_OK). */
    protected void picked(Activity a, Intent data) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        if (started == null) throw new AssertionError("no picker was started");
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, data);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    }

    /** Answers the gallery that the screen started last with this image. */
    protected void pickedImage(Activity a, java.io.File image) {
        android.net.Uri uri = android.net.Uri.fromFile(image);
        try {
            shadowOf(a.getContentResolver()).registerInputStream(uri, new java.io.FileInputStream(image));
        } catch (java.io.FileNotFoundException e) {
            throw new IllegalStateException(e);
        }
        picked(a, new Intent().setData(uri));
    }

    /** Taps a view of a list's row; returns the screen that opens (its lists loaded), or the same screen. */
    protected Activity tapRow(Activity a, int listId, int row, int viewId) {
        frame();
        View r = ((RecyclerView) a.findViewById(listId)).getChildAt(row);
        if (r == null) throw new AssertionError("no row " + row + " in " + rows(a, listId));
        r.findViewById(viewId).performClick();
        idle(50);
        return next(a);
    }

    private final java.util.Map<Activity, ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();

    /** Taps a view; returns the screen it opens (see next). */
    protected Activity open(Activity a, int viewId) {
        click(a, viewId);
        return next(a);
    }

    /**
     * The screen the activity started, shown over it (the activity is paused), with its lists
     * loaded; or the activity itself when it started none.
     */
    protected Activity next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        if (i == null) i = shadowOf(a.getApplication()).getNextStartedActivity();
        if (i == null || i.getComponent() == null) {
            settle(a);
            return a;
        }
        try {
            Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
            if (controllers.containsKey(a)) controllers.get(a).pause();
            ActivityController<? extends Activity> ctl = Robolectric.buildActivity(c, i).setup();
            controllers.put(ctl.get(), ctl);
            settle(ctl.get());
            return ctl.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** After a screen finished: it goes, and the screen under it comes back (resumes, reloading what it reloads then). */
    protected Activity back(Activity done, Activity under) {
        assertTrue("the screen did not finish", done.isFinishing());
        controllers.remove(done).pause().stop().destroy();
        if (controllers.containsKey(under)) controllers.get(under).resume();
        settle(under);
        return under;
    }

    /** The bottom sheet shown last: types the name and submits it with the given button. */
    protected void submitSheet(int nameId, String name, int submitId) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) d.findViewById(nameId)).setText(name);
        d.findViewById(submitId).performClick();
    }

    /** The visible texts of the rows of a list. */
    protected static List<String> rows(Activity a, int listId) {
        return visibleTexts(a.findViewById(listId));
    }

    /** Runs the looper until the screen's loader is gone. */
    protected void settle(Activity a) {
        idle(100);
        idleUntil(() -> a.findViewById(R.id.loading_layout) == null
                || a.findViewById(R.id.loading_layout).getVisibility() != View.VISIBLE);
        idle(100);
        frame();
    }

    /** Lets the clock run for a frame, so that views laid out anew (lists that got their rows) are drawn. */
    protected static void frame() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }
}
