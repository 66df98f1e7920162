/*
 * Robolectric tests of enquiries: a student submits the form, and an admin reads, contacts and
 * deletes one. The student test walks validation in field order and then checks the stored row.
 * The admin test seeds one old enquiry and one dated now, so the second tab shows only the recent
 * one. On the detail screen it checks the call, SMS and WhatsApp intents, and it checks that
 * deletion waits for the snackbar before closing.
 */
package com.vellenia.schoolmanagementsystem.notices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.Activity.Enquiry.view.AddEnquiryActivity;
import com.vellenia.schoolmanagementsystem.Activity.Enquiry.view.EnquiryDetailActivity;
import com.vellenia.schoolmanagementsystem.R;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import org.junit.Test;

/** Enquiries: a student sends one, the admin lists, opens, contacts and deletes it. */
public class EnquiryTest extends NoticeSupport {
    @Test
    public void studentSendsAnEnquiryForTheSelectedBatch() {
        String b = batch("Class 8");
        user("4", "Asha Student", "9000000044", "pass44");
        Activity form = open(studentHome("9000000044", "pass44"), R.id.enquiry_rel);
        assertTrue(form.getClass().getName(), form instanceof AddEnquiryActivity);

        // Validation order is name, then a 10-digit mobile number, then the query; a fixed field's
        // error is cleared to "" on the next submit.
        click(form, R.id.btn_submit);
        assertEquals("Please enter name", text(form, R.id.et_name_error));
        type(form, R.id.et_Name, "Ravi Kumar");
        type(form, R.id.et_Mobile, "98765");
        click(form, R.id.btn_submit);
        assertEquals("", text(form, R.id.et_name_error));
        assertEquals("Mobile number must be 10 digits", text(form, R.id.et_mobile_error));
        type(form, R.id.et_Mobile, "9876543210");
        click(form, R.id.btn_submit);
        assertEquals("Please enter your query", text(form, R.id.et_your_quiry_error));
        // No enquiry is stored until every checked field is valid.
        assertTrue(rows("inquiries").isEmpty());
        type(form, R.id.et_address, "5 Lake Road");
        type(form, R.id.et_your_quiry, "When do classes start?");
        click(form, R.id.btn_submit);

        assertTrue(idleUntil(() -> snackbar(form).equals("Enquiry sent")));
        JsonObject q = rows("inquiries").get(0);
        assertEquals("Ravi Kumar", q.get("name").getAsString());
        assertEquals("9876543210", q.get("phone").getAsString());
        assertEquals("When do classes start?", q.get("query").getAsString());
        // The stored enquiry carries batch b's id.
        assertEquals(b, q.get("batchId").getAsString());
        // Advancing the clock 1600 ms passes the delay after the snackbar, after which the form
        // must be finishing.
        later(1600);
        assertTrue(form.isFinishing());
    }

    @Test
    public void adminListsOpensContactsAndDeletesEnquiries() {
        batch("Class 8");
        // The current time is formatted in the store's date pattern, so this enquiry counts as
        // today's while the 2023 one does not.
        String today = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        insert("inquiries", "instituteId", "137", "name", "Old Caller", "phone", "9111111111", "address", "-", "query", "Fees?",
                "date", "2023-05-01 10:00:00");
        insert("inquiries", "instituteId", "137", "name", "Meera Rao", "phone", "9876543210", "address", "5 Lake Road",
                "query", "When do classes start?", "date", today);
        Activity list = open(signIn(ADMIN, ADMIN_PASSWORD), R.id.enquiry_rel);
        // Tab 0 lists both enquiries.
        assertTrue(shows(list, "Old Caller"));
        assertTrue(visibleTexts(list.getWindow().getDecorView()).contains("Meera Rao"));

        ((TabLayout) list.findViewById(R.id.enquiry_tab_layout)).getTabAt(1).select();
        // Tab 1 drops the 2023 enquiry and keeps the one dated now.
        assertTrue(idleUntil(() -> !visibleTexts(list.getWindow().getDecorView()).contains("Old Caller")));
        assertTrue(shows(list, "Meera Rao"));

        clickRow(list, R.id.today_rv_list, 0, 0);
        Activity detail = follow(list);
        assertTrue(detail.getClass().getName(), detail instanceof EnquiryDetailActivity);
        assertTrue(idleUntil(() -> text(detail, R.id.et_your_quiry).equals("When do classes start?")));
        assertEquals("5 Lake Road", text(detail, R.id.et_address));

        click(detail, R.id.phone_fab);
        // The phone button starts ACTION_CALL on a "tel:" URI built from the stored number.
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9876543210", call.getDataString());
        click(detail, R.id.mes_fab);
        assertEquals("sms:9876543210", shadowOf(detail).getNextStartedActivity().getDataString());
        // A WhatsApp activity with an https VIEW filter is registered in Robolectric's package
        // manager, so an https VIEW intent for that package can resolve.
        ComponentName wa = new ComponentName("com.whatsapp", "com.whatsapp.Conversation");
        shadowOf(detail.getPackageManager()).addActivityIfNotPresent(wa);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(detail.getPackageManager()).addIntentFilterForActivity(wa, web);
        click(detail, R.id.whatapp_fab);
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.whatsapp", chat.getPackage());
        // The chat link carries the number with a "+91" prefix, e.g. "phone=+919876543210".
        assertTrue(chat.getDataString(), chat.getDataString().contains("phone=+919876543210"));

        click(detail, R.id.delete_enquiry_rel);
        confirm();
        // The server's message stays readable until its snackbar is dismissed; then the screen closes.
        assertTrue(idleUntil(() -> visibleTexts(detail.getWindow().getDecorView()).contains("Enquiry deleted")));
        // While the snackbar is up the screen stays open; idling the looper for 4 seconds lets it
        // dismiss, and only then does the screen finish.
        assertFalse(detail.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(idleUntil(detail::isFinishing));
        // Only the deleted enquiry is removed; the 2023 row is left.
        assertEquals(1, rows("inquiries").size());
        back(list);
        // The list reloads after going back; the second check confirms the row stays gone once the
        // looper is idle.
        assertTrue(idleUntil(() -> !visibleTexts(list.getWindow().getDecorView()).contains("Meera Rao")));
        assertFalse(visibleTexts(list.getWindow().getDecorView()).contains("Meera Rao"));
    }
}
