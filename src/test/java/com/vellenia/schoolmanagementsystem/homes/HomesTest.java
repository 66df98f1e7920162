/*
 * Drives the admin, teacher and student home screens through the helpers inherited from
 * HomesSupport. Each test seeds the backend store tables before it signs in, so the home screen
 * loads those rows. Assertions read the screen's texts joined with "|" in screen order, the shared
 * static Links.selected_batch_id, and the Activity or Intent that a click starts. Batch selection
 * is global state: selecting a row changes which modules a tile click may open and what the
 * teacher's module grid shows.
 */
package com.vellenia.schoolmanagementsystem.homes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.vellenia.schoolmanagementsystem.Activity.Admin.view.HomeActivity;
import com.vellenia.schoolmanagementsystem.Activity.Announcement.view.AnnouncemnetLsitActivity;
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.AllBatchListActivity;
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.ViewBatchActivity;
import com.vellenia.schoolmanagementsystem.Activity.Book.view.BookListActivity;
import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view.DailyQuizActivity;
import com.vellenia.schoolmanagementsystem.Activity.DoubtSession.view.DoubtSessionActivity;
import com.vellenia.schoolmanagementsystem.Activity.Gallery.view.GalleryActivity;
import com.vellenia.schoolmanagementsystem.Activity.HomeWork.view.HomeWorkListActivity;
import com.vellenia.schoolmanagementsystem.Activity.Live.view.GetLiveClassActivity;
import com.vellenia.schoolmanagementsystem.Activity.Settings.view.AboutUsActivity;
import com.vellenia.schoolmanagementsystem.Activity.Settings.view.SettingsActivity;
import com.vellenia.schoolmanagementsystem.Activity.Store.view.StoreListActivity;
import com.vellenia.schoolmanagementsystem.Activity.Student.view.HomeStudentActivity;
import com.vellenia.schoolmanagementsystem.Activity.Student.view.PaymentHitsoryActivity;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.SubjectActivity;
import com.vellenia.schoolmanagementsystem.Activity.Teacher.view.HomeTeacherActivity;
import com.vellenia.schoolmanagementsystem.Activity.Teacher.view.TeacherListActivity;
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestListActivity;
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links;
import com.vellenia.schoolmanagementsystem.R;
import com.vellenia.schoolmanagementsystem.SplaceScreen;
import org.junit.Test;

/** The three homes, the working batch, the module tiles, links, share and rate. */
public class HomesTest extends HomesSupport {
    /**
     * Parallel to TILES: clicking TILES[i] must open MODULES[i]. For example, index 2 pairs
     * live_class_rel with GetLiveClassActivity, so a new module needs an entry at the same index
     * in both arrays.
     */
    private static final Class<?>[] MODULES = {TestListActivity.class, SubjectActivity.class, GetLiveClassActivity.class,
            DailyQuizActivity.class, HomeWorkListActivity.class, DoubtSessionActivity.class, AnnouncemnetLsitActivity.class,
            BookListActivity.class, GalleryActivity.class};
    /**
     * Nine tile ids in the same order as MODULES; the every-module loop indexes both arrays with
     * one counter.
     */
    private static final int[] TILES = {R.id.test_rel, R.id.study_material_rel, R.id.live_class_rel, R.id.daily_quiz_rel,
            R.id.home_work_rel, R.id.doubt_session_rel, R.id.announcement_rel, R.id.book_rel, R.id.gallery_rel};

    @Test
    public void adminHomeLoadsBannersBatchesContactAndOpensItsScreens() {
        seedSchool();
        // One banner row for institute 137 gives the home's ViewPager exactly one page, which is
        // checked further down.
        backend.store.t("banners").insert(row("instituteId", "137", "bannerImage", ""));
        Activity home = signIn("9000000001", "admin123");
        assertTrue(home instanceof HomeActivity);
        // Reaches the second batch row (index 1) before the joined texts are read.
        rowOf(home, R.id.batch_dashboard_rv, 1);
        String shown = texts(home);
        // The first batch is the admin's current one, so it shows "Selected" with "Buy". The free
        // "Open Science" batch shows "₹ 0" and "Select".
        assertTrue(shown, shown.contains("School Admin|Batches|View All|Class 10 Maths|₹1000|800|Validity : 6 Months|Selected|Buy|Open Science|₹ 0|Select"));
        assertTrue(shown, shown.contains("Contact us|9000000137"));
        // After the home loads, batch "11" is already selected without any click.
        assertEquals("11", Links.selected_batch_id);
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter().getCount());

        click(home, R.id.btnMenu); // the drawer's rows:
        assertTrue(open(home, R.id.your_faculty_li) instanceof TeacherListActivity);
        assertTrue(open(home, R.id.transaction_history_li) instanceof PaymentHitsoryActivity);
        assertTrue(open(home, R.id.settings_li) instanceof SettingsActivity);
        assertTrue(open(home, R.id.store_rel) instanceof StoreListActivity);
        // "View All" opens the full batch list, which must include the free batch.
        Activity all = open(home, R.id.view_all);
        assertTrue(all instanceof AllBatchListActivity);
        assertTrue(texts(all), texts(all).contains("Open Science"));
    }

    @Test
    public void teacherHomeBuildsTheBatchModuleGridAndOpensAModule() {
        seedSchool();
        Activity home = signIn("9000000003", "teach123");
        assertTrue(home instanceof HomeTeacherActivity);
        rowOf(home, R.id.batch_dashboard_rv, 1);
        // idleUntil returns whether the condition became true, so it is wrapped in assertTrue to
        // fail on a timeout.
        assertTrue(idleUntil(() -> text(home, R.id.contactus_no).equals("9000000137")));
        RecyclerView grid = home.findViewById(R.id.module_rv);
        // Only three children: the selected batch's module rows limit the teacher to Tests, Live
        // Classes and Announcement.
        idleUntil(() -> grid.getChildCount() == 3);
        assertEquals("Tests|Live Classes|Announcement", String.join("|", visibleTexts(grid)));
        // Child 1 is "Live Classes", so the click must open GetLiveClassActivity.
        grid.getChildAt(1).findViewById(R.id.module_rel).performClick();
        assertTrue(opened(home) instanceof GetLiveClassActivity);

        // The free batch has no module row for her: all nine, the last being the gallery.
        clickText(rowOf(home, R.id.batch_dashboard_rv, 1), "Select");
        // The adapter's item count is read rather than getChildCount, because the nine items are
        // not all laid out on screen at once.
        assertTrue(idleUntil(() -> grid.getAdapter().getItemCount() == 9));
        assertEquals("12", Links.selected_batch_id);
        // Position 8 is scrolled into view and given 50 ms to bind, because
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        grid.scrollToPosition(8);
        idle(50);
        grid.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.module_rel).performClick();
        assertTrue(opened(home) instanceof GalleryActivity);
    }

    @Test
    public void studentModulesNeedASelectedAndPurchasedOrFreeBatch() {
        seedSchool();
        Activity home = signIn("9000000004", "stud123");
        assertTrue(home instanceof HomeStudentActivity);
        rowOf(home, R.id.batch_dashboard_rv, 1);
        // For the student, no batch is selected at first: the paid batch shows "Select" and "Buy".
        assertTrue(texts(home), texts(home).contains("Class 10 Maths|₹1000|800|Validity : 6 Months|Select|Buy|Open Science"));
        assertTrue(idleUntil(() -> text(home, R.id.contactus_no).equals("9000000137")));
        // With no batch selected, a tile click only shows the select_batch snackbar and starts
        // nothing.
        click(home, R.id.test_rel);
        assertEquals(home.getString(R.string.select_batch), snackbar(home));
        assertNull(started(home));

        // Selecting the paid, unpurchased batch makes the tile ask for payment. The dialog shows
        // the second price, ₹800, not the listed ₹1000.
        clickText(rowOf(home, R.id.batch_dashboard_rv, 0), "Select");
        click(home, R.id.test_rel);
        assertTrue(dialogTexts(), dialogTexts().contains("Pay Now ₹800"));
        assertNull(started(home));
        // Confirming the dialog starts ViewBatchActivity for batch "11" instead of the module.
        assertTrue(clickInDialog(home.getString(R.string.okay)));
        Intent pay = started(home);
        assertEquals(ViewBatchActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("11", pay.getStringExtra("batch_id"));

        // The free batch needs no purchase, so the same tile now opens TestListActivity.
        clickText(rowOf(home, R.id.batch_dashboard_rv, 1), "Select");
        assertTrue(open(home, R.id.test_rel) instanceof TestListActivity);

        // A subscription row for student 31 on batch 11 is added; the screen already on display
        // does not pick it up.
        backend.store.t("subscriptions").insert(row("instituteId", "137", "studentId", "31", "batchId", "11", "amount", "800",
                "key", "Manual", "expiredDate", ""));
        Activity again = launch(SplaceScreen.class); // the app started again loads the purchase
        // After the relaunch, the paid batch counts as purchased, so its tiles open their modules
        // directly.
        clickText(rowOf(again, R.id.batch_dashboard_rv, 0), "Select");
        assertTrue(open(again, R.id.book_rel) instanceof BookListActivity);
    }

    @Test
    public void theSelectedBatchOpensEveryModule() {
        seedSchool();
        // A book in batch 12 proves that the book list queries the selected batch.
        backend.store.t("books").insert(row("instituteId", "137", "batchId", "12", "bookName", "Science Reader"));
        Activity home = signIn("9000000001", "admin123");
        View second = rowOf(home, R.id.batch_dashboard_rv, 1);
        clickText(second, "Select");
        assertEquals("12", Links.selected_batch_id);
        // After batch 12 is selected, the first row goes back to "Select".
        assertTrue(texts(home), texts(home).contains("Class 10 Maths|₹1000|800|Validity : 6 Months|Select|"));
        for (int i = 0; i < TILES.length; i++) {
            Activity module = open(home, TILES[i]);
            assertEquals(MODULES[i], module.getClass());
            if (module instanceof BookListActivity) {
                Activity books = module;
                // Only the book module gets a content check; the other modules are checked only by
                // class.
                assertTrue(idleUntil(() -> texts(books).contains("Science Reader")));
            }
        }

        // Clicking the row that shows "Selected" clears the selection to an empty id. Tiles then
        // fall back to the select_batch snackbar.
        clickText(rowOf(home, R.id.batch_dashboard_rv, 1), "Selected");
        assertEquals("", Links.selected_batch_id);
        click(home, R.id.gallery_rel);
        assertEquals(home.getString(R.string.select_batch), snackbar(home));
        assertNull(started(home));
    }

    @Test
    public void socialLinksShareRateAndCallUseTheInstitutesValues() {
        Activity home = signIn("9000000001", "admin123");
        // A non-empty contact number is the sign that the institute's values have loaded, so the
        // link icons act on them.
        idleUntil(() -> text(home, R.id.contactus_no).length() > 0);
        int[] icons = {R.id.youtube_img, R.id.facebook_img, R.id.website_img, R.id.insta_img};
        // Matches icons by index: YouTube, Facebook, website, Instagram.
        String[] links = {"https://video.example/school", "https://social.example/school", "https://school.example",
                "https://photos.example/school"};
        for (int i = 0; i < icons.length; i++) {
            click(home, icons[i]);
            Intent view = started(home);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(links[i], view.getDataString());
        }
        click(home, R.id.share_app_rel);
        // Sharing goes through a chooser Intent, so the ACTION_SEND Intent is read from its
        // EXTRA_INTENT.
        Intent share = started(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id=com.vellenia.schoolmanagementsystem"));
        click(home, R.id.rate_us_rel);
        assertEquals("market://details?id=com.vellenia.schoolmanagementsystem", started(home).getDataString());

        Activity settings = open(home, R.id.settings_li);
        tap(settings, "About Us");
        Activity about = opened(settings);
        assertTrue(about instanceof AboutUsActivity);
        // The call uses ACTION_CALL with the institute's number as a tel: URI.
        click(about, R.id.call_txt);
        Intent call = started(about);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9000000137", call.getDataString());
        // The telegram row opens the same URL as the Instagram icon on the home screen.
        click(about, R.id.telegram_txt);
        assertEquals("https://photos.example/school", started(about).getDataString());
    }
}
