package com.vellenia.schoolmanagementsystem.batch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.AppTestBase;
import com.vellenia.schoolmanagementsystem.R;
import com.vellenia.schoolmanagementsystem.User.Total.SignInT_Activity;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubserver.Store;

/** Shared steps of the batch tests: backend rows, list rows, started screens. */
public abstract class BatchSupport extends AppTestBase {
    /**
     * A spinner tells its listener of a selection after its layout, with the chosen view, as on a
     * device. And this host has no Google Play services: Razorpay's checkout asks them for the
     * advertising id on the shared AsyncTask queue, which would otherwise wait there for good and
     * hold up every later AsyncTask (the admin home's version check waits on one).
     */
    @Before
    public void deviceHost() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    /** Picks a spinner entry as a user's tap does. */
    protected void select(Activity a, int spinnerId, int pos) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(pos);
        relayout(a);
    }

    /** Lays the screen out at its size and runs what the layout posted. */
    protected void relayout(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 720, 1280);
        idle(50);
    }

    /** A student of institute 137 (password "pass123"); returns its id. */
    protected String student(String name, String mobile) {
        JsonObject u = new JsonObject();
        u.addProperty("instituteId", "137");
        u.addProperty("userType", "4");
        u.addProperty("userFullName", name);
        u.addProperty("userContactNumber", mobile);
        u.addProperty("userPassword", "pass123");
        u.addProperty("userEmail", mobile + "@mail.example");
        u.addProperty("authToken", "tok-" + mobile);
        return Store.s(backend.store.t("users").insert(u), "id");
    }

    /** A batch of institute 137 as BatchRoutes stores it; returns its id. */
    protected String batch(String name, String type, String price, String offer, String validity, String subType) {
        JsonObject b = new JsonObject();
        String[] kv = {"instituteId", "137", "batchName", name, "batchDescription", name + " description", "bannerImage", "",
                "batchType", type, "batchPrice", price, "batchOfferPrice", offer, "batchExpiredTime", validity,
                "batchExpiredDate", "", "batchSubType", subType, "moduleId", "", "createdDate", "2025-01-01 10:00:00"};
        for (int i = 0; i < kv.length; i += 2) b.addProperty(kv[i], kv[i + 1]);
        return Store.s(backend.store.t("batches").insert(b), "id");
    }

    /** Lets the screen's delayed steps (postDelayed) run. */
    protected void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        idle(100);
    }

    /** The student's purchases as the backend holds them. */
    protected List<JsonObject> subscriptions(String studentId) {
        return backend.store.t("subscriptions").where("studentId", studentId);
    }

    /** The row view at the adapter position of the list, laid out first. */
    protected View row(Activity a, int listId, int pos) {
        RecyclerView rv = a.findViewById(listId);
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        if (h == null) throw new AssertionError("no row " + pos + " in " + a.getResources().getResourceEntryName(listId));
        return h.itemView;
    }

    /** Clicks the view with the given id in the list's row. */
    protected void clickRow(Activity a, int listId, int pos, int viewId) {
        row(a, listId, pos).findViewById(viewId).performClick();
        idle(50);
    }

    private final Map<Activity, ActivityController<? extends Activity>> started = new HashMap<>();

    /** Returns to a screen that next() started (as after Back on the screen above it). */
    protected void resume(Activity a) {
        started.get(a).pause().resume();
        idle(300);
    }

    /** The screen that the activity (or the app) started last, started; null when none. */
    protected Activity next(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null) i = shadowOf(from.getApplication()).getNextStartedActivity();
        if (i == null) return null;
        try {
            Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> ac = Robolectric.buildActivity(c, i).setup();
            started.put(ac.get(), ac);
            idle(300);
            relayout(ac.get());
            return ac.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in on the second launcher entry (the "T" sign-in), number then password; returns the screen that follows. */
    protected Activity signInT(String mobile, String password) {
        drainStarts();
        Activity a = launch(SignInT_Activity.class);
        type(a, R.id.et_Mobile, mobile);
        clickText(a.getWindow().getDecorView(), "Submit");
        idleUntil(() -> a.findViewById(R.id.password_li).getVisibility() == View.VISIBLE);
        type(a, R.id.et_password, password);
        clickText(a.getWindow().getDecorView(), "Submit");
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return next(a);
    }

    /** Forgets the screen starts no step followed. */
    protected void drainStarts() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    /** The screen's visible texts, laid out, joined by " | ". */
    protected String texts(Activity a) {
        relayout(a);
        return String.join(" | ", visibleTexts(a.getWindow().getDecorView()));
    }
}
