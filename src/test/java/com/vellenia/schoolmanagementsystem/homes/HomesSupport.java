package com.vellenia.schoolmanagementsystem.homes;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.AppTestBase;
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links;
import com.vellenia.schoolmanagementsystem.R;
import java.time.Duration;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/** The school the home, settings and profile tests share, and a user's moves between screens. */
abstract class HomesSupport extends AppTestBase {
    static final String DEVICE = "a1b2c3d4e5f60718";

    /** A fresh app process starts with no batch picked; the sandbox keeps Links between tests. */
    @Before
    public void freshProcess() {
        Links.selected_batch_id = "";
        Links.selected_batch_is_purchase = false;
        Links.screeshot_permission = false;
    }

    static JsonObject row(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** Two batches (a paid one first, then a free one), a teacher with modules 1, 3, 7 in the paid one, a student. */
    void seedSchool() {
        batch("11", "Class 10 Maths", "Private", "800");
        batch("12", "Open Science", "Free", "0");
        user("21", "3", "Tina Teacher", "9000000003", "teach123", "batchIds", "11,12");
        backend.store.t("teacherModules").insert(row("teacherId", "21", "batchId", "11", "moduleIds", "1,3,7"));
        user("31", "4", "Sam Student", "9000000004", "stud123", "userEmail", "sam@mail.example", "deviceId", DEVICE);
    }

    void batch(String id, String name, String type, String offer) {
        backend.store.t("batches").insert(row("id", id, "instituteId", "137", "batchName", name, "batchType", type,
                "batchPrice", "1000", "batchOfferPrice", offer, "batchExpiredTime", "6 Months", "batchDescription", "",
                "batchSubType", ""));
    }

    JsonObject user(String id, String type, String name, String mobile, String password, String... more) {
        JsonObject u = row("id", id, "instituteId", "137", "userType", type, "userFullName", name,
                "userContactNumber", mobile, "userPassword", password, "authToken", "token" + id);
        JsonObject extra = row(more);
        extra.entrySet().forEach(e -> u.add(e.getKey(), e.getValue()));
        return backend.store.t("users").insert(u);
    }

    /** Taps the view and returns the screen it opens (failing when it opens none). */
    Activity open(Activity from, int id) {
        click(from, id);
        return opened(from);
    }

    Activity opened(Activity from) {
        assertNotNull("nothing opened", shadowOf(from).peekNextStartedActivity());
        Activity next = follow(from);
        idleUntil(() -> next.findViewById(R.id.loading_layout) == null
                || next.findViewById(R.id.loading_layout).getVisibility() != View.VISIBLE);
        return next;
    }

    /** Taps the row that shows the text, as a finger does: the nearest clickable view holding it. */
    void tap(Activity a, String text) {
        View v = textView(a.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        idle(50);
    }

    private static View textView(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = textView(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Lets the screen's clock run on (a delayed close, a sliding drawer). */
    static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The intent the screen started last (not followed), or null. */
    static Intent started(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Logs out from a home's drawer; the next signIn starts the app again. */
    void logout(Activity home) {
        click(home, R.id.logout_li);
        started(home);
    }

    /** Waits until the list shows rows, then returns the row at the position. */
    View rowOf(Activity a, int listId, int position) {
        RecyclerView rv = a.findViewById(listId);
        assertTrue("list stays empty", idleUntil(() -> rv.getChildCount() > position));
        return rv.getChildAt(position);
    }

    static String texts(Activity a) {
        return String.join("|", visibleTexts(a.getWindow().getDecorView()));
    }

    static String dialogTexts() {
        return String.join("|", visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }
}
