/*
 * Walks a student through batches: browsing the full list, opening a batch page, buying from the
 * list or the page, seeing bought batches under My Courses, and ordering a pen drive batch through
 * a shipping sheet. Purchases go through the checkout only as far as its start; each test then
 * calls the screen's payment success callback itself and checks the subscriptions table and the
 * texts the screens show afterwards.
 */
package com.vellenia.schoolmanagementsystem.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.AllBatchListActivity;
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.PurchaseBatchListActivity;
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.ViewBatchActivity;
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestListActivity;
import com.vellenia.schoolmanagementsystem.R;
import java.time.LocalDate;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import stubserver.Store;

/** A student browses, views, buys and orders batches. */
public class StudentBatchTest extends BatchSupport {
    /**
     * The student's id, set by each test before it reads subscriptions.
     */
    private String me;

    /**
     * Seeds the student, a paid batch and then a free one, signs in and opens View All; the paid
     * batch is row 0 in the tests below.
     */
    private Activity allBatches() {
        me = student("Asha Rao", "9000000011");
        batch("Maths Crash Course", "Private", "999", "499", "3 Months", "");
        batch("Free Science", "Free", "0", "0", "", "");
        Activity home = signIn("9000000011", "pass123");
        click(home, R.id.view_all);
        Activity all = next(home);
        assertTrue(all instanceof AllBatchListActivity);
        idleUntil(() -> texts(all).contains("Free Science"));
        return all;
    }

    @Test
    public void studentBrowsesAllBatchesAndViewsOne() {
        Activity all = allBatches();
        String list = texts(all);
        // Texts join with " | " in screen order, so a paid row reads name, price, offer, validity,
        // then View and Buy; the free row shows ₹ 0 and no Buy.
        assertTrue(list, list.contains("Maths Crash Course | ₹999 | ₹499 | Validity : 3 Months | View | Buy"));
        assertTrue(list, list.contains("Free Science | ₹ 0 | View"));
        clickRow(all, R.id.batch_class_rv, 0, R.id.select_text);
        Activity view = next(all);
        String page = texts(view);
        // The page shows both prices and a Buy Now at the offer, 499, not at the price, 999.
        for (String s : new String[] {"Maths Crash Course description", "₹ 999 /-", "₹ 499 /-", "Validity : 3 Months", "Buy Now for ₹ 499 /-"})
            assertTrue(page, page.contains(s));
    }

    /** Buying from All Batches: checkout pays nothing; only a payment success records the purchase. */
    @Test
    public void studentBuysFromAllBatchesOnlyAfterPayment() {
        Activity all = allBatches();
        clickRow(all, R.id.batch_class_rv, 0, R.id.buy_text);
        // Buy starts the checkout, yet no purchase is recorded until the success callback.
        assertEquals("com.razorpay.CheckoutActivity", shadowOf(all).getNextStartedActivity().getComponent().getClassName());
        assertTrue(subscriptions(me).isEmpty());
        clickRow(all, R.id.batch_class_rv, 0, R.id.select_text);
        Activity view = next(all);
        // Before purchase, the test tab inside the content opens no screen and shows a dialog
        // instead.
        click(view, R.id.batch_content_rel);
        click(view, R.id.test_rel);
        assertNull(shadowOf(view).getNextStartedActivity());
        assertTrue(dialogText().contains("To view contents of this course"));
        ShadowDialog.getLatestDialog().dismiss();
        // Closes the dialog and the page so that next(all) below gets the page started after the
        // purchase.
        view.finish();

        ((AllBatchListActivity) all).onPaymentSuccess("pay_T100");
        assertTrue(idleUntil(() -> subscriptions(me).size() == 1));
        JsonObject sub = subscriptions(me).get(0);
        // The amount is the offer, 499, and the key is the payment id passed to the callback.
        assertEquals("499", Store.s(sub, "amount"));
        assertEquals("pay_T100", Store.s(sub, "key"));
        // Validity 3 Months becomes today plus three months, in the ISO form LocalDate prints, so
        // the expected date follows the day of the run.
        String till = LocalDate.now().plusMonths(3).toString();
        // The row swaps Validity for Valid Till and Buy for Purchased.
        assertTrue(texts(all), idleUntil(() -> texts(all).contains("Valid Till : " + till + " | View | Purchased")));
        clickRow(all, R.id.batch_class_rv, 0, R.id.select_text);
        Activity bought = next(all);
        assertTrue(texts(bought).contains("Valid Till : " + till));
        // A bought page has no Buy Now, and its test tab opens the test list.
        assertTrue(!texts(bought).contains("Buy Now"));
        click(bought, R.id.batch_content_rel);
        click(bought, R.id.test_rel);
        assertEquals(TestListActivity.class.getName(), shadowOf(bought).getNextStartedActivity().getComponent().getClassName());
    }

    /** Buying from the batch page: My Courses then lists the bought batch only. */
    @Test
    public void studentBuysOnBatchPageThenSeesItInMyCourses() {
        Activity all = allBatches();
        clickRow(all, R.id.batch_class_rv, 0, R.id.select_text);
        Activity view = next(all);
        click(view, R.id.btn_batch_submit);
        assertEquals("com.razorpay.CheckoutActivity", shadowOf(view).getNextStartedActivity().getComponent().getClassName());
        assertTrue(subscriptions(me).isEmpty());
        ((ViewBatchActivity) view).onPaymentSuccess("pay_T200");
        // Buying on the page shows the snackbar and records the offer, 499, and the page closes
        // itself within 2000 ms of delayed time.
        assertTrue(idleUntil(() -> snackbar(view).equals("Batch purchased successfully")));
        assertEquals("499", Store.s(subscriptions(me).get(0), "amount"));
        later(2000);
        assertTrue(view.isFinishing());

        // From the relaunched app, My Courses lists only the bought batch, not the free one.
        Activity home = launch(com.vellenia.schoolmanagementsystem.SplaceScreen.class);
        click(home, R.id.my_course_rel);
        Activity mine = next(home);
        assertTrue(mine instanceof PurchaseBatchListActivity);
        assertTrue(idleUntil(() -> texts(mine).contains("Maths Crash Course")));
        assertTrue(texts(mine), !texts(mine).contains("Free Science"));
        clickRow(mine, R.id.batch_class_rv, 0, R.id.select_text);
        Activity bought = next(mine);
        assertTrue(texts(bought).contains("Valid Till : " + LocalDate.now().plusMonths(3)));
    }

    /** The shipping sheet checks its fields in order, then the order is recorded as the code records it. */
    @Test
    public void studentOrdersPenDriveWithShippingAddress() {
        me = student("Asha Rao", "9000000011");
        batch("Maths Crash Course", "Private", "999", "499", "3 Months", "");
        // Sub type Pen Drive puts this batch on the home's pen drive list, as row 0 there.
        String pd = batch("Physics Pen Drive", "Private", "1500", "1200", "6 Months", "Pen Drive");
        Activity home = signIn("9000000011", "pass123");
        assertTrue(idleUntil(() -> texts(home).contains("Physics Pen Drive")));
        TextView validity = row(home, R.id.PD_batch_rv, 0).findViewById(R.id.expriy_date_txt);
        assertEquals("Validity : 6 Months", validity.getText().toString());
        // Its Buy opens a shipping sheet rather than the checkout.
        clickRow(home, R.id.PD_batch_rv, 0, R.id.buy_text);
        Dialog sheet = ShadowDialog.getLatestDialog();
        int[] fields = {R.id.et_name, R.id.et_mobile_no, R.id.et_shipping_address, R.id.et_city, R.id.et_state, R.id.et_pincode};
        int[] errors = {R.id.et_name_error, R.id.et_mobile_no_error, R.id.et_shipping_address_error, R.id.et_city_error,
                R.id.et_state_error, R.id.et_pincode_error};
        int[] messages = {R.string.your_name, R.string.mobile_no, R.string.shipping_address, R.string.city_error,
                R.string.state_error, R.string.pincode_error};
        String[] values = {"Asha Rao", "9000000011", "4 Lake View", "Pune", "Maharashtra", "411001"};
        // Each pass submits with the fields before i filled, expects only error i to show its
        // message and every other error to be empty, then fills field i; for i = 2, name and
        // mobile are set and only the shipping address error shows.
        for (int i = 0; i < fields.length; i++) {
            sheet.findViewById(R.id.btn_submit_rel).performClick();
            for (int j = 0; j < errors.length; j++)
                assertEquals(j == i ? home.getString(messages[i]) : "", ((TextView) sheet.findViewById(errors[j])).getText().toString());
            ((EditText) sheet.findViewById(fields[i])).setText(values[i]);
        }
        // Nothing is recorded while any field is empty.
        assertTrue(subscriptions(me).isEmpty());
        sheet.findViewById(R.id.btn_submit_rel).performClick();
        assertTrue(idleUntil(() -> snackbar(home).equals("Your order is placed")));
        JsonObject sub = subscriptions(me).get(0);
        assertEquals(pd, Store.s(sub, "batchId"));
        // The order stores the offer, 1200, the key T0001 rather than a payment id, and the
        // sheet's name and address fields.
        assertEquals("1200|T0001|Asha Rao|4 Lake View|Pune|Maharashtra|411001", String.join("|", Store.s(sub, "amount"),
                Store.s(sub, "key"), Store.s(sub, "name"), Store.s(sub, "address"), Store.s(sub, "city"), Store.s(sub, "state"),
                Store.s(sub, "pincode")));
        // The home then shows the pen drive as Purchased.
        assertTrue(idleUntil(() -> texts(home).contains("Purchased")));
    }

    /** The pen drive's own page charges the pen drive's offer price. */
    @Test
    public void penDrivePageChargesPenDrivePrice() {
        me = student("Asha Rao", "9000000011");
        batch("Maths Crash Course", "Private", "999", "499", "3 Months", "");
        batch("Physics Pen Drive", "Private", "1500", "1200", "6 Months", "Pen Drive");
        Activity home = signIn("9000000011", "pass123");
        clickRow(home, R.id.PD_batch_rv, 0, R.id.select_text);
        Activity view = next(home);
        // The page offers the pen drive's 1200, and the callback records 1200, not the other
        // batch's 499.
        assertTrue(texts(view).contains("Buy Now for ₹ 1200 /-"));
        click(view, R.id.btn_batch_submit);
        ((ViewBatchActivity) view).onPaymentSuccess("pay_T300");
        assertTrue(idleUntil(() -> subscriptions(me).size() == 1));
        assertEquals("1200", Store.s(subscriptions(me).get(0), "amount"));
    }

    /**
     * Fails when no dialog has been shown; otherwise joins the latest dialog's visible texts.
     */
    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return String.join(" | ", visibleTexts(d.getWindow().getDecorView()));
    }
}
