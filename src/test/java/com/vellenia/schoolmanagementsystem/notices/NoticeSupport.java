package com.vellenia.schoolmanagementsystem.notices;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import androidx.test.platform.app.InstrumentationRegistry;
import com.vellenia.schoolmanagementsystem.AppTestBase;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;

/** Preconditions and taps shared by the notice-board tests. */
public abstract class NoticeSupport extends AppTestBase {
    protected static final String ADMIN = "9000000001";
    protected static final String ADMIN_PASSWORD = "admin123";

    /** A free batch of institute 137 in the backend; returns its id. */
    protected String batch(String name) {
        JsonObject b = new JsonObject();
        b.addProperty("instituteId", "137");
        b.addProperty("batchName", name);
        b.addProperty("batchType", "Free");
        b.addProperty("batchPrice", "0");
        b.addProperty("batchOfferPrice", "0");
        b.addProperty("batchExpiredTime", "12 Months");
        b.addProperty("createdDate", "2024-01-01 10:00:00");
        return backend.store.t("batches").insert(b).get("id").getAsString();
    }

    /** A user of institute 137 ("3" teacher, "4" student) in the backend; returns its id. */
    protected String user(String type, String name, String mobile, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("instituteId", "137");
        u.addProperty("userType", type);
        u.addProperty("userFullName", name);
        u.addProperty("userContactNumber", mobile);
        u.addProperty("userPassword", password);
        u.addProperty("userEmail", mobile + "@school.example");
        u.addProperty("authToken", "token-" + mobile);
        return backend.store.t("users").insert(u).get("id").getAsString();
    }

    /** A row of a backend table. */
    protected JsonObject insert(String table, String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return backend.store.t(table).insert(o);
    }

    protected List<JsonObject> rows(String table) {
        return backend.store.t(table).all();
    }

    /** Taps a view of the screen and follows to the screen it opens. */
    protected Activity open(Activity from, int id) {
        click(from, id);
        return follow(from);
    }

    /** Waits until the screen shows the text somewhere. */
    protected boolean shows(Activity a, String text) {
        return idleUntil(() -> visibleTexts(a.getWindow().getDecorView()).contains(text));
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static void typeIn(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    protected static String textIn(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    protected void clickIn(Dialog d, int id) {
        d.findViewById(id).performClick();
        idle(50);
    }

    /** Taps row i of a list, after laying it out. */
    protected void clickRow(Activity a, int listId, int i, int viewId) {
        View row = row(a, listId, i);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        idle(50);
    }

    /** Row i of a list, after laying it out. */
    protected static View row(Activity a, int listId, int i) {
        RecyclerView rv = a.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    /** Signs a student in and selects the first batch on the student home (it preselects none). */
    protected Activity studentHome(String mobile, String password) {
        Activity home = signIn(mobile, password);
        idleUntil(() -> visibleTexts(home.getWindow().getDecorView()).contains("Select"));
        org.junit.Assert.assertTrue(clickText(home.getWindow().getDecorView(), "Select"));
        return home;
    }

    /** The screen shows again after the one it opened has closed (its onResume runs). */
    protected void back(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        idle(300);
    }

    /** Answers the picker the screen opened last (gallery, document chooser) with the file. */
    protected void pick(Activity a, File f) {
        org.robolectric.shadows.ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        later(600);
    }

    /** Lets ms milliseconds of the device's clock pass (delayed work, such as a screen closing). */
    protected void later(long ms) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
        idle(50);
    }

    /** A small PNG picture on the device. */
    protected static File picture(String name) throws IOException {
        return file(name, Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
    }

    protected static File file(String name, byte[] content) throws IOException {
        File f = new File(Files.createTempDirectory("files").toFile(), name);
        Files.write(f.toPath(), content);
        return f;
    }

    /** Clicks Okay in the confirmation dialog and waits for the answer. */
    protected void confirm() {
        clickInDialog("Okay");
        idle(300);
    }
}
