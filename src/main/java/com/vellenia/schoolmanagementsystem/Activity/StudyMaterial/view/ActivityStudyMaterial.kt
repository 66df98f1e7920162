/*
 * Screen for adding a new study material entry or editing an existing one. The user names it,
 * picks a file type and an attempts limit, and attaches a photo, audio, document or typed video
 * link, plus an optional thumbnail image. init fills the shared Links spinner lists, reads the
 * target ids from the launching Intent, and prefills the form from Links.Study_Material_list when
 * is_edit is "true". click_fun sends taps to the gallery, camera, audio picker or document picker.
 * Picker results come back through onActivityResult, which turns each pick into a local File held
 * in batch_File or thumbnail_File. Submitting runs validation, which sends the form and those
 * files through StudyMaterialViewModel and closes the screen once a non-null response arrives.
 */
package com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.content.ContentUris
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.mindorks.paracamera.Camera
import com.vellenia.schoolmanagementsystem.FileTypes
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.StudyMaterialViewModel
import com.vincent.filepicker.activity.AudioPickActivity
import com.vincent.filepicker.filter.entity.AudioFile

import droidninja.filepicker.FilePickerBuilder

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class ActivityStudyMaterial : AppCompatActivity() {
    /**
     * The five hierarchy ids come from Intent extras in init and pass unchanged into both the add
     * and the edit request. A missing extra becomes the text "null", because toString is called on
     * a null String?.
     */
    var batch_id: String = ""
    var chapter_id: String = ""
    var folder_id: String = ""
    var subfolder_id: String = ""
    var subsubfolder_id: String = ""

    // request codes for picking an image from the gallery or the camera
    var RESULT_GALLERY_IMAGE = 1
    var RESULT_CAMERA_IMAGE = 2
    /**
     * Only "0" sends a main-file image into the batch_img preview in get_encoded_string. Any other
     * value only stores the File.
     */
    var selected_photo_no: String = "0"
    /**
     * Built each time the camera option is tapped. onActivityResult checks isInitialized before
     * reading the bitmap, so this lateinit property is never read before that tap.
     */
    lateinit var camera: Camera
    /**
     * Holds the MediaStore content URI that getImageUri created for the last camera capture; the
     * delayed runnable reads it again.
     */
    var selectedUri: Uri? = null
    /**
     * Request codes for the video chooser, the audio result and the PDF document chooser.
     * onActivityResult matches each one by value.
     */
    var REQUEST_TAKE_VIDEO: Int = 11
    var REQUEST_TAKE_AUDIO: Int = 12
    var REQUEST_TAKE_FILE: Int = 13

    /**
     * Label text of the chosen file-type spinner entry, for example "video link" at position 2,
     * and sent as the file type. It stays empty until the spinner reports a selection.
     */
    var file_type: String = ""
    /**
     * Display name of the last document picked with REQUEST_TAKE_FILE. It names the copy made
     * under the app's external files folder.
     */
    var filename: String = ""
    /**
     * "0" when "Unlimited" is chosen, otherwise the chosen count as text, e.g. "7". set_data maps
     * a stored "0" back to spinner position 0.
     */
    var no_of_attemps: String = ""

    /**
     * Main attachment sent with both add and edit. Each branch that picks a main file overwrites
     * it, so the most recent completed pick wins. thumbnail_File changes only when the thumbnail
     * area opened the image chooser.
     */
    var batch_File: File? = null
    var thumbnail_File: File? = null

    lateinit var viewmodel: StudyMaterialViewModel
    /**
     * 0 sends a gallery or camera image to batch_File and 1 sends it to thumbnail_File. The view
     * that opened the chooser overlay sets it.
     */
    var selected_photo_pos = 0
    var MAX_ATTACHMENT_COUNT = 1
    /**
     * Request code and result extra key for the FilePickerBuilder document pick.
     */
    var REQUEST_CODE_DOC = 10
    var KEY_SELECTED_DOCS = "SELECTED_DOCS"

    var material_id: String = ""
    var pdfsListNew: ArrayList<String>? = null
    /**
     * Compared with "true": it turns on prefilling in init and chooses the edit request in
     * validation.
     */
    var is_edit: String = ""
    /**
     * Index into Links.Study_Material_list of the entry being edited, parsed from the "position"
     * extra.
     */
    var select_position: Int = 0
    /**
     * File-type spinner index: 0 photo, 1 audio, 2 video link, 3 file. This matches the order in
     * which init adds the labels.
     */
    var selected_pos: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets only the light-status-bar flag, so status bar icons draw dark. The assignment
        // replaces any other system UI flags already on the decor view.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this)[StudyMaterialViewModel::class.java]

        // setContentView must run before init and click_fun, because both look up views with
        // findViewById and would get null without an inflated layout.
        setContentView(R.layout.activity_study_material2)
        init()
        click_fun()
    }

    private fun init() {
        Links.set_screenshot_data(this)
        // These lists are shared on Links, so they are cleared before refilling; without the
        // clear, reopening the screen would append the labels again. The order fixes positions 0
        // to 3, which click_fun, validation and set_data compare against.
        Links.File_Type_list.clear()
        Links.File_Type_list.add("photo")
        Links.File_Type_list.add("audio")
        Links.File_Type_list.add("video link")
        Links.File_Type_list.add("file")

        Links.Attemate_list.clear()
        // "Unlimited" sits at position 0 and is sent as "0". The rest run from "10" down to "1",
        // so position p greater than 0 holds the count 11 - p.
        Links.Attemate_list.add("Unlimited")
        Links.Attemate_list.add("10")
        Links.Attemate_list.add("9")
        Links.Attemate_list.add("8")
        Links.Attemate_list.add("7")
        Links.Attemate_list.add("6")
        Links.Attemate_list.add("5")
        Links.Attemate_list.add("4")
        Links.Attemate_list.add("3")
        Links.Attemate_list.add("2")
        Links.Attemate_list.add("1")


        batch_id = intent.getStringExtra("Batch_id").toString()
        chapter_id = intent.getStringExtra("Chapter_id").toString()
        folder_id = intent.getStringExtra("Folder_id").toString()
        subfolder_id = intent.getStringExtra("Subfolder_id").toString()
        subsubfolder_id = intent.getStringExtra("SubSubfolder_id").toString()
        material_id = (intent.getStringExtra("material_id") as String?).toString()
        // The "position" extra must be a decimal integer string. If it is missing, "null".toInt()
        // throws NumberFormatException from onCreate.
        select_position = intent.getStringExtra("position").toString().toInt()
        is_edit = (intent.getStringExtra("is_edit") as String?).toString()


        // The adapter wraps the shared list itself, so the spinner shows whatever
        // Links.File_Type_list holds when it is drawn.
        if (findViewById<Spinner?>(R.id.select_file_type_sp) != null) {
            val adapter: ArrayAdapter<String?> = ArrayAdapter<String?>(
                applicationContext, R.layout.spinnerlayout, R.id.txt_spinner, Links.File_Type_list
            )
            findViewById<Spinner>(R.id.select_file_type_sp).adapter = adapter

            findViewById<Spinner>(R.id.select_file_type_sp)
                .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // selected_pos is recorded before the label lookup, so the click routing in
                    // click_fun follows the spinner even if reading the label fails.
                    selected_pos =position;
                    try {
                        if (!Links.File_Type_list.isEmpty()) {
                            file_type = Links.File_Type_list[position]
                        }
                    } catch (e: Exception) {

                    }

                    // Only the video link type (2) shows the typed link row and hides the file
                    // name row. Photo, audio and file all show the file name row.
                    if (position == 0) {
                        findViewById<LinearLayout>(R.id.video_link_li).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.file_name_li).setVisibility(View.VISIBLE)
                    } else if (position == 1) {
                        findViewById<LinearLayout>(R.id.video_link_li).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.file_name_li).setVisibility(View.VISIBLE)
                    } else if (position == 2) {
                        findViewById<LinearLayout>(R.id.video_link_li).setVisibility(View.VISIBLE)
                        findViewById<LinearLayout>(R.id.file_name_li).setVisibility(View.GONE)
                    } else {
                        findViewById<LinearLayout>(R.id.video_link_li).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.file_name_li).setVisibility(View.VISIBLE)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        }

        if (findViewById<Spinner?>(R.id.select_attemate_sp) != null) {
            val adapter: ArrayAdapter<String?> = ArrayAdapter<String?>(
                applicationContext,
                R.layout.spinnerlayout,
                R.id.txt_spinner,
                Links.Attemate_list
            )
            findViewById<Spinner>(R.id.select_attemate_sp).adapter = adapter

            findViewById<Spinner>(R.id.select_attemate_sp)
                .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    try {
                        if (!Links.Attemate_list.isEmpty()) {
                            // Example: position 0 ("Unlimited") gives "0", and position 4 ("7")
                            // gives "7".
                            if (Links.Attemate_list.get(position) == "Unlimited") {
                                no_of_attemps = "0"
                            } else {
                                no_of_attemps = Links.Attemate_list.get(position)

                            }
                        }
                    } catch (e: Exception) {

                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        }

        // set_data runs after both adapters and listeners are attached, so the positions it
        // restores with setSelection reach the listeners, which update file_type and
        // no_of_attemps.
        if (is_edit == "true") {
            set_data()
        }
    }

    private fun click_fun() {

        // Tapping the file name field acts on the current file type. Photo opens the
        // gallery/camera overlay for the main file, audio opens the audio picker, file opens the
        // document picker, and video link does nothing.
        findViewById<EditText>(R.id.et_file_name).setOnClickListener {
            Log.e("checkpos",">>"+selected_pos)
            if (selected_pos == 0) {
                selected_photo_pos = 0;
                findViewById<LinearLayout>(R.id.selection_cv).setVisibility(View.VISIBLE)
            } else if (selected_pos == 1) {
                open_audio_file()
            } else if (selected_pos == 2) {
                // video links are typed into et_video_link, nothing to pick
            } else if (selected_pos == 3) {
                onPickPhoto()
            }
        }
        // Marks the next image pick as the main file (0) before showing the overlay.
        findViewById<RelativeLayout>(R.id.img_layout).setOnClickListener(android.view.View.OnClickListener {
            selected_photo_pos = 0;
            findViewById<LinearLayout>(R.id.selection_cv).setVisibility(View.VISIBLE)
        })
        // Marks the next image pick as the thumbnail (1). get_encoded_string reads this flag when
        // the image comes back.
        findViewById<RelativeLayout>(R.id.thumbnail_layout).setOnClickListener(android.view.View.OnClickListener {
            selected_photo_pos = 1;
            findViewById<LinearLayout>(R.id.selection_cv).setVisibility(View.VISIBLE)
        })

        // Gallery choice hides the overlay and starts the system image picker over external
        // MediaStore images. The reply arrives with RESULT_GALLERY_IMAGE.
        findViewById<TextView>(R.id.galley_gallery_txt)
            .setOnClickListener {
                findViewById<LinearLayout>(R.id.selection_cv).setVisibility(View.GONE)
                val gallery = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                startActivityForResult(gallery, RESULT_GALLERY_IMAGE)
            }
        findViewById<TextView>(R.id.camera_gallery_txt)
            .setOnClickListener {
                // The camera is rebuilt on each tap: JPEG, compression 75, height 1000,
                // orientation corrected, saved in the "pics" directory. The current millisecond
                // time is appended to the name, so separate captures get separate names.
                camera = Camera
                    .Builder()
                    .resetToCorrectOrientation(true)
                    .setTakePhotoRequestCode(RESULT_CAMERA_IMAGE)
                    .setDirectory("pics")
                    .setName("ali_" + System.currentTimeMillis())
                    .setImageFormat("jpeg")
                    .setCompression(75)
                    .setImageHeight(1000)
                    .build(this)

                // Exceptions from takePicture are only printed; the overlay is hidden either way.
                try {
                    camera.takePicture()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                findViewById<LinearLayout>(R.id.selection_cv).setVisibility(View.GONE)

            }

        findViewById<TextView>(R.id.cancel_gallery_txt)
            .setOnClickListener {
                findViewById<LinearLayout>(R.id.selection_cv).setVisibility(View.GONE)
            }

    }

    private fun validation() {
        // Checks run in order and stop at the first failure: an empty material name first, then an
        // empty video link only when type 2 is chosen. The request is sent only when both pass, as
        // an edit or an add depending on is_edit.
        if (findViewById<EditText>(R.id.et_material_name).text.toString().length == 0) {
            findViewById<TextView>(R.id.et_material_name_error).text =
                resources.getString(R.string.material_name_error)
        } else if (selected_pos == 2 && findViewById<EditText>(R.id.et_video_link).text.toString().length == 0) {
            findViewById<TextView>(R.id.et_video_link_error).text =
                resources.getString(R.string.video_link_error)
        } else {
            findViewById<TextView>(R.id.et_material_name_error).text = null
            if (is_edit == "true") {
                api_calling_for_edit_study_material()
            } else {
                api_calling_for_add_study_material()
            }
        }
    }


    /**
     * Shows the loading overlay, then reads the four auth values saved under "School App". Absent
     * keys become empty strings through the "" default.
     */
    private fun api_calling_for_add_study_material() {
        findViewById<android.widget.RelativeLayout>(R.id.loading_layout).setVisibility(View.VISIBLE)
        val sharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val authId = sharedPreferences.getString("Auth_ID", "").toString()
        val authToken = sharedPreferences.getString("Auth_Token", "").toString()
        val userType = sharedPreferences.getString("User_Type", "").toString()
        val insId = sharedPreferences.getString("Ins_id", "").toString()

        viewmodel.fetchAddStudyMaterialInfo(
            authId!!.toString(),
            authToken!!.toString(),
            userType!!.toString(),
            insId!!.toString(),
            batch_id,
            chapter_id,
            folder_id,
            subfolder_id,
            subsubfolder_id,
            findViewById<EditText>(R.id.et_material_name).text.toString(),
            file_type,
            no_of_attemps,
            findViewById<EditText>(R.id.et_video_link).text.toString(),
            batch_File, thumbnail_File
        )

        // baseResponse is read after the fetch call and observed with this activity as lifecycle
        // owner, so updates reach the observer only while the screen is started.
        var mRestApiResponse = viewmodel.baseResponse

        mRestApiResponse?.observe(this, androidx.lifecycle.Observer { responseData: BaseResponse? ->
            if (responseData != null) {
                findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.GONE)
                Snackbar.make(
                    findViewById(R.id.study_material2_main_layout),
                    "" + responseData.message,
                    Snackbar.LENGTH_LONG
                )
                    .show()
                finish()
            } else {
                findViewById<android.widget.RelativeLayout>(R.id.loading_layout).setVisibility(
                    View.GONE
                )
                Snackbar.make(
                    findViewById(R.id.study_material2_main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }

    /**
     * Opens a chooser for any video content. The reply carries REQUEST_TAKE_VIDEO, and
     * onActivityResult turns its URI into a File through Links.get_real_path_of_video.
     */
    private fun open_video_file() {
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(intent, "Select Video"),
            REQUEST_TAKE_VIDEO
        )
    }

    private fun open_audio_file() {
        // Starts the audio picker activity with its recorder option on and at most one selection.
        // Results return under the "ResultPickAudio" extra.
        val intent = Intent(this, AudioPickActivity::class.java)
        intent.putExtra("IsNeedRecorder", true)
        intent.putExtra("MaxNumber", 1)
        // 768 is the request code of the audio picker result
        startActivityForResult(intent, 768);

    }

    /**
     * Asks the system document UI for a PDF. CATEGORY_OPENABLE limits the choice to documents that
     * open as streams, which the REQUEST_TAKE_FILE branch needs in order to copy the bytes.
     */
    private fun open_document_file() {
        val intent = Intent()
        intent.type = "application/pdf"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.action = Intent.ACTION_OPEN_DOCUMENT
        startActivityForResult(
            Intent.createChooser(intent, "Choose a file"),
            REQUEST_TAKE_FILE
        )
    }

    /**
     * Prefills the form from Links.Study_Material_list[select_position], so that list must already
     * hold the entry. "" + turns a null thumbnail into the text "null" before it reaches Glide.
     */
    private fun set_data() {
        Glide.with(applicationContext)
            .load("" + Links.Study_Material_list.get(select_position).getmStudyMaterialFileThumbnail())
            .into(findViewById<ImageView>(R.id.thumbnail_img))

        // Finds the spinner position whose label equals the stored file type. For "video link"
        // (index 2), the stored file value is the link itself and goes into et_video_link.
        for (i in 0..(Links.File_Type_list.size - 1)) {
            if (Links.File_Type_list.get(i) == Links.Study_Material_list.get(select_position).studyMaterialFileType) {
                if (i == 2) {
                    findViewById<EditText>(R.id.et_video_link).setText(
                        "" + Links.Study_Material_list.get(
                            select_position
                        ).studyMaterialFile
                    )
                }
                findViewById<Spinner>(R.id.select_file_type_sp).setSelection(i)
            }
        }
        // A stored "0" means unlimited and selects position 0. Otherwise the label equal to the
        // stored count is selected, e.g. "5" selects position 6.
        for (i in 0..(Links.Attemate_list.size - 1)) {
            if (Links.Study_Material_list.get(select_position).studyMaterialAttempts == "0") {
                findViewById<Spinner>(R.id.select_attemate_sp).setSelection(0)
            } else {
                if (Links.Attemate_list.get(i) == Links.Study_Material_list.get(select_position).studyMaterialAttempts) {
                    findViewById<Spinner>(R.id.select_attemate_sp).setSelection(i)
                }
            }
        }
        Log.e("name", " " + Links.Study_Material_list.get(select_position).studyMaterialName)
        findViewById<EditText>(R.id.et_material_name).setText(
            "" + Links.Study_Material_list.get(
                select_position
            ).studyMaterialName
        )
        // The hint marks the file slot as filled, the same signal every picker sets after a pick.
        // The existing file is not loaded into batch_File, so an edit sends batch_File only if a
        // new pick was made.
        findViewById<TextView>(R.id.et_file_name_error).hint =
            resources.getString(R.string.hint_selected_file)
    }

    fun onPickPhoto() {
        // The shared selection is cleared first, so the picker opens with nothing preselected.
        Links.selected_image_array_list.clear()
        try {

            if (Links.selected_image_array_list.size == MAX_ATTACHMENT_COUNT) {
                Log.e("checkpos", ">11>" + selected_pos)
                Toast.makeText(
                    this,
                    "Cannot select more than $MAX_ATTACHMENT_COUNT items",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Log.e("checkpos", ">22>" + Links.selected_image_array_list.size)
                // onActivityResult reads the chosen paths from the KEY_SELECTED_DOCS extra of the
                // REQUEST_CODE_DOC result.
                FilePickerBuilder.instance.setMaxCount(MAX_ATTACHMENT_COUNT)
                    .setSelectedFiles(Links.selected_image_array_list)
                    .setActivityTheme(R.style.FilePickerTheme)
                    .setActivityTitle("Material Files")
                    .showGifs(false)
                    .setMaxCount(1)
                    .showFolderView(true)
                    .enableSelectAll(true)
                    .setCameraPlaceholder(R.drawable.ic_camera)
                    .withOrientation(Configuration.ORIENTATION_PORTRAIT)
                    .pickFile(this, REQUEST_CODE_DOC)

            }
        } catch (e: Exception) {

        }
    }


    /**
     * Takes a View, so it is a click-handler overload. It does not override the activity's system
     * back handling, which keeps its default behaviour.
     */
    fun onBackPressed(view: View) {
        finish()
    }

    /**
     * Submit entry point. All checks and the choice between add and edit happen in validation.
     */
    fun onSubmitPressed(view: View) {
        validation()
    }

    /**
     * Saves the bitmap into the shared MediaStore images collection under the title "Title" and
     * parses the URI string that insertImage returns. The camera branch uses it so a capture can
     * be read back like a gallery pick.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes)
        val path =
            MediaStore.Images.Media.insertImage(
                inContext.getContentResolver(),
                inImage,
                "Title",
                null
            )
        return Uri.parse(path)
    }

    /**
     * Queries MediaStore's external Files table for rows whose MIME type is listed in FileTypes,
     * newest modification first. The caller must close the returned cursor.
     */
    private fun getAllMediaFilesCursor(): Cursor? {
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
        )
        // One "?" per MIME type: with three types the clause reads mime_type IN (?, ?, ?), and the
        // array supplies the three values in the same order.
        val selectionArgs = FileTypes.values().map { it.mimeTypes }.flatten().filterNotNull()
        val selectionClause =
            "${MediaStore.Files.FileColumns.MIME_TYPE} IN (${selectionArgs.joinToString { "?" }})"
        // From Android Q on, the VOLUME_EXTERNAL constant names the volume; older versions use the
        // literal "external".
        val contentUri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Files.getContentUri(
                MediaStore.VOLUME_EXTERNAL
            ) else MediaStore.Files.getContentUri("external")
        return contentResolver.query(
            contentUri,
            projection,
            selectionClause,
            selectionArgs.toTypedArray(),
            "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
        )
    }


    /**
     * Walks the cursor from getAllMediaFilesCursor. For each complete row it logs the content URI,
     * path, name, size, date and type, and shows a toast with the file name; it stores nothing.
     */
    fun loadAllFilesToDatabase() {
        val cursor = getAllMediaFilesCursor()
        Log.e("checkjj", "1>>" + cursor)
        cursor?.apply {
            if (moveToFirst()) {
                val idCol = getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val pathCol = getColumnIndex(MediaStore.Files.FileColumns.DATA)
                val filenameCol = getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val sizeCol = getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                val timestampCol = getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
                val mimeCol = getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
                Log.e("checkjj", "2>>" + cursor)
                do {
                    val id = getLong(idCol)
                    // A null in any column skips the row. continue inside a do-while jumps to the
                    // moveToNext condition, so the loop still advances.
                    val path = (if (isNull(pathCol)) null else getString(pathCol)) ?: continue
                    val filename = (if (isNull(filenameCol)) null else getString(filenameCol)) ?: continue
                    val dateModifiedValue = (if (isNull(timestampCol)) null else getLong(timestampCol))
                        ?: continue
                    val mimeType = (if (isNull(mimeCol)) null else getString(mimeCol)) ?: continue
                    val fileSize = (if (isNull(sizeCol)) null else getLong(sizeCol)) ?: continue

                    // Each row's content URI is the external Files URI with the row id appended as
                    // its last segment, e.g. id 42 adds "42".
                    val uri = ContentUris.appendId(
                        MediaStore.Files.getContentUri("external").buildUpon(), id
                    ).build()
                    val s = "Uri:" + uri +
                            ",\nPath:" + path +
                            ",\nFileName:" + filename +
                            ",\nFileSize:" + fileSize +
                            ",\nDate:" + dateModifiedValue +
                            ",\ntype:" + mimeType

                    Log.e("checkjj", "3>>" + s)
                    Toast.makeText(this@ActivityStudyMaterial, ">>" + filename, Toast.LENGTH_SHORT)
                        .show()
                } while (moveToNext())

            }
        }
        // Closing after apply covers both the empty and the non-empty cursor.
        cursor?.close()
    }

    @Throws(IOException::class)
    protected fun getPdfList(): ArrayList<String> {
        val listOfPdfs: ArrayList<String> = ArrayList<String>()
        val projection =
            arrayOf(MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.MIME_TYPE)
        val selectionArgs = arrayOf(
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")
        )
        val selection = MediaStore.Files.FileColumns.MIME_TYPE + " = ?"
        val uriExternal: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL) else MediaStore.Files.getContentUri("external")
        val cursor: Cursor? = contentResolver.query(uriExternal, projection, selection, selectionArgs, MediaStore.Files.FileColumns.DATE_ADDED + " DESC")
        // use closes the cursor when the block ends, including when an exception is thrown.
        cursor.use { cursor ->
            if (cursor!!.moveToFirst()) {
                val columnpath: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                val columnName: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                do {
                    listOfPdfs.add(cursor.getString(columnpath))
                    Log.d("pdfslist", "getPdf: " + cursor.getString(columnpath))
                } while (cursor.moveToNext())
            }
        }
        return listOfPdfs
    }

    /**
     * Each request code has its own independent if, so one result is tested against every branch
     * in turn.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RESULT_GALLERY_IMAGE && resultCode == RESULT_OK) {
            val selectedImageUri = data!!.getData()
            // The decode runs 500 ms later on a Handler bound to the calling thread's looper, not
            // inside this callback.
            Handler().postDelayed(Runnable {
                if (selectedImageUri != null) {
                    get_encoded_string(selectedImageUri)
                } else {
                    Toast.makeText(
                        this,
                        R.string.toast_cannot_retrieve_selected_image,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }, 500)
        }

        // The captured bitmap is inserted into MediaStore first, so get_encoded_string can treat
        // it like a gallery URI and resolve a file path from it.
        if (requestCode == Camera.REQUEST_TAKE_PHOTO && resultCode == RESULT_OK && ::camera.isInitialized) {
            val bitmap: Bitmap? = camera.getCameraBitmap()

            val selectedImageUri = getImageUri(applicationContext, bitmap!!)

            selectedUri = selectedImageUri
            Handler().postDelayed(Runnable {
                if (selectedUri != null) {
                    get_encoded_string(selectedUri!!)
                } else {
                    Toast.makeText(
                        this,
                        R.string.toast_cannot_retrieve_selected_image,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }, 500)
        }

        // Resolves the chosen video URI to a file path through Links.get_real_path_of_video, keeps
        // it as batch_File, and sets the file-selected hint.
        if (requestCode == REQUEST_TAKE_VIDEO) {
            val selectedImageUri = data!!.data
            batch_File = File(
                Links.get_real_path_of_video(
                    this@ActivityStudyMaterial,
                    selectedImageUri!!
                )
            )
            Log.e("selectedImagePath", "not null")
            findViewById<TextView>(R.id.et_file_name_error).hint =
                resources.getString(R.string.hint_selected_file)
        }
        // Same handling as the video branch, for REQUEST_TAKE_AUDIO results.
        if (requestCode == REQUEST_TAKE_AUDIO) {
            val selectedImageUri = data!!.data
            batch_File = File(
                Links.get_real_path_of_video(
                    this@ActivityStudyMaterial,
                    selectedImageUri!!
                )
            )
            Log.e("selectedImagePath", "not null")
            findViewById<TextView>(R.id.et_file_name_error).hint =
                resources.getString(R.string.hint_selected_file)
        }

        // documents picked through FilePickerBuilder
        if (requestCode == REQUEST_CODE_DOC && resultCode == RESULT_OK && data != null) {
            // The shared list is replaced by a new one holding only the returned paths, and
            // addThemToView then points batch_File at them.
            Links.selected_image_array_list= java.util.ArrayList();
            Links.selected_image_array_list.addAll(data.getStringArrayListExtra(KEY_SELECTED_DOCS)!!)
            addThemToView(Links.selected_image_array_list)
        }

        // The file name comes one of two ways. When the resolver reports no MIME type, it comes
        // from the path that getPath finds; otherwise it comes from the provider's DISPLAY_NAME
        // column.
        if (requestCode == REQUEST_TAKE_FILE && resultCode == RESULT_OK && data != null) {
            try {
                val uri = data.data!!
                if (getContentResolver().getType(uri) == null) {
                    val path = getPath(this, uri)
                    path?.let { filename = File(it).name }
                } else {
                    val uri = data.data
                    val cursor = getContentResolver().query(uri!!, null, null, null, null)
                    val nameIndex = cursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)

                    cursor.moveToFirst()

                    filename = File(cursor.getString(nameIndex)).name
                    val size = java.lang.Long.toString(cursor.getLong(sizeIndex))
                    cursor.close()
                }

                getExternalFilesDir(null)
                // The document is copied into the app-specific external files folder under its
                // display name.
                val outputFileFolder =
                    getExternalFilesDir(null).toString()
                Log.e("checkresultact", "4>>" + outputFileFolder + ">>" + filename)
                try {
                    val outputFile = File("$outputFileFolder/$filename")
                    // Canonical path check: a name such as "../x.pdf" resolves outside the folder,
                    // fails the prefix test and throws IOException, which the catch prints without
                    // copying. The trailing separator stops a sibling folder whose name merely
                    // starts with the same text from passing.
                    if (!outputFile.canonicalPath.startsWith(
                            File(outputFileFolder).canonicalPath + File.separator
                        )
                    ) {
                        throw IOException("Invalid file name: $filename")
                    }
                    copyFileStream(
                        outputFile,
                        uri,
                        this@ActivityStudyMaterial
                    )
                    // batch_File points at the local copy only after copyFileStream returns
                    // without an exception.
                    addThemToViewNew(outputFileFolder + "/" + filename)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Appends the picked audio files to the shared Links.list and logs each path.
        if (requestCode == 768 && resultCode == RESULT_OK) {
            Links.list.addAll(
                data!!.getParcelableArrayListExtra<AudioFile>("ResultPickAudio")!!
            )
            for (i in 0..(Links.list.size - 1)) {
                val audio: AudioFile = Links.list.get(i);
                val path: String = audio.path
                Log.e("path", " " + path)
            }
        }
        if (requestCode == 768 && resultCode == RESULT_OK) {
            // Links.list is cleared first, so it holds only the current pick.
            Links.list.clear()
            Links.list.addAll(
                data!!.getParcelableArrayListExtra<AudioFile>("ResultPickAudio")!!
            )
            // Each picked path becomes batch_File in turn, so the last one stays. With MaxNumber 1
            // that is the single pick.
            for (i in 0..(Links.list.size - 1)) {
                val audio: AudioFile = Links.list.get(i);
                val path: String = audio.path
                batch_File = File(path);
                Log.e("path", " " + path)
                if (batch_File != null) {
                    Log.e("selectedImagePath", "not null")
                    findViewById<TextView>(R.id.et_file_name_error).hint =
                        resources.getString(R.string.hint_selected_file)
                } else {
                    Log.e("selectedImagePath", "null")
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun copyFileStream(dest: File, uri: Uri, context: Context) {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            inputStream = context.contentResolver.openInputStream(uri)
            outputStream = FileOutputStream(dest)
            val buf = ByteArray(1024)
            var len: Int = inputStream!!.read(buf)
            while (len > 0) {
                outputStream.write(buf, 0, len)
                len = inputStream!!.read(buf)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            throw e
        } finally {
            inputStream!!.close()
            outputStream!!.close()
        }
    }

    /**
     * Decodes the picked image into a bitmap for the preview and records its file path: as the
     * thumbnail when selected_photo_pos is 1, otherwise as the main attachment. Only IOException
     * is caught; other failures propagate.
     */
    private fun get_encoded_string(selectedImageUri: Uri) {
        try {
            val bitmap = MediaStore.Images.Media.getBitmap(
                contentResolver,
                selectedImageUri
            )
            if (selected_photo_pos == 1) {
                findViewById<ImageView>(R.id.thumbnail_img).setImageBitmap(bitmap)
                thumbnail_File = File(getRealPathFromURI(selectedImageUri))
            } else {
                if (selected_photo_no.equals("0")) {
                    findViewById<ImageView>(R.id.batch_img).setImageBitmap(bitmap)
                    findViewById<RelativeLayout>(R.id.img_layout).visibility = View.VISIBLE
                    batch_File = File(getRealPathFromURI(selectedImageUri))
                    if (batch_File != null) {
                        findViewById<TextView>(R.id.et_file_name_error).hint =
                            resources.getString(R.string.hint_selected_file)
                    }
                    Log.e("Photo_Type", " Profile")
                } else {
                    batch_File = File(getRealPathFromURI(selectedImageUri))
                    if (batch_File != null) {
                        findViewById<TextView>(R.id.et_file_name_error).hint =
                            resources.getString(R.string.hint_selected_file)
                    }
                    Log.e("Photo_Type", " Profile")
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * With no cursor the Uri's own path is returned. Otherwise the DATA column of the first row is
     * returned, or the Uri's own path when that column is missing or null.
     */
    private fun getRealPathFromURI(contentURI: Uri): String {
        val cursor = contentResolver.query(contentURI, null, null, null, null)
        var path = ""
        path = if (cursor == null) {
            contentURI.path.toString()
        } else {
            cursor.moveToFirst()
            val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            val result: String = (if (idx >= 0) cursor.getString(idx) else null) ?: contentURI.path.toString()
            cursor.close()
            result
        }
        return path
    }

    /**
     * Copies the paths into a local list, then assigns each one to batch_File in turn and sets the
     * hint. For ["a.pdf", "b.pdf"], batch_File ends as b.pdf.
     */
    private fun addThemToView(imagePaths: java.util.ArrayList<String>?) {
        val list: ArrayList<String> = java.util.ArrayList()
        if (imagePaths != null) {
            list.addAll(imagePaths)
        }

        Log.e("selectedImagePath", "" + imagePaths!!.size)
        for (imagePath in list) {
            Log.e("selectedImagePath", "" + imagePath)
            batch_File = File(imagePath);
            if (batch_File != null) {
                Log.e("selectedImagePath", "not null")
                findViewById<TextView>(R.id.et_file_name_error).hint =
                    resources.getString(R.string.hint_selected_file)
            } else {
                Log.e("selectedImagePath", "null")
            }
        }
    }

    /**
     * Points batch_File at the local copy made in the REQUEST_TAKE_FILE branch and sets the
     * file-selected hint.
     */
    private fun addThemToViewNew(pdf: String) {
        val imagePaths: ArrayList<String> = java.util.ArrayList()

        batch_File = File(pdf);
        if (batch_File != null) {
            Log.e("selectedImagePath", "not null")
            findViewById<TextView>(R.id.et_file_name_error).hint =
                resources.getString(R.string.hint_selected_file)
        } else {
            Log.e("selectedImagePath", "null")
        }

    }

    /**
     * Same flow as the add request, with the server id of the edited entry, taken from
     * Links.Study_Material_list[select_position], as an extra argument.
     */
    private fun api_calling_for_edit_study_material() {
        findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.VISIBLE)
        val sharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val authId = sharedPreferences.getString("Auth_ID", "").toString()
        val authToken = sharedPreferences.getString("Auth_Token", "").toString()
        val userType = sharedPreferences.getString("User_Type", "").toString()
        val insId = sharedPreferences.getString("Ins_id", "").toString()
        val study_material_id: String = Links.Study_Material_list.get(select_position).studyMaterialId

        viewmodel.fetchEditStudyMaterialInfo(
            authId!!.toString(),
            authToken!!.toString(),
            userType!!.toString(),
            insId!!.toString(),
            study_material_id,
            batch_id,
            chapter_id,
            folder_id,
            subfolder_id,
            subsubfolder_id,
            findViewById<EditText>(R.id.et_material_name).text.toString(),
            file_type,
            no_of_attemps,
            findViewById<EditText>(R.id.et_video_link).text.toString(),
            batch_File, thumbnail_File
        )

        var mRestApiResponse = viewmodel.baseResponse

        mRestApiResponse?.observe(this, androidx.lifecycle.Observer { responseData: BaseResponse? ->
            if (responseData != null) {
                findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.GONE)
                Snackbar.make(
                    findViewById(R.id.study_material2_main_layout),
                    "" + responseData.message,
                    Snackbar.LENGTH_LONG
                )
                    .show()
                finish()
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.GONE)
                Snackbar.make(
                    findViewById(R.id.study_material2_main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })

    }

    /**
     * Turns a document, content or file URI into a file-system path, and returns null when no
     * branch matches.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(
                context,
                uri
            )
        ) {
            if (isExternalStorageDocument(uri)) {
                // External-storage ids look like "primary:Download/report.pdf". The primary volume
                // maps to the external storage root plus "Download/report.pdf"; other volumes fall
                // through to null.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                if ("primary".equals(split[0], ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) {
                // Download ids are parsed as a Long and appended to the public downloads URI. A
                // non-numeric id throws NumberFormatException.
                val id = DocumentsContract.getDocumentId(uri)
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id)
                )
                return getDataColumn(context, contentUri, null, null)
            } else if (isMediaDocument(uri)) {
                // Media ids have the form "type:id". For example, "image:42" queries MediaStore
                // images with _id 42, and video and audio pick their own collections.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(
                    split[1]
                )
                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // Plain content URIs are queried directly for _data, while file URIs already carry the
            // path.
            return getDataColumn(context, uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    /**
     * Reads the _data column of the first matching row. It returns null when there is no cursor or
     * no row, and the finally block closes the cursor on every path.
     */
    fun getDataColumn(
        context: Context, uri: Uri?, selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(
            column
        )
        try {
            cursor =
                context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }


    /**
     * These three checks compare the URI authority with the platform's external storage, downloads
     * and media document providers.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }


    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }


    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

}
