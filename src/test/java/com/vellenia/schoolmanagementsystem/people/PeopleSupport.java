package com.vellenia.schoolmanagementsystem.people;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.AppTestBase;
import com.vellenia.schoolmanagementsystem.R;
import java.util.List;

/** Shared steps of the people, payment-history and chat tests. */
abstract class PeopleSupport extends AppTestBase {
    static final String ADMIN = "9000000001";

    protected Activity signInAdmin() {
        return signIn(ADMIN, "admin123");
    }

    /** Signs out through the home's drawer (the sign-in screen it opens is left behind). */
    protected void signOut(Activity home) {
        click(home, R.id.logout_li);
        follow(home);
    }

    /** Taps a view of the screen (a drawer entry, a tile, a row) and returns the screen it opens. */
    protected Activity open(Activity from, int id) {
        click(from, id);
        return follow(from);
    }

    /** Taps the visible text and returns the screen it opens. */
    protected Activity openText(Activity from, View root, String text) {
        if (!clickText(root, text)) throw new AssertionError("no \"" + text + "\" in " + visibleTexts(root));
        return follow(from);
    }

    /** The screen shows again after the one above it closed (its onResume runs). */
    protected void backTo(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        idle(300);
    }

    /** The visible texts of a list, once it has at least one row. */
    protected List<String> list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        idleUntil(() -> rv.getChildCount() > 0);
        return visibleTexts(rv);
    }

    /** Name and number of each student row shown (the created date and batches left out). */
    protected List<String> rowTexts(RecyclerView rv) {
        idle(100);
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            android.view.View row = rv.getChildAt(i);
            if (row.findViewById(R.id.name_txt) == null) continue;
            out.add(((android.widget.TextView) row.findViewById(R.id.name_txt)).getText().toString());
            if (row.findViewById(R.id.contact_txt).getVisibility() == android.view.View.VISIBLE)
                out.add(((android.widget.TextView) row.findViewById(R.id.contact_txt)).getText().toString());
        }
        return out;
    }

    /** Taps a view inside a row of a list. */
    protected void tapRow(Activity a, int listId, int row, int viewId) {
        RecyclerView rv = a.findViewById(listId);
        idleUntil(() -> rv.getChildCount() > row);
        rv.getChildAt(row).findViewById(viewId).performClick();
        idle(50);
    }

    /** Taps a view inside a row of a list and returns the screen it opens. */
    protected Activity openRow(Activity a, int listId, int row, int viewId) {
        tapRow(a, listId, row, viewId);
        return follow(a);
    }

    protected JsonObject batch(String name) {
        return row("batches", "instituteId", "137", "batchName", name, "batchType", "Private", "batchPrice", "500",
                "batchOfferPrice", "400", "batchExpiredTime", "6 Months", "batchSubType", "", "moduleId", "");
    }

    protected JsonObject user(String type, String name, String mobile, String password) {
        return row("users", "instituteId", "137", "userType", type, "userFullName", name, "userContactNumber", mobile,
                "userPassword", password, "userEmail", "", "authToken", "tok" + mobile, "deviceId", "",
                "createdDate", "2026-01-0" + (1 + mobile.charAt(9) % 9) + " 10:00:00");
    }

    protected JsonObject row(String table, String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return backend.store.t(table).insert(o);
    }

    protected static String id(JsonObject o) {
        return o.get("id").getAsString();
    }
}
