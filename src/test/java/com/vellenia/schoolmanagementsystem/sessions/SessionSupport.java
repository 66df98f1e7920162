package com.vellenia.schoolmanagementsystem.sessions;

import android.app.Activity;
import android.view.View;
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links;
import com.vellenia.schoolmanagementsystem.R;
import com.vellenia.schoolmanagementsystem.store.StoreSupport;
import org.junit.Before;

/** Shared steps of the live class and doubt tests: a batch, its selection on the home, a module tile. */
public abstract class SessionSupport extends StoreSupport {
    /** A fresh app process has no batch selected yet. */
    @Before
    public void noBatchSelected() {
        Links.selected_batch_id = "";
        Links.selected_batch_is_purchase = false;
    }

    /** A free batch of institute 137; returns its id. */
    protected String batch(String name) {
        return insert("batches", "instituteId", "137", "batchName", name, "batchDescription", name, "bannerImage", "",
                "batchType", "Free", "batchPrice", "0", "batchOfferPrice", "0", "batchExpiredTime", "", "batchExpiredDate", "",
                "batchSubType", "", "moduleId", "", "createdDate", "2025-01-01 10:00:00");
    }

    /**
     * Signs in and opens a module tile of the home with the first batch selected: staff homes
     * select it themselves, a student taps its "Select".
     */
    protected Activity openModule(String mobile, String password, int tileId) {
        Activity home = signIn(mobile, password);
        View card = row(home, R.id.batch_dashboard_rv, 0);
        if (Links.selected_batch_id.isEmpty()) {
            card.findViewById(R.id.select_text).performClick();
            idle(50);
        }
        click(home, tileId);
        Activity screen = next(home);
        idleUntil(() -> screen.findViewById(R.id.loading_layout).getVisibility() != View.VISIBLE);
        return screen;
    }
}
