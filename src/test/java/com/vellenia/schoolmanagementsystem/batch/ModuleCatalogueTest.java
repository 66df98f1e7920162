/*
 * Covers the video courses list of the home reached by the T sign-in: staff add a module batch
 * through its form and edit it, then a student pays for it through the checkout callback and opens
 * its module. Assertions read the batches and subscriptions tables, and the list is resumed after
 * each form so it reloads.
 */
package com.vellenia.schoolmanagementsystem.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.Activity.Admin.view.HomeTotalActivity;
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.AddBatchClassTActivity;
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.BatchClassTActivity;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.StudyMaterialTActivity;
import com.vellenia.schoolmanagementsystem.R;
import org.junit.Test;
import stubserver.Store;

/** The module catalogue of the "T" home. */
public class ModuleCatalogueTest extends BatchSupport {
    /**
     * Fails unless the sign-in lands on the total home and the video courses tile opens the batch
     * list.
     */
    private Activity videoCourses(String mobile, String password) {
        Activity home = signInT(mobile, password);
        assertTrue(home instanceof HomeTotalActivity);
        click(home, R.id.video_courses_rel);
        Activity list = next(home);
        assertTrue(list instanceof BatchClassTActivity);
        return list;
    }

    @Test
    public void staffAddsAndEditsModuleBatchAndStudentOpensBoughtOne() {
        // This batch has no module id, and the list below leaves it out.
        batch("Main Batch", "Private", "999", "499", "3 Months", "");
        String me = student("Asha Rao", "9000000011");
        Activity list = videoCourses("9000000001", "admin123");
        assertEquals("Video Courses", text(list, R.id.tvTitle));
        click(list, R.id.batch_class_detail_fab);
        Activity add = next(list);
        assertTrue(add instanceof AddBatchClassTActivity);
        click(add, R.id.btn_submit);
        // An empty name stops the submit with the batch name error.
        assertEquals(add.getString(R.string.batch_error), text(add, R.id.et_batch_class_name_error));
        type(add, R.id.et_batch_class_name, "Algebra Videos");
        select(add, R.id.select_batch_type_sp, 2);
        type(add, R.id.et_price, "1200");
        type(add, R.id.et_offer_price, "999");
        ((RadioButton) add.findViewById(R.id.batch_type_month)).setChecked(true);
        select(add, R.id.select_validity_sp, 6);
        click(add, R.id.btn_submit);
        assertTrue(idleUntil(add::isFinishing));
        JsonObject made = backend.store.t("batches").first("batchName", "Algebra Videos");
        // The form stores the offer price, the validity spinner's text and module 1 from this
        // list; position 2 of the type spinner stores Private.
        assertEquals("1|Private|999|6 Months", Store.s(made, "moduleId") + "|" + Store.s(made, "batchType") + "|"
                + Store.s(made, "batchOfferPrice") + "|" + Store.s(made, "batchExpiredTime"));

        // Resuming stands for Back from the form, so the list reloads.
        resume(list);
        assertTrue(idleUntil(() -> texts(list).contains("Algebra Videos")));
        assertTrue(texts(list), !texts(list).contains("Main Batch"));
        clickRow(list, R.id.batch_class_rv, 0, R.id.edit_icon);
        Activity edit = next(list);
        assertEquals("Algebra Videos", text(edit, R.id.et_batch_class_name));
        type(edit, R.id.et_offer_price, "899");
        click(edit, R.id.btn_submit);
        assertTrue(idleUntil(edit::isFinishing));
        // The test reads the same row object again, relying on the store updating it in place; the
        // edit keeps module 1.
        assertEquals("899|1", Store.s(made, "batchOfferPrice") + "|" + Store.s(made, "moduleId"));

        // A student: an unbought batch goes to checkout; once paid it opens the module.
        Activity sl = videoCourses("9000000011", "pass123");
        assertTrue(idleUntil(() -> texts(sl).contains("Algebra Videos")));
        assertTrue(texts(sl).contains("Buy Now for ₹ 899/-"));
        clickRow(sl, R.id.batch_class_rv, 0, R.id.btn_purchase);
        // The checkout intent is taken but not followed; the success callback is called directly,
        // and nothing is recorded before it.
        Intent checkout = shadowOf(sl).getNextStartedActivity();
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        assertTrue(subscriptions(me).isEmpty());
        ((BatchClassTActivity) sl).onPaymentSuccess("pay_T400");
        assertTrue(idleUntil(() -> subscriptions(me).size() == 1));
        // The purchase records the edited offer price and the module.
        assertEquals("899|1", Store.s(subscriptions(me).get(0), "amount") + "|" + Store.s(subscriptions(me).get(0), "moduleId"));
        resume(sl);
        assertTrue(idleUntil(() -> texts(sl).contains("Purchased")));
        // Once bought, the same button opens the module with Purchase_status set to the string
        // true.
        clickRow(sl, R.id.batch_class_rv, 0, R.id.btn_purchase);
        Activity module = next(sl);
        assertTrue(module instanceof StudyMaterialTActivity);
        assertEquals("true", module.getIntent().getStringExtra("Purchase_status"));
    }
}
