package com.vellenia.schoolmanagementsystem.assessment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.AppTestBase;
import com.vellenia.schoolmanagementsystem.R;
import java.util.List;
import org.junit.After;
import org.junit.Before;

/** What the tests of tests, daily quizzes and homework share: a batch, a student, and moving through the screens. */
abstract class AssessmentSupport extends AppTestBase {
    static final String STUDENT = "9000000044";
    String batchId;
    String studentId;

    /** Spinners select as on a device (in a layout pass, with the item's view), not at once with no view. */
    @Before
    public void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void plainSpinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** A free batch of the institute (the home selects the first one), and a student who may sign in. */
    void seedBatchAndStudent() {
        batchId = backend.store.t("batches").insert(row("instituteId", "137", "batchName", "Class 8 A",
                "batchType", "Free", "batchPrice", "0", "batchOfferPrice", "0", "batchDescription", "")).get("id").getAsString();
        studentId = backend.store.t("users").insert(row("instituteId", "137", "userType", "4", "userFullName", "Asha Rao",
                "userContactNumber", STUDENT, "userPassword", "asha123", "userEmail", "asha@school.example",
                "authToken", "asha-token")).get("id").getAsString();
    }

    Activity adminHome() {
        return signIn("9000000001", "admin123");
    }

    /** The student's home with the batch selected (a student's home selects none by itself). */
    Activity studentHome() {
        Activity home = signIn(STUDENT, "asha123");
        row(home, R.id.batch_dashboard_rv, "Class 8 A").findViewById(R.id.select_text).performClick();
        idle(50);
        return home;
    }

    /** Taps a view of the screen and returns the screen that it opens. */
    Activity open(Activity a, int id) {
        click(a, id);
        return follow(a);
    }

    /** Taps the view with this id inside the list row that shows the text; returns the screen that opens. */
    Activity openRow(Activity a, int listId, String rowText, int id) {
        View row = row(a, listId, rowText);
        row.findViewById(id).performClick();
        idle(50);
        return follow(a);
    }

    /** The list row (waiting for it) that shows the text. */
    View row(Activity a, int listId, String rowText) {
        RecyclerView rv = a.findViewById(listId);
        View[] found = new View[1];
        idleUntil(() -> {
            for (int i = 0; i < rv.getChildCount(); i++)
                if (visibleTexts(rv.getChildAt(i)).contains(rowText)) {
                    found[0] = rv.getChildAt(i);
                    return true;
                }
            return false;
        });
        if (found[0] == null) throw new AssertionError("no row '" + rowText + "' in " + visibleTexts(rv));
        return found[0];
    }

    /** Waits until the screen shows the text; returns all its texts. */
    List<String> await(Activity a, String text) {
        idleUntil(() -> visibleTexts(a.getWindow().getDecorView()).contains(text));
        return visibleTexts(a.getWindow().getDecorView());
    }

    /** Comes back to a screen that another one covered (onPause, onResume), as after that one finishes. */
    void back(Activity to) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(to);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(to);
        idle(50);
    }

    /** Lets the app's delayed steps (a screen that closes 1.5 s after its message) run. */
    void later(long ms) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
        idle(50);
    }

    /** The last activity the screen (or the app) started, without starting it. */
    Intent started(Activity a) {
        Intent i = shadowOf(a).peekNextStartedActivity();
        return i != null ? i : shadowOf(a.getApplication()).peekNextStartedActivity();
    }

    static JsonObject row(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }
}
