/*
 * Provides a form screen that creates or edits a free study material entry for the batch in
 * Links.selected_batch_id. The entry has a name, a file type, an optional thumbnail, and either a
 * video link or a file taken from the gallery, the camera, an audio picker or a document picker.
 * onCreate gets the view model and then runs init, which reads the intent extras and fills the
 * file-type spinner. In edit mode, set_data then prefills the form from one of three shared Links
 * lists, chosen by Type and Position. Picker results return through onActivityResult, which stores
 * the chosen file in batch_File or thumbnail_File. validation then sends the form through one of
 * two view-model calls and observes baseResponse for the outcome.
 */
package com.vellenia.schoolmanagementsystem.Activity.Batch.view

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import android.widget.Button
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
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.DemoStudyMaterialViewModel
import com.vincent.filepicker.activity.AudioPickActivity
import com.vincent.filepicker.filter.entity.AudioFile

import droidninja.filepicker.FilePickerBuilder

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class FreeStudyMaterialActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before init and click_fun run, so every later call can use it without a
     * check.
     */
    lateinit var viewmodel: DemoStudyMaterialViewModel
    /**
     * Request code for the gallery pick intent; onActivityResult matches it to decode the chosen
     * image.
     */
    var RESULT_GALLERY_IMAGE = 1
    var RESULT_CAMERA_IMAGE = 2
    /**
     * get_encoded_string compares this to "0" to decide whether the main image preview is also
     * shown.
     */
    var selected_photo_no = "0"
    var REQUEST_TAKE_VIDEO = 11
    var REQUEST_TAKE_AUDIO = 12
    var REQUEST_TAKE_FILE = 13
    /**
     * The main upload file. Each picker result overwrites it, so the last pick wins. It stays null
     * until something is picked and is passed to the view model as it stands.
     */
    var batch_File: File? = null
    /**
     * Set only when an image is picked while selected_photo_pos is 1.
     */
    var thumbnail_File: File? = null
    /**
     * Spinner index in Links.File_Type_list order: 0 photo, 1 audio, 2 video link, 3 file. It
     * drives the et_file_name click routing and the video-link check in validation.
     */
    var selected_pos: Int = 0
    /**
     * Index into the Links list chosen by Type, parsed from the "position" extra.
     */
    var Position: Int = 0
    /**
     * 0 means the next picked image is the main file, 1 means it is the thumbnail. It is set by
     * whichever layout opened the chooser.
     */
    var selected_photo_pos: Int = 0
    /**
     * Label of the chosen spinner item, sent to the server as the material's file type.
     */
    var file_type: String = ""

    /**
     * Built only when the camera option is tapped, which is why onActivityResult checks
     * isInitialized before reading it.
     */
    lateinit var camera: Camera
    var selectedUri: Uri? = null

    var MAX_ATTACHMENT_COUNT = 1
    var REQUEST_CODE_DOC = 10
    /**
     * Extra key under which the document picker result carries the chosen paths.
     */
    var KEY_SELECTED_DOCS = "SELECTED_DOCS"
    /**
     * "0", "1" or "2" selects Batch_Material_list, Batch_Video_Material_list or
     * Batch_Pdf_Material_list in set_data.
     */
    var Type = "0"
    /**
     * Only the exact value "yes" switches the screen to edit mode.
     */
    var Is_edit = ""
    /**
     * Filled only by set_data, so it stays empty in add mode.
     */
    var material_id: String = ""

    /**
     * setContentView must run before init and click_fun, because both look up views with
     * findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // Scoped to this activity, so the same instance survives configuration changes.
        viewmodel = ViewModelProvider(this).get(DemoStudyMaterialViewModel::class.java)
        setContentView(R.layout.activity_free_study_material)

        init()
        click_fun()
    }

    /**
     * Reads the launch extras, fills the spinner and, for edits, prefills the form.
     */
    private fun init() {
        // The caller must pass a numeric "position" string. A missing extra turns into "null", and
        // parseInt then throws NumberFormatException.
        Position = Integer.parseInt(intent.getStringExtra("position").toString())
        // A missing "type" or "is_edit" extra becomes the string "null", which matches none of the
        // values checked later.
        Type = intent.getStringExtra("type").toString()
        Is_edit = intent.getStringExtra("is_edit").toString()
        Links.set_screenshot_data(this@FreeStudyMaterialActivity)

        // The shared list is cleared and refilled so its order is fixed. The when below and
        // select_file_type both rely on photo being 0, audio 1, video link 2 and file 3.
        Links.File_Type_list.clear()
        Links.File_Type_list.add("photo")
        Links.File_Type_list.add("audio")
        Links.File_Type_list.add("video link")
        Links.File_Type_list.add("file")

        if (findViewById<Spinner>(R.id.select_file_type_sp) != null) {
            val dataAdapter = ArrayAdapter(applicationContext, R.layout.spinnerlayout, R.id.txt_spinner, Links.File_Type_list)
            findViewById<Spinner>(R.id.select_file_type_sp).adapter = dataAdapter
            findViewById<Spinner>(R.id.select_file_type_sp).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Records the index and its label, then swaps which input row is visible.
                override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
                    selected_pos = i
                    file_type = Links.File_Type_list[i]
                    // Only index 2 (video link) shows the link row and hides the file-name row;
                    // every other index does the opposite.
                    when (i) {
                        0 -> {
                            findViewById<LinearLayout>(R.id.video_link_li).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.file_name_li).visibility = View.VISIBLE
                        }
                        1 -> {
                            findViewById<LinearLayout>(R.id.video_link_li).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.file_name_li).visibility = View.VISIBLE
                        }
                        2 -> {
                            findViewById<LinearLayout>(R.id.video_link_li).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.file_name_li).visibility = View.GONE
                        }
                        else -> {
                            findViewById<LinearLayout>(R.id.video_link_li).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.file_name_li).visibility = View.VISIBLE
                        }
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {}
            }
        }

        // Runs after the spinner has its adapter, so select_file_type inside set_data can move the
        // selection.
        if (Is_edit.equals("yes")) {
            set_data()
        }
    }

    /**
     * Each of the three branches repeats the same steps on a different list. Position must be a
     * valid index in the chosen list, or the lookup throws. A Type other than "0", "1" or "2"
     * leaves the form empty and material_id blank.
     */
    private fun set_data() {
        if (Is_edit.equals("yes")) {
            if (Type == "0") {
                // Saved so api_calling_for_edit_free_study_material can tell the server which
                // record to update.
                material_id = Links.Batch_Material_list[Position].studyMaterialId
                select_file_type(Links.Batch_Material_list[Position].studyMaterialFileType)
                Glide.with(applicationContext).load("" + Links.Batch_Material_list[Position].mStudyMaterialThumb).into(findViewById<ImageView>(R.id.thumbnail_img))
                findViewById<EditText>(R.id.et_material_name).setText("" + Links.Batch_Material_list[Position].studyMaterialName)

                // Photo, audio and file types show the "selected file" hint, because the existing
                // upload stays on the server. A video link is instead copied into the link field
                // so it can be edited.
                if (Links.Batch_Material_list[Position].studyMaterialFileType == "photo") {
                    Glide.with(applicationContext).load("" + Links.Batch_Material_list[Position].mStudyMaterialThumb).into(findViewById<ImageView>(R.id.thumbnail_img))
                    findViewById<TextView>(R.id.et_file_name_error).hint = resources.getString(R.string.hint_selected_file)
                } else if (Links.Batch_Material_list[Position].studyMaterialFileType == "audio") {
                    findViewById<TextView>(R.id.et_file_name_error).hint = resources.getString(R.string.hint_selected_file)
                } else if (Links.Batch_Material_list[Position].studyMaterialFileType == "video link") {
                    findViewById<EditText>(R.id.et_video_link).setText("" + Links.Batch_Material_list[Position].studyMaterialFile)
                } else {
                    findViewById<TextView>(R.id.et_file_name_error).hint = resources.getString(R.string.hint_selected_file)
                }
            } else if (Type == "1") {
                material_id = Links.Batch_Video_Material_list[Position].studyMaterialId
                select_file_type(Links.Batch_Video_Material_list[Position].studyMaterialFileType)
                Glide.with(applicationContext).load("" + Links.Batch_Video_Material_list[Position].mStudyMaterialThumb).into(findViewById<ImageView>(R.id.thumbnail_img))
                findViewById<EditText>(R.id.et_material_name).setText("" + Links.Batch_Video_Material_list[Position].studyMaterialName)

                if (Links.Batch_Video_Material_list[Position].studyMaterialFileType == "photo") {
                    Glide.with(applicationContext).load("" + Links.Batch_Video_Material_list[Position].mStudyMaterialThumb).into(findViewById<ImageView>(R.id.thumbnail_img))
                    findViewById<TextView>(R.id.et_file_name_error).hint = resources.getString(R.string.hint_selected_file)
                } else if (Links.Batch_Video_Material_list[Position].studyMaterialFileType == "audio") {
                    findViewById<TextView>(R.id.et_file_name_error).hint = resources.getString(R.string.hint_selected_file)
                } else if (Links.Batch_Video_Material_list[Position].studyMaterialFileType == "video link") {
                    findViewById<EditText>(R.id.et_video_link).setText("" + Links.Batch_Video_Material_list[Position].studyMaterialFile)
                } else {
                    findViewById<TextView>(R.id.et_file_name_error).hint = resources.getString(R.string.hint_selected_file)
                }
            } else if (Type == "2") {
                material_id = Links.Batch_Pdf_Material_list[Position].studyMaterialId
                select_file_type(Links.Batch_Pdf_Material_list[Position].studyMaterialFileType)
                Glide.with(applicationContext).load("" + Links.Batch_Pdf_Material_list[Position].mStudyMaterialThumb).into(findViewById<ImageView>(R.id.thumbnail_img))
                findViewById<EditText>(R.id.et_material_name).setText("" + Links.Batch_Pdf_Material_list[Position].studyMaterialName)

                if (Links.Batch_Pdf_Material_list[Position].studyMaterialFileType == "photo") {
                    Glide.with(applicationContext).load("" + Links.Batch_Pdf_Material_list[Position].mStudyMaterialThumb).into(findViewById<ImageView>(R.id.thumbnail_img))
                    findViewById<TextView>(R.id.et_file_name_error).hint = resources.getString(R.string.hint_selected_file)
                } else if (Links.Batch_Pdf_Material_list[Position].studyMaterialFileType == "audio") {
                    findViewById<TextView>(R.id.et_file_name_error).hint = resources.getString(R.string.hint_selected_file)
                } else if (Links.Batch_Pdf_Material_list[Position].studyMaterialFileType == "video link") {
                    findViewById<EditText>(R.id.et_video_link).setText("" + Links.Batch_Pdf_Material_list[Position].studyMaterialFile)
                } else {
                    findViewById<TextView>(R.id.et_file_name_error).hint = resources.getString(R.string.hint_selected_file)
                }
            }
        }
    }

    /**
     * Maps a stored file type back to a spinner position. For example, "audio" gives indexOf 1 and
     * selects audio. Null or any unknown label gives -1 and falls back to 3, the "file" entry.
     */
    private fun select_file_type(type: String?) {
        val idx = Links.File_Type_list.indexOf(type)
        findViewById<Spinner>(R.id.select_file_type_sp).setSelection(if (idx >= 0) idx else 3)
    }

    /**
     * Wires every tap target on the form. Both image layouts open the same chooser panel, and
     * selected_photo_pos records which one opened it.
     */
    private fun click_fun() {
        findViewById<RelativeLayout>(R.id.img_layout).setOnClickListener {
            selected_photo_pos = 0
            findViewById<LinearLayout>(R.id.selection_cv).visibility = View.VISIBLE
        }

        findViewById<RelativeLayout>(R.id.thumbnail_layout).setOnClickListener {
            selected_photo_pos = 1
            findViewById<LinearLayout>(R.id.selection_cv).visibility = View.VISIBLE
        }

        // Hides the chooser and opens the system image picker. The chosen URI returns under
        // RESULT_GALLERY_IMAGE.
        findViewById<TextView>(R.id.galley_gallery_txt).setOnClickListener {
            findViewById<LinearLayout>(R.id.selection_cv).visibility = View.GONE
            val i = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(i, RESULT_GALLERY_IMAGE)
        }

        findViewById<TextView>(R.id.camera_gallery_txt).setOnClickListener {
            // A new camera is built on each tap, with a timestamped name so earlier captures are
            // not overwritten.
            val camera = Camera.Builder()
                .resetToCorrectOrientation(true)
                .setTakePhotoRequestCode(RESULT_CAMERA_IMAGE)
                .setDirectory("pics")
                .setName("img_" + System.currentTimeMillis())
                .setImageFormat("jpeg")
                .setCompression(75)
                .setImageHeight(1000)
                .build(this)
            // Kept in the field so onActivityResult can read cameraBitmap after the capture
            // returns.
            this.camera = camera
            // Failures to launch are only printed, and the chooser panel is closed either way.
            try {
                this.camera.takePicture()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            findViewById<LinearLayout>(R.id.selection_cv).visibility = View.GONE
        }

        findViewById<TextView>(R.id.cancel_gallery_txt).setOnClickListener { findViewById<LinearLayout>(R.id.selection_cv).visibility = View.GONE }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }

        // Routes by the chosen file type. Photo opens the image chooser for the main file, audio
        // opens the audio picker, and file opens the document picker. Video link does nothing
        // here, since its row hides this field.
        findViewById<EditText>(R.id.et_file_name).setOnClickListener {
            if (selected_pos === 0) {
                selected_photo_pos = 0
                findViewById<LinearLayout>(R.id.selection_cv).visibility = View.VISIBLE
            } else if (selected_pos === 1) {
                open_audio_file()
            } else if (selected_pos === 3) {
                onPickPhoto()
            }
        }

        findViewById<Button>(R.id.btnSubmit).setOnClickListener { validation() }
    }

    /**
     * Opens the audio picker for a single file with recording allowed.
     */
    private fun open_audio_file() {
        val intent = Intent(this, AudioPickActivity::class.java)
        intent.putExtra("IsNeedRecorder", true)
        intent.putExtra("MaxNumber", 1)
        // 768 is the audio picker request code handled in onActivityResult
        startActivityForResult(intent, 768)
    }

    /**
     * Clearing the shared selection first means the picker opens with nothing preselected, so the
     * size check sees 0. The chosen paths come back under REQUEST_CODE_DOC, and any launch
     * exception is ignored.
     */
    fun onPickPhoto() {
        Links.selected_image_array_list.clear()
        try {
            if (Links.selected_image_array_list.size == MAX_ATTACHMENT_COUNT) {
                Toast.makeText(this, "Cannot select more than " + MAX_ATTACHMENT_COUNT + " items", Toast.LENGTH_SHORT).show()
            } else {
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

    /**
     * Stores the bitmap in the MediaStore image collection under the title "Title". It returns the
     * resulting content URI, so camera shots can be read back like gallery picks.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes)
        val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }

    /**
     * Each block tests its own request code, so a single result is handled by every block whose
     * condition matches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)

        // Result code is RESULT_OK only if the user selects an Image
        if (requestCode == RESULT_GALLERY_IMAGE && resultCode === Activity.RESULT_OK) {
            // A successful gallery pick carries the image URI in data.
            val selected_uri = imageReturnedIntent!!.data
            // Decoding is posted to the main thread 500 ms later rather than run immediately.
            Handler().postDelayed({
                if (selected_uri != null) {
                    get_encoded_string(selected_uri)
                } else {
                    Toast.makeText(this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show()
                }
            }, 500)//execute after 500 msec
        }


        // The isInitialized check keeps a capture result from reaching camera before it has been
        // built by the camera tap.
        if (requestCode == Camera.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK && ::camera.isInitialized) {
            //data from the camera
            val bp = camera.cameraBitmap
            val _context = applicationContext
            // Saving to MediaStore first gives get_encoded_string a URI, so the same path handles
            // both camera shots and gallery picks.
            selectedUri = getImageUri(_context, bp)
            Handler().postDelayed({
                if (selectedUri != null) {
                    get_encoded_string(selectedUri!!)
                } else {
                    Toast.makeText(this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show()
                }
            }, 500)//execute after 500 msec

        }

        if (requestCode == REQUEST_TAKE_VIDEO) {
            val selected_uri = imageReturnedIntent!!.data
            // Resolves the returned URI to a file path through Links.get_real_path_of_video and
            // makes that file the upload.
            batch_File = File(Links.get_real_path_of_video(this@FreeStudyMaterialActivity, selected_uri!!))
            Log.e("selectedImagePath", "not null")
            findViewById<TextView>(R.id.et_file_name_error).hint = resources.getString(R.string.hint_selected_file)

        }

        if (requestCode == REQUEST_TAKE_AUDIO) {
            val selected_uri = imageReturnedIntent!!.data
            batch_File = File(Links.get_real_path_of_video(this@FreeStudyMaterialActivity, selected_uri!!))
            Log.e("selectedImagePath", "not null")
            findViewById<TextView>(R.id.et_file_name_error).hint = resources.getString(R.string.hint_selected_file)
        }

        // Replaces the shared list with a fresh one holding the returned paths, then turns the
        // last path into batch_File.
        if (requestCode == REQUEST_CODE_DOC && resultCode == Activity.RESULT_OK && imageReturnedIntent != null) {
            Links.selected_image_array_list = ArrayList()
            Links.selected_image_array_list.addAll(imageReturnedIntent.getStringArrayListExtra(KEY_SELECTED_DOCS)!!)
            addThemToView(Links.selected_image_array_list)
        }

        if (requestCode == 768 && resultCode == Activity.RESULT_OK) {
            // Appends the picked audio entries to Links.list and logs each entry's path.
            Links.list.addAll(imageReturnedIntent!!.getParcelableArrayListExtra<AudioFile>("ResultPickAudio")!!)
            for (i in 0 .. (Links.list.size - 1)) {
                val path = Links.list[i].path
                Log.e("path", " $path")
                if (i == (Links.list.size - 1)) {
                    break
                }
            }
        }

        //For Audio
        if (requestCode == 768 && resultCode == Activity.RESULT_OK) {
            // Each path in Links.list overwrites batch_File, so the last entry is the one
            // uploaded. Links.list is cleared first, so it holds only the current pick.
            Links.list.clear()
            Links.list.addAll(imageReturnedIntent!!.getParcelableArrayListExtra<AudioFile>("ResultPickAudio")!!)
            for (i in 0 .. (Links.list.size - 1)) {
                val path = Links.list[i].path
                batch_File = File(path)
                Log.e("path", " $path")
                if (batch_File != null) {
                    Log.e("selectedImagePath", "not null")
                    findViewById<TextView>(R.id.et_file_name_error).hint = resources.getString(R.string.hint_selected_file)
                } else {
                    Log.e("selectedImagePath", "null")
                }
                if (i == (Links.list.size - 1)) {
                    break
                }
            }
        }
    }

    /**
     * Decodes the picked image, shows it, and records its file path, routed by selected_photo_pos.
     * A value of 1 fills the thumbnail. Anything else fills batch_File, and when selected_photo_no
     * is "0" it also shows the batch_img preview. An IOException while decoding is printed and
     * leaves every field unchanged.
     */
    private fun get_encoded_string(selected_uri: Uri) {
        val bitmap: Bitmap
        try {
            bitmap = MediaStore.Images.Media.getBitmap(contentResolver, selected_uri)

            if (selected_photo_pos === 1) {
                findViewById<ImageView>(R.id.thumbnail_img).setImageBitmap(bitmap)
                // The thumbnail is uploaded from the resolved file path, not from the decoded
                // bitmap.
                thumbnail_File = File(getRealPathFromURI(selected_uri))
            } else {
                if (selected_photo_no == "0") {
                    findViewById<ImageView>(R.id.batch_img).setImageBitmap(bitmap)
                    // Reveals img_layout so the picked main image preview is visible.
                    findViewById<RelativeLayout>(R.id.img_layout).visibility = View.VISIBLE
                    batch_File = File(getRealPathFromURI(selected_uri))
                    if (batch_File != null) {
                        findViewById<TextView>(R.id.et_file_name_error).hint = resources.getString(R.string.hint_selected_file)
                    }
                    Log.e("Photo_Type", " Profile")
                } else {
                    batch_File = File(getRealPathFromURI(selected_uri))
                    if (batch_File != null) {
                        findViewById<TextView>(R.id.et_file_name_error).hint = resources.getString(R.string.hint_selected_file)
                    }
                    Log.e("Photo_Type", " Profile")
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun getRealPathFromURI(contentURI: Uri): String {
        val result: String
        val cursor = contentResolver.query(contentURI, null, null, null, null)
        if (cursor == null) {
            result = contentURI.path.toString()
        } else {
            result = try {
                cursor.moveToFirst()
                val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                (if (idx >= 0) cursor.getString(idx) else null) ?: contentURI.path.toString()
            } finally {
                // Closed in finally, so the cursor is released even if reading the row throws.
                cursor.close()
            }
        }
        return result
    }

    /**
     * Works on a copy of the returned paths. Each path overwrites batch_File, so with the picker
     * limited to one item that single path becomes the upload.
     */
    private fun addThemToView(imagePaths: ArrayList<String>?) {
        var imagePaths = imagePaths
        imagePaths = ArrayList(imagePaths!!)
        Log.e("selectedImagePath", "" + imagePaths!!.size)

        for (imagePath in imagePaths) {
            Log.e("selectedImagePath", "" + imagePath)
            batch_File = File(imagePath)
            if (batch_File != null) {
                Log.e("selectedImagePath", "not null")
                findViewById<TextView>(R.id.et_file_name_error).hint = resources.getString(R.string.hint_selected_file)
            } else {
                Log.e("selectedImagePath", "null")
            }
        }
    }

    /**
     * Checks run in order and only the first failure shows its message. A name is always required,
     * and a link only when selected_pos is 2 (video link). No picked file is required. On success
     * it clears the name error and chooses the edit or the add request according to Is_edit.
     */
    private fun validation() {
        if (findViewById<EditText>(R.id.et_material_name).text.toString().length == 0) {
            findViewById<TextView>(R.id.et_material_name_error).text = resources.getString(R.string.material_name_error)
        } else if (selected_pos === 2 && findViewById<EditText>(R.id.et_video_link).text.toString().length == 0) {
            findViewById<TextView>(R.id.et_video_link_error).text = resources.getString(R.string.video_link_error)
        } else {
            findViewById<TextView>(R.id.et_material_name_error).text = null
            if (Is_edit.equals("yes")) {
                api_calling_for_edit_free_study_material()
            } else {
                api_calling_for_free_study_material()
            }
        }
    }

    /**
     * Shows the loader and reads the stored login values. Missing keys become empty strings. It
     * then sends the form, where batch_File and thumbnail_File may still be null.
     */
    private fun api_calling_for_free_study_material() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val prefs = this@FreeStudyMaterialActivity.getSharedPreferences("School App", Context.MODE_PRIVATE)
        val str_auth_id = prefs.getString("Auth_ID", "").toString()
        val str_token_no = prefs.getString("Auth_Token", "").toString()
        val str_user_type = prefs.getString("User_Type", "").toString()
        val str_ins_id = prefs.getString("Ins_id", "").toString()
        val str_batch_id = Links.selected_batch_id

        viewmodel.fetchAddDemoStudyMaterialInfo(str_auth_id, str_token_no, str_user_type, str_ins_id, str_batch_id,
            findViewById<EditText>(R.id.et_material_name).text.toString(),
            file_type,
            findViewById<EditText>(R.id.et_video_link).text.toString(),
            batch_File, thumbnail_File)
        // A non-null response shows the server message and closes the screen. A null response
        // hides the loader and shows "no data found", leaving the form open for another try.
        viewmodel.baseResponse?.observe(this, androidx.lifecycle.Observer { response ->
            if (response != null) {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                val parentLayout = findViewById<View>(R.id.free_main_layout)
                Snackbar.make(parentLayout, "" + response.message, Snackbar.LENGTH_LONG).show()
                finish()
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                val parentLayout = findViewById<View>(R.id.free_main_layout)
                Snackbar.make(parentLayout, "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        })

    }

    /**
     * Same flow as the add request, but it also sends material_id from set_data so the server
     * updates that existing record.
     */
    private fun api_calling_for_edit_free_study_material() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val prefs = this@FreeStudyMaterialActivity.getSharedPreferences("School App", Context.MODE_PRIVATE)
        val str_auth_id = prefs.getString("Auth_ID", "").toString()
        val str_token_no = prefs.getString("Auth_Token", "").toString()
        val str_user_type = prefs.getString("User_Type", "").toString()
        val str_ins_id = prefs.getString("Ins_id", "").toString()
        val str_batch_id = Links.selected_batch_id

        viewmodel.fetchEditDemoStudyMaterialInfo(str_auth_id, str_token_no, str_user_type, str_ins_id, str_batch_id,
            material_id, findViewById<EditText>(R.id.et_material_name).text.toString(),
            file_type,
            findViewById<EditText>(R.id.et_video_link).text.toString(),
            batch_File, thumbnail_File)
        // Responds the same way as the add flow: close on a non-null response, keep the form open
        // with a message on null.
        viewmodel.baseResponse?.observe(this, androidx.lifecycle.Observer { response ->
            if (response != null) {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                val parentLayout = findViewById<View>(R.id.free_main_layout)
                Snackbar.make(parentLayout, "" + response.message, Snackbar.LENGTH_LONG).show()
                finish()
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                val parentLayout = findViewById<View>(R.id.free_main_layout)
                Snackbar.make(parentLayout, "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        })

    }
}
