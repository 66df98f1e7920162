/*
 * Drives the slider screens end to end as the admin: add a banner through the gallery picker,
 * replace its picture, see it in the home carousel, then delete it. After each save the test
 * checks the backend "banners" table as well as the screens. A screen's list is only counted after
 * back() has run that screen's onResume.
 */
package com.vellenia.schoolmanagementsystem.notices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.vellenia.schoolmanagementsystem.Activity.Slider.view.AddSilderActivity;
import com.vellenia.schoolmanagementsystem.Activity.Slider.view.SilderActivity;
import com.vellenia.schoolmanagementsystem.R;
import org.junit.Test;

/** Slider banners. */
public class SliderTest extends NoticeSupport {
    @Test
    public void staffAddsReplacesAndDeletesABannerThatTheHomeCarouselShows() throws Exception {
        batch("Class 8");
        Activity home = signIn(ADMIN, ADMIN_PASSWORD);
        Activity slider = open(home, R.id.silder_img_video_li);
        assertTrue(slider.getClass().getName(), slider instanceof SilderActivity);

        Activity add = open(slider, R.id.silder_detail_fab);
        assertTrue(add.getClass().getName(), add instanceof AddSilderActivity);
        click(add, R.id.edit_add_silder_fab);
        // Submitting before any picture is chosen leaves the screen open with this snackbar, so
        // the later idleUntil(add::isFinishing) only passes after a real pick.
        assertEquals("Please select silder Image", snackbar(add));
        click(add, R.id.img_layout);
        click(add, R.id.galley_gallery_txt);
        // pick answers the picker opened by the gallery tap with a small PNG file, whose name the
        // stored bannerImage must end with.
        pick(add, picture("banner_one.png"));
        click(add, R.id.edit_add_silder_fab);
        assertTrue(idleUntil(add::isFinishing));
        assertTrue(rows("banners").get(0).get("bannerImage").getAsString().endsWith("banner_one.png"));
        back(slider);
        assertTrue(idleUntil(() -> count(slider) == 1));

        // Row 0 of the list holds the only banner; its edit view opens a screen titled "Edit
        // Slider Image" with the same picture and save controls.
        clickRow(slider, R.id.banner_detail_rv_list, 0, R.id.edit);
        Activity edit = follow(slider);
        assertEquals("Edit Slider Image", text(edit, R.id.tvTitle));
        click(edit, R.id.img_layout);
        click(edit, R.id.galley_gallery_txt);
        pick(edit, picture("banner_two.png"));
        click(edit, R.id.edit_add_silder_fab);
        assertTrue(idleUntil(edit::isFinishing));
        // A single row whose image now ends in banner_two.png shows the replacement updated the
        // row rather than adding a second.
        assertEquals(1, rows("banners").size());
        assertTrue(rows("banners").get(0).get("bannerImage").getAsString().endsWith("banner_two.png"));

        back(home);
        // The ViewPager may have no adapter until the home's data arrives, so the condition checks
        // for null before reading the count.
        assertTrue(idleUntil(() -> ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter() != null
                && ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter().getCount() == 1));

        back(slider);
        clickRow(slider, R.id.banner_detail_rv_list, 0, R.id.edit);
        Activity del = follow(slider);
        click(del, R.id.delete_banner_icon);
        confirm();
        assertTrue(idleUntil(del::isFinishing));
        assertTrue(rows("banners").isEmpty());
        back(slider);
        assertTrue(idleUntil(() -> count(slider) == 0));
    }

    /**
     * -1 for a list with no adapter keeps the final "== 0" wait from passing before the list has
     * loaded at all.
     */
    private static int count(Activity slider) {
        RecyclerView.Adapter<?> a = ((RecyclerView) slider.findViewById(R.id.banner_detail_rv_list)).getAdapter();
        return a == null ? -1 : a.getItemCount();
    }
}
