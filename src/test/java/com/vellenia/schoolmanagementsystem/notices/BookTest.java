/*
 * Robolectric tests of batch books for staff and student. The staff test adds a book with a picked
 * thumbnail and a PDF file, opens it in the reader and checks the download, renames it, then
 * deletes it from the edit screen. After each save it advances the clock so the form closes, and
 * uses back(books) to return to the list. The student test checks that the add and edit controls
 * are hidden.
 */
package com.vellenia.schoolmanagementsystem.notices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.Activity.Book.view.AddBookActivity;
import com.vellenia.schoolmanagementsystem.Activity.Book.view.BookListActivity;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.OpenPDFFileActivity;
import com.vellenia.schoolmanagementsystem.R;
import java.io.File;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** The batch's books. */
public class BookTest extends NoticeSupport {
    /**
     * A minimal PDF written in ASCII; its byte length is later compared with the reader's
     * downloaded copy.
     */
    private static final byte[] PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void staffAddsReadsEditsAndDeletesABook() throws Exception {
        String b = batch("Class 8");
        Activity books = open(signIn(ADMIN, ADMIN_PASSWORD), R.id.book_rel);
        assertTrue(books.getClass().getName(), books instanceof BookListActivity);
        // With no books the empty-state layout shows before anything is added.
        assertTrue(idleUntil(() -> books.findViewById(R.id.noDataLayoutBooks).getVisibility() == View.VISIBLE));

        Activity add = open(books, R.id.book_detail_fab);
        assertTrue(add.getClass().getName(), add instanceof AddBookActivity);
        // Validation runs name first, then file; each submit shows only the first missing item.
        click(add, R.id.btn_submit);
        assertEquals("Please enter name", text(add, R.id.et_book_name_error));
        type(add, R.id.et_book_name, "Algebra Basics");
        click(add, R.id.btn_submit);
        assertEquals("Please select a file", text(add, R.id.et_book_file_error));
        // Tapping the thumbnail and then the file label each starts a picker that pick answers,
        // first with an image, then with the PDF.
        click(add, R.id.book_thumb_img);
        pick(add, picture("algebra.png"));
        click(add, R.id.book_file_txt);
        pick(add, file("algebra.pdf", PDF));
        assertTrue(text(add, R.id.book_file_txt).endsWith(".pdf"));
        click(add, R.id.btn_submit);
        assertTrue(idleUntil(() -> snackbar(add).equals("Book added")));
        // Advancing the clock 1600 ms passes the delay after the "Book added" snackbar, so the
        // form must be finishing.
        later(1600);
        assertTrue(add.isFinishing());
        // The stored row belongs to batch b and keeps paths ending in the picked names.
        JsonObject row = rows("books").get(0);
        assertEquals(b, row.get("batchId").getAsString());
        assertTrue(row.get("bookThumbnail").getAsString().endsWith("algebra.png"));
        assertTrue(row.get("bookFile").getAsString().endsWith(".pdf"));

        back(books);
        assertTrue(shows(books, "Algebra Basics"));
        clickRow(books, R.id.book_rv_list, 0, R.id.view_img);
        Activity reader = follow(books);
        assertTrue(reader.getClass().getName(), reader instanceof OpenPDFFileActivity);
        assertEquals("Algebra Basics", text(reader, R.id.tv_title));
        // The reader saves the downloaded book as open_pdf_file.pdf in its cache; a length equal
        // to the fixture's shows the whole file arrived.
        File fetched = new File(reader.getCacheDir(), "open_pdf_file.pdf");
        assertTrue(idleUntil(() -> fetched.length() == PDF.length));

        clickRow(books, R.id.book_rv_list, 0, R.id.edit_img);
        Activity edit = follow(books);
        assertEquals("Edit Book", text(edit, R.id.tvTitle));
        assertEquals("Algebra Basics", text(edit, R.id.et_book_name));
        type(edit, R.id.et_book_name, "Algebra Basics II");
        click(edit, R.id.btn_submit);
        assertTrue(idleUntil(() -> snackbar(edit).equals("Book updated")));
        later(1600);
        back(books);
        assertTrue(shows(books, "Algebra Basics II"));
        // Saving an edit without picking a new file keeps the stored bookFile unchanged.
        assertEquals(row.get("bookFile"), rows("books").get(0).get("bookFile"));

        // Deletion is reached from the edit screen rather than from the list row.
        clickRow(books, R.id.book_rv_list, 0, R.id.edit_img);
        Activity del = follow(books);
        click(del, R.id.book_delete_rel);
        confirm();
        assertTrue(idleUntil(() -> rows("books").isEmpty()));
        later(1600);
        back(books);
        // After the only book is deleted the empty-state layout returns.
        assertTrue(idleUntil(() -> books.findViewById(R.id.noDataLayoutBooks).getVisibility() == View.VISIBLE));
    }

    @Test
    public void studentListsTheBatchsBooksWithoutEditing() {
        String b = batch("Class 8");
        // The book is seeded with an empty thumbnail and file path; the list still shows its name.
        insert("books", "instituteId", "137", "batchId", b, "bookName", "Physics Notes", "bookThumbnail", "", "bookFile", "",
                "date", "2024-01-01 10:00:00");
        user("4", "Asha Student", "9000000044", "pass44");
        Activity books = open(studentHome("9000000044", "pass44"), R.id.book_rel);
        assertTrue(shows(books, "Physics Notes"));
        assertEquals(View.GONE, books.findViewById(R.id.book_detail_fab).getVisibility());
        // Students see neither the add button nor the edit icon on a row.
        assertEquals(View.GONE, row(books, R.id.book_rv_list, 0).findViewById(R.id.edit_img).getVisibility());
    }
}
