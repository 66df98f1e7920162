/*
 * Creates, edits or deletes one store content entry of a course, where the entry is either a PDF
 * file or a video link, with a title, detail, free/paid switch and thumbnail image. onCreate binds
 * the layout, fills the file-type spinner, wires the image-source buttons and then reads the
 * intent extras. In edit mode it copies fields from an entry of Links.Store_Content_list or
 * Links.Store_pdf_Content_list, chosen by the "Type" extra and the "Position" index. Picked
 * thumbnails and documents come back through onActivityResult and are kept in thumbnil_File and
 * content_File. Submit and delete read credentials from the "School App" preferences, call
 * StoreViewModel and observe its baseResponse to show the message and close the screen two seconds
 * later.
 */
package com.vellenia.schoolmanagementsystem.Activity.Store.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.mindorks.paracamera.Camera
import com.shashank.sony.fancydialoglib.Animation
import com.shashank.sony.fancydialoglib.FancyAlertDialog
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener
import com.shashank.sony.fancydialoglib.Icon
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.StoreViewModel

import droidninja.filepicker.FilePickerBuilder

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class AddStoreActivity : AppCompatActivity() {
    /**
     * Thumbnail image file, set only after a gallery or camera image is decoded in
     * get_encoded_string; it is passed as it stands, possibly null, to both the add and the edit
     * request.
     */
    var thumbnil_File: File? = null
    /**
     * Document file set from the file picker result in addThemToView; in add mode a "PDF" entry
     * cannot be submitted while this is null.
     */
    var content_File: File? = null
    /**
     * Course id from the "course_id" extra; because it is built with a string template, a missing
     * extra becomes the text "null".
     */
    var course_id:String = ""
    /**
     * Request code for the gallery pick intent, matched in onActivityResult.
     */
    var RESULT_GALLERY_IMAGE = 1
    /**
     * Passed to the camera builder as its take-photo request code.
     */
    var RESULT_CAMERA_IMAGE = 2
    /**
     * Current type label, "PDF" or "Video Link", copied from the spinner row; it decides which
     * submit checks run and what onClickcontentFile does.
     */
    var file_type = ""
    /**
     * Availability flag sent to the server: "0" when the free switch is on, "1" when it is off;
     * recomputed before each add or edit request.
     */
    var switch_type:String = ""
    /**
     * From the "Type" extra: "0" means the entry sits in Links.Store_Content_list; in the edit
     * path and in the delete dialog, any other value reads Links.Store_pdf_Content_list.
     */
    var type:String ="0"
    var content_id: String = ""
    /**
     * A new camera is built on each camera tap; onActivityResult checks isInitialized before
     * reading its bitmap.
     */
    lateinit var camera: Camera
    /**
     * Content URI of the camera picture after it has been saved into the media store.
     */
    var selectedUri: Uri? = null
    /**
     * Largest number of documents the picker may return.
     */
    var MAX_ATTACHMENT_COUNT = 1
    /**
     * Request code for the document picker, matched in onActivityResult.
     */
    var REQUEST_CODE_DOC = 10
    /**
     * Edit mode only when the "Edit" extra is exactly "yes"; any other value, including a missing
     * extra rendered as "null", means add mode.
     */
    var is_edit = "no"
    /**
     * Index into whichever content list type selects; parsed from the "Position" extra.
     */
    var position: Int = 0
    /**
     * All three requests observe the same baseResponse of this view model.
     */
    lateinit var viewmodel: StoreViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks for dark status-bar icons so they show on a light status bar.
        window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        // Slides this screen in from the right as it opens.
        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
        viewmodel = ViewModelProvider(this).get(StoreViewModel::class.java)
        setContentView(R.layout.activity_add_store)
        // init must run before set_data, because set_data calls setSelection on the spinner whose
        // adapter and listener init installs.
        init()
        click_fun()
        set_data()
    }

    private fun init() {
        Links.set_screenshot_data(this@AddStoreActivity)
        // The shared list is cleared and refilled so that index 0 is "PDF" and index 1 is "Video
        // Link"; onItemSelected, set_data and onClickcontentFile all rely on these positions.
        Links.File_Type_list.clear()
        Links.File_Type_list.add("PDF")
        Links.File_Type_list.add("Video Link")
        // The adapter and listener are installed only when the layout contains this spinner.
        if (findViewById<Spinner>(R.id.select_file_type_sp) != null) {
            var arrayAdapter =
                this@AddStoreActivity?.let {
                    ArrayAdapter(
                        it.applicationContext,
                        R.layout.spinnerlayout,
                        R.id.txt_spinner,
                        Links.File_Type_list
                    )
                }
            findViewById<Spinner>(R.id.select_file_type_sp).setAdapter(arrayAdapter)
            findViewById<Spinner>(R.id.select_file_type_sp).setOnItemSelectedListener(object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Example: picking the second row sets file_type to "Video Link", hides the
                    // file name row and shows the video link row.
                    file_type =
                        Links.File_Type_list.get(position)
                    when (position) {
                        0 -> {
                            findViewById<LinearLayout>(R.id.file_name_linew).setVisibility(View.VISIBLE)
                            findViewById<LinearLayout>(R.id.video_link_lier).setVisibility(View.GONE)
                        }
                        1 -> {
                            findViewById<LinearLayout>(R.id.file_name_linew).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.video_link_lier).setVisibility(View.VISIBLE)
                        }
                    }
                }

                // Nothing changes here, so file_type keeps its last value.
                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            })
        }
    }

    private fun set_data() {
        // String templates turn a missing extra into the text "null", so these fields are non-null
        // strings.
        course_id = "${intent.getStringExtra("course_id")}"
        is_edit = "${intent.getStringExtra("Edit")}"
        type = "${intent.getStringExtra("Type")}"
        // The caller must pass "Position" as a string of digits; a missing extra arrives here as
        // "null", and parseInt throws NumberFormatException on it.
        position = Integer.parseInt("${intent.getStringExtra("Position")}")
        if (is_edit.equals("yes")) {
            findViewById<TextView>(R.id.tvTitle_header).setText(
                "" + resources.getString(R.string.lbl_edit_store_content)
            )
            findViewById<RelativeLayout>(R.id.delete_content_rel).setVisibility(View.VISIBLE)
            // In edit mode each visible field is filled from the entry at position in the list
            // that type selects.
            if (type.equals("0")) {
                Glide.with(applicationContext)
                    .load(Links.Store_Content_list.get(position).getmThumbNail())
                    .placeholder(R.drawable.grdient_primary_color)
                    .into(findViewById<ImageView>(R.id.img_icon1))
                // file_type is also set directly, so it holds the stored type without waiting for
                // the spinner listener.
                if (Links.Store_Content_list.get(position).contentFileType.equals("PDF")) {
                    findViewById<Spinner>(R.id.select_file_type_sp).setSelection(0)
                    file_type = "PDF"
                }else if (Links.Store_Content_list.get(position).contentFileType.equals("Video Link")) {
                    findViewById<Spinner>(R.id.select_file_type_sp).setSelection(1)
                    file_type = "Video Link"
                }
                findViewById<EditText>(R.id.et_title).setText("${Links.Store_Content_list.get(position).contentTitle}")
                findViewById<EditText>(R.id.et_detail).setText("${Links.Store_Content_list.get(position).contentDetail}")
                findViewById<EditText>(R.id.et_video_link_name).setText("${Links.Store_Content_list.get(position).contentFile}")
                findViewById<TextView>(R.id.et_content_file_name_error).setHint(resources.getString(R.string.hint_selected_file))
                // Availability "0" means free, which matches the API methods, where a checked
                // switch sends "0".
                if (Links.Store_Content_list.get(position).contentAvailability.equals("0"))
                {
                    findViewById<Switch>(R.id.switch_for_free).setChecked(true)
                }else
                {
                    findViewById<Switch>(R.id.switch_for_free).setChecked(false)
                }
            }else if (type.equals("1"))
            {
                Glide.with(applicationContext)
                    .load(Links.Store_pdf_Content_list.get(position).getmThumbNail())
                    .placeholder(R.drawable.grdient_primary_color)
                    .into(findViewById<ImageView>(R.id.img_icon1))
                // Unlike the type "0" branch, this branch does not set file_type itself; it relies
                // on the spinner listener.
                if (Links.Store_pdf_Content_list.get(position).contentFileType.equals("PDF")) {
                    findViewById<Spinner>(R.id.select_file_type_sp).setSelection(0)
                }else if (Links.Store_pdf_Content_list.get(position).contentFileType.equals("Video Link")) {
                    findViewById<Spinner>(R.id.select_file_type_sp).setSelection(1)
                }
                findViewById<EditText>(R.id.et_title).setText("${Links.Store_pdf_Content_list.get(position).contentTitle}")
                findViewById<EditText>(R.id.et_detail).setText("${Links.Store_pdf_Content_list.get(position).contentDetail}")
                findViewById<EditText>(R.id.et_video_link_name).setText("${Links.Store_pdf_Content_list.get(position).contentFile}")
                findViewById<TextView>(R.id.et_content_file_name_error).setHint(resources.getString(R.string.hint_selected_file))
                if (Links.Store_pdf_Content_list.get(position).contentAvailability.equals("0"))
                {
                    findViewById<Switch>(R.id.switch_for_free).setChecked(true)
                }else
                {
                    findViewById<Switch>(R.id.switch_for_free).setChecked(false)
                }
            }
        } else {
            // In add mode the delete control is hidden, so the delete dialog can only be opened
            // while editing.
            findViewById<RelativeLayout>(R.id.delete_content_rel).setVisibility(View.GONE)
        }
    }

    /**
     * Click Listeners
     */

    private fun click_fun() {

        // Galley Image
        findViewById<TextView>(R.id.galley_gallery_txt).setOnClickListener {
            // The chooser panel is hidden before the gallery picker is launched.
            findViewById<LinearLayout>(R.id.selection_cv).setVisibility(View.GONE)
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            startActivityForResult(intent, RESULT_GALLERY_IMAGE)
        }

        //Camera Image
        findViewById<TextView>(R.id.camera_gallery_txt).setOnClickListener {
            // The photo is named with the current time in milliseconds, so each shot gets a new
            // file, stored as JPEG at compression 75 and height 1000.
            camera = Camera.Builder()
                .resetToCorrectOrientation(true)
                .setTakePhotoRequestCode(RESULT_CAMERA_IMAGE)
                .setDirectory("pics")
                .setName("photo_" + System.currentTimeMillis())
                .setImageFormat("jpeg")
                .setCompression(75)
                .setImageHeight(1000)
                .build(this@AddStoreActivity)
            // A failure to start the camera is only printed; the chooser panel closes either way.
            try {
                camera.takePicture()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            findViewById<LinearLayout>(R.id.selection_cv).setVisibility(View.GONE)
        }

        //Cancel Gallery
        findViewById<TextView>(R.id.cancel_gallery_txt).setOnClickListener {
            // Cancel only closes the chooser panel; no image fields change.
            findViewById<LinearLayout>(R.id.selection_cv).setVisibility(View.GONE)
        }
    }

    /**
     * Validation Check
     */
    private fun validation() {
        // when(0) compares each branch value with 0, so the first branch runs when the title is
        // empty. Example: title "" has length 0, the title error is shown and no request is sent.
        when (0) {
            findViewById<EditText>(R.id.et_title).text.toString().length -> {
                clear_error()
                findViewById<TextView>(R.id.et_title_error).setText(resources.getText(R.string.content_title_error))
            }
            else -> {
                clear_error()
                // An edit sends the courseContentId of the entry at position.
                if (is_edit.equals("yes")) {
                    // Edits of type "1" (PDF list) skip the video link check. Edits of type "0"
                    // (video list) require a non-empty link.
                    if (type.equals("1")) {
                        api_calling_for_edit_course(Links.Store_pdf_Content_list.get(position).courseContentId)
                    }else
                    {
                        // clear_error resets only the title and detail labels, so the video link
                        // message stays on screen once it has been set.
                        if (findViewById<EditText>(R.id.et_video_link_name).text.toString().length == 0)
                        {
                            findViewById<TextView>(R.id.et_video_error).setText(resources.getText(R.string.video_link_error))
                            clear_error()
                        }else
                        {
                            clear_error()
                            api_calling_for_edit_course(Links.Store_Content_list.get(position).courseContentId)
                        }
                    }
                }else
                {
                    // In add mode, "PDF" needs a picked document; any other file_type needs a
                    // non-empty video link.
                    if (file_type.equals("PDF"))
                    {
                        if (content_File == null) {
                            clear_error()
                            // A missing document is reported with a snackbar, and no request is
                            // sent.
                            Snackbar.make(
                                findViewById<RelativeLayout>(R.id.add_store_main_layout),
                                "Please ,select content File",
                                Snackbar.LENGTH_LONG
                            ).show()
                        }else
                        {
                            api_calling_for_add_course()
                        }
                    }else
                    {
                        if (findViewById<EditText>(R.id.et_video_link_name).text.toString().length == 0)
                        {
                            findViewById<TextView>(R.id.et_video_error).setText(resources.getText(R.string.video_link_error))
                            clear_error()
                        }else
                        {
                            clear_error()
                            api_calling_for_add_course()
                        }
                    }
                }
            }
        }
    }

    /**
     * Clear Error
     */
    private fun clear_error() {
        // Only the title and detail error labels are reset here.
        findViewById<TextView>(R.id.et_title_error).setText(null)
        findViewById<TextView>(R.id.et_detail_error).setText(null)
    }

    /**
     * Api For Add Course
     */

    private fun api_calling_for_add_course() {
        // The loading overlay is shown here and hidden by the observer when a response arrives.
        findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.VISIBLE)
        // Credentials come from the "School App" preferences; a missing key gives the default "".
        val sharedPref: SharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE)
        var auth_id = "${sharedPref.getString("Auth_ID", "")}"
        var auth_token = "${sharedPref.getString("Auth_Token", "")}"
        var user_type = "${sharedPref.getString("User_Type", "")}"
        var ins_id = "${sharedPref.getString("Ins_id", "")}"

        // Checked free switch gives "0" and unchecked gives "1", the same mapping set_data uses
        // when it reads availability.
        if (findViewById<Switch>(R.id.switch_for_free).isChecked())
        {
            switch_type = "0"
        }else
        {
            switch_type = "1"
        }
        // Argument order: credentials, course id, file type, title, detail, availability, video
        // link, document file, thumbnail file; either file may be null, for a link entry or when
        // no thumbnail was picked.
        viewmodel.fetchAddCourseContentInfo(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            course_id,
            file_type,
            findViewById<EditText>(R.id.et_title).text.toString(),
            findViewById<EditText>(R.id.et_detail).text.toString(),
            switch_type,
            findViewById<EditText>(R.id.et_video_link_name).text.toString(),
            content_File,
            thumbnil_File
        )
        // Each call registers another observer with this activity as owner. A non-null response
        // shows its message and closes the screen after 2000 ms; a null response shows the no-data
        // text. If baseResponse itself is null, nothing is observed and the overlay stays visible.
        viewmodel.baseResponse?.observe(this) {
            if (findViewById<RelativeLayout>(R.id.loading_layout) != null) {
                findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.GONE)
            }
            if (it != null) {
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.add_store_main_layout),
                    "" + it.message,
                    Snackbar.LENGTH_LONG
                ).show()
                withDelay(2000) {
                    finish()
                }
            } else {
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.add_store_main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Api For Delete store Content
     */

    private fun api_calling_for_delete_store_detail(content_id : String) {
        findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.VISIBLE)
        val sharedPref: SharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE)
        var auth_id = "${sharedPref.getString("Auth_ID", "")}"
        var auth_token = "${sharedPref.getString("Auth_Token", "")}"
        var user_type = "${sharedPref.getString("User_Type", "")}"
        var ins_id = "${sharedPref.getString("Ins_id", "")}"
        // The batch id is read from the shared Links.selected_batch_id, not from the intent.
        var batch_id: String = Links.selected_batch_id
        // content_id is the courseContentId the delete dialog took from the list that type
        // selects.
        viewmodel.fetchDeleteCourseContentInfo(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            batch_id,
            content_id
        )
        // The response is handled the same way as in the add request: a message and a delayed
        // finish, or the no-data text.
        viewmodel.baseResponse?.observe(this) {
            if (findViewById<RelativeLayout>(R.id.loading_layout) != null) {
                findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.GONE)
            }
            if (it != null) {
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.add_store_main_layout),
                    "" + it.message,
                    Snackbar.LENGTH_LONG
                ).show()
                withDelay(2000)
                {
                    finish()
                }
            } else {
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.add_store_main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Api For Edit Store Detail
     */
    private fun api_calling_for_edit_course(content_id: String) {
        findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.VISIBLE)
        val sharedPref: SharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE)
        var auth_id = "${sharedPref.getString("Auth_ID", "")}"
        var auth_token = "${sharedPref.getString("Auth_Token", "")}"
        var user_type = "${sharedPref.getString("User_Type", "")}"
        var ins_id = "${sharedPref.getString("Ins_id", "")}"
        // The availability mapping is the same as in the add request.
        if (findViewById<Switch>(R.id.switch_for_free).isChecked())
        {
            switch_type = "0"
        }else
        {
            switch_type = "1"
        }
        var batch_id: String = Links.selected_batch_id
        // The order differs from the add request: batch id comes before course id, and the
        // document file comes before content_id, followed by the link and the thumbnail.
        viewmodel.fetchEditCourseContentInfo(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            batch_id,course_id ,file_type,
            findViewById<EditText>(R.id.et_title).text.toString(),
            findViewById<EditText>(R.id.et_detail).text.toString(),
            switch_type,
            content_File,
            content_id,
            findViewById<EditText>(R.id.et_video_link_name).text.toString(),
            thumbnil_File
        )
        // The same observer handling as the add and delete requests.
        viewmodel.baseResponse?.observe(this) {
            if (findViewById<RelativeLayout>(R.id.loading_layout) != null) {
                findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.GONE)
            }
            if (it != null) {
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.add_store_main_layout),
                    "" + it.message,
                    Snackbar.LENGTH_LONG
                ).show()
                withDelay(2000) {
                    finish()
                }
            } else {
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.add_store_main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    /** With Delay **/
    fun withDelay(delay: Long = 1000, block: () -> Unit) {
        // Handler() with no looper uses the looper of the calling thread; here it is called from
        // UI callbacks, so block runs on the main thread after delay milliseconds.
        Handler().postDelayed(block, delay)
    }

    /**
     * Get Uri from Bitmap
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes)
        // insertImage saves the bitmap into the shared image media store under the title "Title"
        // and returns its URI as a string, which is parsed back into a Uri.
        val path =
            MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }

    /**
     * Image Pick Gallery or Device Folder
     */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery result: data!! requires the picker to return an intent; the chosen URI is its
        // data.
        if (requestCode == RESULT_GALLERY_IMAGE
            && resultCode == RESULT_OK
        ) {
            val selected_uri = data!!.data
            // Decoding is posted 500 ms later; a null URI only shows a toast.
            Handler().postDelayed({
                if (selected_uri != null) {
                    get_encoded_string(selected_uri)
                } else {
                    Toast.makeText(
                        this@AddStoreActivity,
                        R.string.toast_cannot_retrieve_selected_image,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }, 500)
        }
        // The isInitialized check means a photo result is handled only when this activity instance
        // built a camera.
        if (requestCode == Camera.REQUEST_TAKE_PHOTO
            && resultCode == RESULT_OK
            && ::camera.isInitialized
        ) {
            val bitmap = camera.getCameraBitmap()
            // The camera bitmap is saved into the media store so that get_encoded_string can
            // handle it through a URI, like a gallery image.
            selectedUri = getImageUri(applicationContext, bitmap)
            Handler().postDelayed({
                if (selectedUri != null) {
                    get_encoded_string(selectedUri!!)
                } else {
                    Toast.makeText(
                        this@AddStoreActivity, R.string.toast_cannot_retrieve_selected_image,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }, 500)
        }
        // Document picker result: the shared Links.selected_image_array_list is replaced by the
        // paths under "SELECTED_DOCS", and the !! requires that extra to be present.
        if (requestCode == REQUEST_CODE_DOC && resultCode == RESULT_OK && data != null) {
            Links.selected_image_array_list = ArrayList<String>()
            Links.selected_image_array_list.addAll(
                data.getStringArrayListExtra(
                    "SELECTED_DOCS"
                )!!
            )
            addThemToView(Links.selected_image_array_list)
        }
    }

    private fun get_encoded_string(selected_uri: Uri) {
        try {
            // The full bitmap is decoded and shown as the thumbnail, and then the URI is resolved
            // to a file path for upload.
            val bitmap = MediaStore.Images.Media.getBitmap(
                this@AddStoreActivity?.getContentResolver(),
                selected_uri
            )
            findViewById<ImageView>(R.id.img_icon1).setImageBitmap(bitmap)
            thumbnil_File = File(getRealPathFromURI(selected_uri))
            Log.e("Photo_Type", " Profile")
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun getRealPathFromURI(contentURI: Uri): String {
        val result: String
        val cursor = contentResolver.query(contentURI, null, null, null, null)
        // Without a cursor, a row or a DATA value, the URI's own path is used. Otherwise the DATA
        // column of the first row is returned.
        if (cursor == null) {
            result = contentURI.path.toString()
        } else {
            // If the query returns rows but no DATA column, idx is -1 and the URI's path is used
            // instead.
            val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            result = if (cursor.moveToFirst() && idx >= 0) cursor.getString(idx) ?: contentURI.path.toString() else contentURI.path.toString()
            // The cursor is closed once the path has been read.
            cursor.close()
        }
        return result
    }

    /**
     * select Document From Stroage
     */

    fun onPick_Document() {
        // The shared selection is emptied first, so the picker opens with no files preselected.
        Links.selected_image_array_list.clear()
        try {
            if (Links.selected_image_array_list.size == MAX_ATTACHMENT_COUNT) {
                Toast.makeText(
                    this@AddStoreActivity,
                    "Cannot select more than " + MAX_ATTACHMENT_COUNT + " items",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The picker allows one file, runs in portrait and returns under REQUEST_CODE_DOC;
                // any exception while building or launching it is swallowed, and content_File
                // stays unchanged.
                FilePickerBuilder.instance.setMaxCount(MAX_ATTACHMENT_COUNT)
                    .setSelectedFiles(Links.selected_image_array_list)
                    .setActivityTheme(R.style.FilePickerTheme)
                    .setActivityTitle("Material Files")
                    .showGifs(false)
                    .setMaxCount(1)
                    .showFolderView(true)
                    .enableSelectAll(true)
                    .setCameraPlaceholder(R.drawable.ic_camera)
                    .withOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .pickFile(this, REQUEST_CODE_DOC)
            }
        } catch (e: Exception) {
        }
    }

    private fun addThemToView(imagePaths: ArrayList<String>?) {
        // The paths are copied into a local list before the loop.
        val selectedImagePath = ArrayList<String>()
        if (imagePaths != null) {
            selectedImagePath.addAll(imagePaths)
        }
        Log.e("selectedImagePath", "" + imagePaths!!.size)
        for (path in selectedImagePath) {
            Log.e("selectedImagePath", "" + path)
            // Each path replaces content_File, so the last path wins; with a limit of one file
            // there is a single path.
            content_File = File(path)
            if (content_File != null) {
                Log.e("selectedImagePath", "not null")
                // The hint shows that a file has been chosen; the file name itself is not
                // displayed.
                findViewById<TextView>(R.id.et_content_file_name_error).setHint(
                    resources.getString(R.string.hint_selected_file)
                )
            } else {
                Log.e("selectedImagePath", "null")
            }
        }
    }

    fun delete_app_dilogbox(error: String?) {
        // The dialog cannot be dismissed by tapping outside it; only the positive button sends the
        // delete request.
        FancyAlertDialog.Builder(this@AddStoreActivity)
            .setTitle(resources.getString(R.string.app_name))
            .setMessage(error)
            .setPositiveBtnText(resources.getString(R.string.okay))
            .setNegativeBtnText(resources.getString(R.string.cancel))
            .setAnimation(Animation.POP)
            .isCancellable(false)
            .setIcon(
                R.drawable.sad_face,
                Icon.Visible
            )
            .OnPositiveClicked(object : FancyAlertDialogListener {
                override fun OnClick() {
                    // type "0" deletes from Store_Content_list; any other type deletes from
                    // Store_pdf_Content_list, using the same position.
                    if (type.equals("0")) {
                        api_calling_for_delete_store_detail(Links.Store_Content_list.get(position).courseContentId)
                    }else
                    {
                        api_calling_for_delete_store_detail(Links.Store_pdf_Content_list.get(position).courseContentId)
                    }
                }
            })
            .OnNegativeClicked(object : FancyAlertDialogListener {
                // Cancel only closes the dialog.
                override fun OnClick() {
                }
            })
            .build()
    }

    /**
     * onBackPressed
     */
    fun onBackPressed(view: View) {
        // The View parameter lets the layout bind this method as a click handler; it only closes
        // the screen.
        finish()
    }
    /**
     * onSubmitPressed
     */
    fun onSubmitPressed(view: View) {
        // Submitting only runs validation, which decides whether an add or edit request is sent.
        validation()
    }
    /**
     * onClickcontentFile
     */

    fun onClickcontentFile(view: View) {
        // file_type is compared with the list entries: index 0 ("PDF") opens the document picker,
        // while index 1 ("Video Link") does nothing, because the link is typed into its field.
        if (file_type.equals(Links.File_Type_list.get(0))) {
            onPick_Document()
        } else if (file_type.equals(Links.File_Type_list.get(1))) {

        }
    }
    /**
     * onDeletePressed
     */
    fun onDeletePressed(view: View) {
        // Shows the confirmation dialog; the delete request is sent only from its positive button.
        delete_app_dilogbox(resources.getString(R.string.lbl_delete_mes))
    }
    /**
     * onImagePressed
     */
    fun onImagePressed(view: View) {
        // Shows the panel with the gallery, camera and cancel choices that click_fun wires up.
        findViewById<LinearLayout>(R.id.selection_cv).setVisibility(View.VISIBLE)
    }
}
