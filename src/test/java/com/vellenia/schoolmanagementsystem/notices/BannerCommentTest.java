/*
 * Robolectric test of banner comments: a student opens the comment screen from the first dashboard
 * row, sends a comment and finds it listed on reopening. An empty send writes nothing; a
 * successful send shows a snackbar and closes the screen after a delay.
 */
package com.vellenia.schoolmanagementsystem.notices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.Activity.Slider.view.BatchCommentActivity;
import com.vellenia.schoolmanagementsystem.R;
import org.junit.Test;

/** Comments on a banner; the link that opens them stays hidden as written. */
public class BannerCommentTest extends NoticeSupport {
    @Test
    public void studentAddsACommentAndItIsListed() {
        batch("Class 8");
        // The banner's id is kept to check that the stored comment points at it.
        String banner = insert("banners", "instituteId", "137", "bannerImage", "", "date", "2024-01-01 10:00:00").get("id").getAsString();
        user("4", "Asha Student", "9000000044", "pass44");
        Activity home = studentHome("9000000044", "pass44");

        Activity comments = openComments(home);
        assertTrue(comments.getClass().getName(), comments instanceof BatchCommentActivity);
        assertEquals(View.VISIBLE, comments.findViewById(R.id.bottom_rel).getVisibility());
        // Sending with an empty text box must not write a comment row.
        click(comments, R.id.imageSend_mes);
        assertTrue(rows("bannerComments").isEmpty());
        type(comments, R.id.batch_comment_txt_109, "Lovely picture");
        click(comments, R.id.imageSend_mes);
        assertTrue(idleUntil(() -> snackbar(comments).equals("Comment added")));
        JsonObject c = rows("bannerComments").get(0);
        assertEquals(banner, c.get("bannerId").getAsString());
        assertEquals("Lovely picture", c.get("comment").getAsString());
        // Moving the clock 2100 ms forward passes the delay after the snackbar, after which the
        // screen must be finishing.
        later(2100);
        assertTrue(comments.isFinishing());

        Activity again = openComments(home);
        assertTrue(shows(again, "Lovely picture"));
        // The listed comment shows its author's name from the user row.
        assertTrue(visibleTexts(again.getWindow().getDecorView()).contains("Asha Student"));
    }

    private Activity openComments(Activity home) {
        // The comment screen is reached through batch_viewall_txt_109 in dashboard row 0; follow
        // returns the activity that click started.
        clickRow(home, R.id.batch_dashboard_rv, 0, R.id.batch_viewall_txt_109);
        return follow(home);
    }
}
