package com.vellenia.schoolmanagementsystem.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.AppTestBase;
import com.vellenia.schoolmanagementsystem.R;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import stubserver.Store;

/**
 * Shared steps of the store, live class and doubt tests: backend rows, list rows, pickers, started
 * screens, and two host settings (see device()).
 */
public abstract class StoreSupport extends AppTestBase {
    /**
     * The device as these screens meet it: spinners tell their listener of a selection after
     * layout, with the row's view (Robolectric's default calls it at once with none); and there are
     * no Google Play services, so Razorpay's advertising-id lookup ends at once instead of waiting
     * forever for a service that never connects, which would hold up every later AsyncTask (the
     * admin home's version check waits for one).
     */
    @Before
    public void device() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    @After
    public void defaultSpinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Chooses the spinner's item at pos, as a user's pick in its drop-down does. */
    protected void select(Activity a, int spinnerId, int pos) {
        ((android.widget.Spinner) a.findViewById(spinnerId)).setSelection(pos);
        later(50);
    }

    /** A row of the backend stand-in's table from key/value pairs; returns its id. */
    protected String insert(String table, String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return Store.s(backend.store.t(table).insert(o), "id");
    }

    /** A student of institute 137 (password "pass123"); returns its id. */
    protected String student(String name, String mobile) {
        return insert("users", "instituteId", "137", "userType", "4", "userFullName", name, "userContactNumber", mobile,
                "userPassword", "pass123", "userEmail", mobile + "@mail.example", "authToken", "tok-" + mobile);
    }

    /** A file the backend serves under its uploads; returns its URL. */
    protected String served(String name, byte[] bytes) {
        try {
            java.lang.reflect.Field f = stubserver.BackendServer.class.getDeclaredField("uploadDir");
            f.setAccessible(true);
            java.nio.file.Files.write(((java.nio.file.Path) f.get(backend)).resolve(name), bytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return backend.fileUrl(name);
    }

    /** A store course of institute 137 (3 months, price 999, offer 499); returns its id. */
    protected String course(String title) {
        return insert("courses", "instituteId", "137", "courseTitle", title, "courseDescription", title + " in depth",
                "courseValidity", "3 Months", "coursePrice", "999", "courseOfferPrice", "499", "courseThumbnail", "",
                "createdDate", "2025-01-01 10:00:00");
    }

    /** Content of a course: type "Video Link" or "PDF"; availability "0" = for buyers, "1" = free. */
    protected String content(String courseId, String title, String type, String availability, String file) {
        return insert("courseContents", "courseId", courseId, "contentTitle", title, "contentDetail", title + " notes",
                "contentFileType", type, "contentAvailability", availability, "contentFile", file, "thumbNail", "",
                "date", "2025-01-02 10:00:00");
    }

    /** The student has bought the course (no end date). */
    protected void subscribe(String studentId, String courseId) {
        insert("storeSubscriptions", "instituteId", "137", "studentId", studentId, "courseId", courseId, "amount", "499",
                "key", "pay_1", "date", "2025-01-01 10:00:00", "expiredDate", "");
    }

    /** What a sign-out leaves: the next start shows the sign-in screen. */
    protected void signOut() {
        RuntimeEnvironment.getApplication().getSharedPreferences("School App", Context.MODE_PRIVATE)
                .edit().putString("Is_Login", "False").commit();
    }

    /** Signs in and opens the store from the home's store tile. */
    protected Activity openStore(String mobile, String password) {
        Activity home = signIn(mobile, password);
        click(home, R.id.store_rel);
        Activity list = next(home);
        idleUntil(() -> list.findViewById(R.id.loading_layout).getVisibility() != View.VISIBLE);
        return list;
    }

    /** Taps the tab at the index of the screen's tab bar. */
    protected void tab(Activity a, int tabLayoutId, int index) {
        ((com.google.android.material.tabs.TabLayout) a.findViewById(tabLayoutId)).getTabAt(index).view.performClick();
        idle(300);
    }

    /** Signs in, opens the store and the first course in it. */
    protected Activity openCourse(String mobile, String password) {
        Activity list = openStore(mobile, password);
        clickRow(list, R.id.store_rv_list, 0, R.id.store_item_list);
        return next(list);
    }

    /** The text of the view with the given id in the list's row. */
    protected String rowText(Activity a, int listId, int pos, int viewId) {
        return ((android.widget.TextView) row(a, listId, pos).findViewById(viewId)).getText().toString();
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

    protected int count(Activity a, int listId) {
        RecyclerView rv = a.findViewById(listId);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Clicks the view with the given id in the list's row. */
    protected void clickRow(Activity a, int listId, int pos, int viewId) {
        View r = row(a, listId, pos);
        (r.getId() == viewId ? r : r.findViewById(viewId)).performClick();
        idle(50);
    }

    /** The intent of the screen that the activity (or the app) started last; null when none. */
    protected Intent started(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        return i != null ? i : shadowOf(from.getApplication()).getNextStartedActivity();
    }

    private final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> screens =
            new java.util.HashMap<>();

    /** The user comes back to a screen that next() started: it pauses and resumes. */
    protected void back(Activity a) {
        screens.get(a).pause().resume();
        idle(300);
    }

    /** Lets the app's timers of about ms milliseconds run out (the screens' delayed closes). */
    protected void later(long ms) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
        idle(100);
    }

    /** The screen that the activity started last, started; null when none. */
    protected Activity next(Activity from) {
        Intent i = started(from);
        if (i == null) return null;
        try {
            Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
            org.robolectric.android.controller.ActivityController<? extends Activity> ctl = Robolectric.buildActivity(c, i).setup();
            screens.put(ctl.get(), ctl);
            idle(300);
            return ctl.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small PNG file in the app's cache folder, as a gallery would hand it over. */
    protected File png(String name) {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try {
            java.nio.file.Files.write(f.toPath(), java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return f;
    }

    /** Answers the picker that the screen started last with the file. */
    protected void pick(Activity a, File f) {
        Intent asked = started(a);
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(f)));
        later(600);
    }

    /** Chooses the file (found in the app's files folder) in the picker that the screen opened, and hands it back. */
    protected void pickInPicker(Activity host, String name) {
        Activity picker = next(host);
        android.widget.ListView files = (android.widget.ListView) find(picker.getWindow().getDecorView(), android.widget.ListView.class);
        files.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        files.layout(0, 0, 720, files.getMeasuredHeight());
        for (int i = 0; i < files.getCount(); i++) {
            if (String.valueOf(files.getItemAtPosition(i)).endsWith(name)) files.performItemClick(files.getChildAt(i), i, i);
        }
        clickText(picker.getWindow().getDecorView(), "Done");
        shadowOf(host).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle(200);
    }

    /** A copy of a small PNG (or any name) in the app's files folder, where the file picker looks. */
    protected File inFiles(String name) {
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try {
            java.nio.file.Files.copy(png("src.png").toPath(), f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return f;
    }

    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    protected String texts(Activity a) {
        return String.join(" | ", visibleTexts(a.getWindow().getDecorView()));
    }
}
