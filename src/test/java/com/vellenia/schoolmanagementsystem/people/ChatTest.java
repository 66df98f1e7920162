/*
 * Tests chat between the admin and a student. send types a message, taps send and waits until it
 * shows in the chat list. chatWithEsha opens the admin's student list, checks that Esha shows
 * exactly once, opens her chat and closes the list, so it can be called again from the same home.
 * The admin writes, the student reads it and replies, then the admin sees both messages in order.
 */
package com.vellenia.schoolmanagementsystem.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.vellenia.schoolmanagementsystem.Activity.Chat.view.ChatActivity;
import com.vellenia.schoolmanagementsystem.Activity.Chat.view.StudentChatListActivity;
import com.vellenia.schoolmanagementsystem.Activity.Chat.view.SubadminListActivity;
import com.vellenia.schoolmanagementsystem.R;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** Chat: the admin picks a student, the student picks an admin, and they exchange messages. */
public class ChatTest extends PeopleSupport {

    /**
     * Only waits for the message to appear; callers assert on what was stored or shown.
     */
    private Activity send(Activity chat, String message) {
        type(chat, R.id.editTextMessage, message);
        click(chat, R.id.imageSendMes);
        idleUntil(() -> visibleTexts(chat.findViewById(R.id.chat_rv_list)).contains(message));
        return chat;
    }

    private Activity chatWithEsha(Activity home) {
        Activity students = open(home, R.id.chat_rel);
        assertTrue(students.getClass().getName(), students instanceof StudentChatListActivity);
        List<String> rows = list(students, R.id.student_detail_rv_list);
        assertEquals(rows.toString(), 1, Collections.frequency(rows, "Esha Shah"));
        assertTrue(rows.toString(), rows.contains("Farhan Ali"));
        // rowTexts gives a name and then a number for each row, so dividing the index by two gives
        // the row; with Farhan's row first, Esha's name sits at index 2, which is row 1.
        int row = rowTexts(students.findViewById(R.id.student_detail_rv_list)).indexOf("Esha Shah") / 2;
        Activity chat = openRow(students, R.id.student_detail_rv_list, row, R.id.subadmin_detail_item_rel);
        assertTrue(chat.getClass().getName(), chat instanceof ChatActivity);
        assertEquals("Esha Shah", text(chat, R.id.reciever_name_txt));
        // Closing the student list once the chat is open means a second call starts from the home
        // again.
        click(students, R.id.iv_back);
        return chat;
    }

    @Test
    public void adminAndStudentExchangeMessages() {
        user("4", "Esha Shah", "9200000014", "pw14");
        user("4", "Farhan Ali", "9200000015", "pw15");
        Activity home = signInAdmin();
        Activity chat = chatWithEsha(home);
        // Tapping send with the box still empty must leave the "chats" table without a row.
        click(chat, R.id.imageSendMes);
        assertTrue("an empty box sends nothing", backend.store.t("chats").all().isEmpty());
        send(chat, "Hello Esha, your fees receipt is ready");
        chatWithEsha(home); // entered again: each student still shows once
        signOut(home);

        Activity studentHome = signIn("9200000014", "pw14");
        Activity admins = open(studentHome, R.id.chat_rel);
        assertTrue(admins.getClass().getName(), admins instanceof SubadminListActivity);
        // A student's list shows admins instead of students; here only "School Admin".
        assertEquals(List.of("School Admin"), list(admins, R.id.admin_detail_rv_list));
        chat = openRow(admins, R.id.admin_detail_rv_list, 0, R.id.subadmin_detail_item_rel);
        assertTrue(list(chat, R.id.chat_rv_list).contains("Hello Esha, your fees receipt is ready"));
        send(chat, "Thank you, I will collect it");
        signOut(studentHome);

        Activity adminChat = chatWithEsha(signInAdmin());
        assertEquals(List.of("Hello Esha, your fees receipt is ready", "Thank you, I will collect it"),
                messages(list(adminChat, R.id.chat_rv_list)));
    }

    /**
     * Drops texts that begin with a date such as "2026-02-01 " followed by anything, leaving only
     * message bodies, so the comparison does not depend on send times.
     */
    private static List<String> messages(List<String> texts) {
        List<String> out = new java.util.ArrayList<>();
        for (String t : texts) if (!t.matches("\\d{4}-\\d\\d-\\d\\d .*")) out.add(t);
        return out;
    }
}
