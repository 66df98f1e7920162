/*
 * Builds the book form: the user picks a cover image and a PDF and enters a name, which are sent
 * to add or edit a book in batch Links.selected_batch_id, or the entry at
 * Links.book_list[position] is deleted. onCreate reads the extras, prefills the form in edit mode,
 * and then attaches the picker clicks. onActivityResult stores the picks in thumb_File and
 * book_File, and validation chooses add or edit. Each of the three calls observes its own LiveData
 * in BookViewModel and passes the answer to show_result_and_close. The PDF is copied into the
 * cache directory so it can be uploaded as a File.
 */
package com.vellenia.schoolmanagementsystem.Activity.Book.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.shashank.sony.fancydialoglib.Animation
import com.shashank.sony.fancydialoglib.FancyAlertDialog
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener
import com.shashank.sony.fancydialoglib.Icon
import com.vellenia.schoolmanagementsystem.Activity.Book.viewmodel.BookViewModel
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Adds a book (name, cover image, PDF) to the selected batch, or with Edit "yes" edits or deletes
 * Links.book_list[position].
 */
class AddBookActivity : AppCompatActivity() {
    /**
     * Request codes that onActivityResult uses to tell the cover pick from the PDF pick.
     */
    var RESULT_GALLERY_IMAGE = 1
    var RESULT_BOOK_FILE = 2
    /**
     * Null until a cover is picked; the add and edit calls receive it as-is.
     */
    var thumb_File: File? = null
    /**
     * Required when adding; in edit mode null is allowed and passed through.
     */
    var book_File: File? = null
    var is_edit = ""
    /**
     * Parsed in init for every launch, so the "position" extra must be numeric even in add mode.
     */
    var selected_pos = 0
    lateinit var viewmodel: BookViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this).get(BookViewModel::class.java)
        setContentView(R.layout.activity_add_book)
        init()
        set_data()
        click_fun()
    }

    private fun init() {
        Links.set_screenshot_data(this)
        // toString turns a missing extra into "null", which is not "yes", so the screen is in add
        // mode.
        is_edit = intent.getStringExtra("Edit").toString()
        // A missing or non-numeric "position" throws NumberFormatException here.
        selected_pos = intent.getStringExtra("position").toString().toInt()
    }

    private fun set_data() {
        if (is_edit == "yes") {
            findViewById<RelativeLayout>(R.id.book_delete_rel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.lbl_edit_books)
            // The placeholder shows while the cover loads.
            Glide.with(applicationContext).load("" + Links.book_list.get(selected_pos).bookThumbnail)
                .placeholder(resources.getDrawable(R.drawable.ic_books))
                .into(findViewById<ImageView>(R.id.book_thumb_img))
            findViewById<EditText>(R.id.et_book_name).setText("" + Links.book_list.get(selected_pos).bookName)
            // The book already has a file; a new pick replaces it.
            findViewById<TextView>(R.id.book_file_txt).text = resources.getString(R.string.hint_selected_file)
        }
    }

    private fun click_fun() {
        // Tapping the cover opens the system image picker.
        findViewById<ImageView>(R.id.book_thumb_img).setOnClickListener {
            val i = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(i, RESULT_GALLERY_IMAGE)
        }
        findViewById<TextView>(R.id.book_file_txt).setOnClickListener {
            // ACTION_OPEN_DOCUMENT limited to PDFs with CATEGORY_OPENABLE returns a Uri that
            // openInputStream can read, which copy_to_app_file relies on.
            val intent = Intent()
            intent.type = "application/pdf"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.action = Intent.ACTION_OPEN_DOCUMENT
            startActivityForResult(Intent.createChooser(intent, "Choose a file"), RESULT_BOOK_FILE)
        }
    }

    /**
     * The name is checked first. The file is required only when adding, since an edit may keep the
     * book's existing file.
     */
    private fun validation() {
        if (findViewById<EditText>(R.id.et_book_name).text.toString().length == 0) {
            clear_error()
            findViewById<TextView>(R.id.et_book_name_error).text = resources.getString(R.string.name_error)
        } else if (is_edit != "yes" && book_File == null) {
            clear_error()
            findViewById<TextView>(R.id.et_book_file_error).text = resources.getString(R.string.file_validation)
        } else {
            clear_error()
            if (is_edit == "yes") {
                api_calling_for_edit_book()
            } else {
                api_calling_for_add_book()
            }
        }
    }

    private fun clear_error() {
        findViewById<TextView>(R.id.et_book_name_error).text = null
        findViewById<TextView>(R.id.et_book_file_error).text = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RESULT_GALLERY_IMAGE && resultCode == RESULT_OK) {
            val selectedUri = data?.data
            if (selectedUri != null) {
                try {
                    val imag_btm = MediaStore.Images.Media.getBitmap(contentResolver, selectedUri)
                    findViewById<ImageView>(R.id.book_thumb_img).setImageBitmap(imag_btm)
                    // If the media store gives no DATA path, getRealPathFromURI copies the image
                    // into the cache and this File points at that copy.
                    thumb_File = File(getRealPathFromURI(selectedUri))
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + resources.getString(R.string.toast_cannot_retrieve_selected_image), Snackbar.LENGTH_LONG).show()
            }
        }
        if (requestCode == RESULT_BOOK_FILE && resultCode == RESULT_OK) {
            val uri = data?.data
            if (uri != null) {
                try {
                    // On IOException the failure is only logged, and book_File and the label keep
                    // any earlier pick.
                    book_File = copy_to_app_file(uri)
                    findViewById<TextView>(R.id.book_file_txt).text = "" + book_File!!.name
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Unlike the batch screen, an empty or missing DATA value leads to a cache copy rather than
     * the Uri path; the Uri path is used only when the query returns no cursor.
     */
    private fun getRealPathFromURI(contentURI: Uri): String {
        val cursor = contentResolver.query(contentURI, null, null, null, null)
        return if (cursor == null) {
            contentURI.path.toString()
        } else {
            val result: String? = cursor.use {
                val idx = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                if (idx >= 0 && it.moveToFirst()) it.getString(idx) else null
            }
            if (result.isNullOrEmpty()) copy_to_app_file(contentURI).path else result
        }
    }

    /**
     * A picked document has no file path of its own, so its bytes are copied into the app's
     * cache under its display name and that copy is uploaded.
     */
    private fun copy_to_app_file(uri: Uri): File {
        // Used when the provider gives no display name.
        var filename = "book.pdf"
        val cursor = contentResolver.query(uri, null, null, null, null)
        if (cursor != null) {
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (nameIndex >= 0 && cursor.moveToFirst()) {
                // File(...).name keeps only the last path segment, so "docs/guide.pdf" becomes
                // "guide.pdf" and the copy stays directly in cacheDir.
                filename = File("" + cursor.getString(nameIndex)).name
            }
            cursor.close()
        }
        // A later pick with the same name overwrites the earlier copy.
        val file = File(cacheDir, filename)
        contentResolver.openInputStream(uri)!!.use { input ->
            FileOutputStream(file).use { output -> input.copyTo(output) }
        }
        return file
    }

    /**
     * The batch comes from the shared Links.selected_batch_id, not from this screen's extras.
     */
    private fun api_calling_for_add_book() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPref: SharedPreferences = this.getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_ID = sharedPref.getString("Auth_ID", "").toString()
        val auth_Token = sharedPref.getString("Auth_Token", "").toString()
        val user_Type = sharedPref.getString("User_Type", "").toString()
        val ins_id = sharedPref.getString("Ins_id", "").toString()
        val batch_id = Links.selected_batch_id
        viewmodel.fetchAddBookInfo(auth_ID, auth_Token, user_Type, ins_id, batch_id,
            findViewById<EditText>(R.id.et_book_name).text.toString(), thumb_File, book_File)
        // Add, edit and delete each observe a different LiveData, so one call's answer does not
        // reach another's observer.
        viewmodel.addbookBaseResponse?.observe(this, Observer<BaseResponse> { response ->
            show_result_and_close(response)
        })
    }

    /**
     * book_id is read from Links.book_list at selected_pos, so the list must still hold the entry
     * that was opened.
     */
    private fun api_calling_for_edit_book() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPref: SharedPreferences = this.getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_ID = sharedPref.getString("Auth_ID", "").toString()
        val auth_Token = sharedPref.getString("Auth_Token", "").toString()
        val user_Type = sharedPref.getString("User_Type", "").toString()
        val ins_id = sharedPref.getString("Ins_id", "").toString()
        val batch_id = Links.selected_batch_id
        // Both files may be null here; they are passed through unchanged.
        val book_id = Links.book_list.get(selected_pos).bookId
        viewmodel.fetchEditBookInfo(auth_ID, auth_Token, user_Type, ins_id, batch_id,
            findViewById<EditText>(R.id.et_book_name).text.toString(), book_id, thumb_File, book_File)
        viewmodel.editbookBaseResponse?.observe(this, Observer<BaseResponse> { response ->
            show_result_and_close(response)
        })
    }

    /**
     * Reached only through the confirmation dialog.
     */
    private fun api_calling_for_delete_book() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPref: SharedPreferences = this.getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_ID = sharedPref.getString("Auth_ID", "").toString()
        val auth_Token = sharedPref.getString("Auth_Token", "").toString()
        val user_Type = sharedPref.getString("User_Type", "").toString()
        val ins_id = sharedPref.getString("Ins_id", "").toString()
        val batch_id = Links.selected_batch_id
        val book_id = Links.book_list.get(selected_pos).bookId
        viewmodel.fetchDeleteBookInfo(auth_ID, auth_Token, user_Type, ins_id, batch_id, book_id)
        viewmodel.deletebookBaseResponse?.observe(this, Observer<BaseResponse> { response ->
            show_result_and_close(response)
        })
    }

    /**
     * A non-null answer shows the server message and closes the screen 1.5 s later; null keeps
     * the screen open with the no-data message.
     */
    private fun show_result_and_close(response: BaseResponse?) {
        // The null-safe call skips the loading layer if the view is not found.
        findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
        if (response != null) {
            Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + response.message, Snackbar.LENGTH_LONG).show()
            withDelay(1500) {
                finish()
            }
        } else {
            Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Runs block on the main thread after delay milliseconds, 1000 unless given.
     */
    fun withDelay(delay: Long = 1000, block: () -> Unit) {
        Handler().postDelayed({
            block()
        }, delay)
    }

    /**
     * The positive button deletes the book; the negative one only closes the dialog, which cannot
     * be dismissed by tapping outside.
     */
    fun delete_app_dilogbox(error: String?) {
        FancyAlertDialog.Builder(this)
            .setTitle(resources.getString(R.string.app_name))
            .setMessage(error)
            .setPositiveBtnText(resources.getString(R.string.okay))
            .setNegativeBtnText(resources.getString(R.string.cancel))
            .setAnimation(Animation.POP)
            .isCancellable(false)
            .setIcon(R.drawable.sad_face, Icon.Visible)
            .OnPositiveClicked(object : FancyAlertDialogListener {
                override fun OnClick() {
                    api_calling_for_delete_book()
                }
            }).OnNegativeClicked(object : FancyAlertDialogListener {
                override fun OnClick() {
                }
            })
            .build()
    }

    /**
     * Takes a View, so this is a separate layout click handler and not the system back override.
     */
    fun onBackPressed(view: View) {
        finish()
    }

    /**
     * The delete button sits in book_delete_rel, which set_data shows only in edit mode.
     */
    fun onDeletePressed(view: View) {
        delete_app_dilogbox(resources.getString(R.string.lbl_delete_mes))
    }

    /**
     * Submission always goes through validation, which chooses between the add and edit calls.
     */
    fun onSubmitPressed(view: View) {
        validation()
    }
}
