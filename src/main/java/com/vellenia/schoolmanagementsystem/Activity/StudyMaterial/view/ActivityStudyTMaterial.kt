/*
 * Lets the user add a new study material entry or edit an existing one, collecting a name, a file
 * type, an attempt limit, a video link or picked file, and a thumbnail image. onCreate runs init,
 * click_fun and set_data in that order. init fills the shared Links spinner lists and wires the
 * listeners, click_fun then replaces the file-name field's click handler, and set_data prefills
 * the form from a Links list when the intent marks an edit. Picked images, videos, audio and
 * documents arrive through onActivityResult, which leaves the chosen files in batch_File and
 * thumbnail_File. onSubmitPressed runs validation, which sends the form through
 * StudyMaterialViewModel and closes the screen once a non-null response is observed.
 */
package com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager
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
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.mindorks.paracamera.Camera
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.StudyMaterialViewModel

import droidninja.filepicker.FilePickerBuilder

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class ActivityStudyTMaterial : AppCompatActivity() {
    /**
     * Ids read from the intent in init; a missing extra becomes the text "null" because toString
     * is called on a null String. Of these, batch_id and folder_id are the ones sent by the add
     * and edit calls.
     */
    var batch_id = ""
    var chapter_id = ""
    var folder_id = ""
    var subfolder_id = ""
    var subsubfolder_id = ""
    /**
     * Request code for the gallery pick, matched in onActivityResult.
     */
    var RESULT_GALLERY_IMAGE = 1
    /**
     * Passed to the camera builder as its take-photo request code.
     */
    var RESULT_CAMERA_IMAGE = 2
    /**
     * URI of the MediaStore entry created from the last camera photo.
     */
    var selectedUri: Uri? = null
    lateinit var camera: Camera
    /**
     * Which image slot the next gallery or camera result fills: 0 is the main file image, 1 is the
     * thumbnail.
     */
    var selected_photo_pos: Int = 0
    var selected_photo_no = "0"
    /**
     * Index chosen in the file type spinner, where 0 means a video link and 1 a file.
     */
    var selected_pos = 0
    /**
     * Request codes for the video, audio and file choosers, matched in onActivityResult.
     */
    var REQUEST_TAKE_VIDEO = 11
    var REQUEST_TAKE_AUDIO = 12
    var REQUEST_TAKE_FILE = 13
    lateinit var viewmodel: StudyMaterialViewModel
    /**
     * Files handed to the view model as the material's file and thumbnail; each stays null until
     * something is picked for it.
     */
    var batch_File: File? = null
    var thumbnail_File: File? = null
    /**
     * Label of the chosen file type, sent as-is to the API.
     */
    var file_type = ""
    /**
     * Attempt limit sent to the API as text, with "0" standing for unlimited.
     */
    var no_of_attemps = ""
    /**
     * Edit-mode values filled in set_data from the intent.
     */
    var material_id = ""
    var position = 0
    var is_edit = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Asks for dark status bar icons and plays the slide-in transition when the screen opens.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // Blocks screenshots and screen recording of this screen
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // The view model lives for the screen's lifetime; both API methods read its baseResponse.
        viewmodel = ViewModelProvider(
            this
        ).get(StudyMaterialViewModel::class.java)
        setContentView(R.layout.activity_study_tmaterial)
        // init must run before set_data, because set_data scans the lists init fills and sets
        // selections on spinners whose adapters init attaches.
        init()
        // click_fun runs after init and replaces the et_file_name click listener set there, since
        // a View keeps only one click listener.
        click_fun()
        set_data()
    }


    private fun init() {
        // The shared lists are cleared first so reopening the screen does not append duplicates.
        // Spinner index then equals list index, with 0 being "video link" and 1 being "file".
        Links.File_Type_list.clear()
        Links.File_Type_list.add("video link")
        Links.File_Type_list.add("file")

        // Attempt labels 1 to 10 sit at indexes 0 to 9, and "Unlimited" sits at index 10.
        Links.Attemate_list.clear()
        Links.Attemate_list.add("1")
        Links.Attemate_list.add("2")
        Links.Attemate_list.add("3")
        Links.Attemate_list.add("4")
        Links.Attemate_list.add("5")
        Links.Attemate_list.add("6")
        Links.Attemate_list.add("7")
        Links.Attemate_list.add("8")
        Links.Attemate_list.add("9")
        Links.Attemate_list.add("10")
        Links.Attemate_list.add("Unlimited")
        batch_id = intent.getStringExtra("Batch_id").toString()
        chapter_id = intent.getStringExtra("Chapter_id").toString()
        folder_id = intent.getStringExtra("Folder_id").toString()
        subfolder_id = intent.getStringExtra("Subfolder_id").toString()
        subsubfolder_id = intent.getStringExtra("SubSubfolder_id").toString()
        // Each spinner gets an adapter over its shared list and a listener that copies the choice
        // into fields read at submit time.
        if (findViewById<Spinner>(com.vellenia.schoolmanagementsystem.R.id.select_file_type_sp) != null) {
            //Creating the ArrayAdapter instance having the file type list
            val aa = ArrayAdapter(
                applicationContext!!,
                R.layout.spinnerlayout,
                R.id.txt_spinner,
                Links.File_Type_list
            )
            //Setting the ArrayAdapter data on the Spinner
            findViewById<Spinner>(R.id.select_file_type_sp).adapter = aa
            findViewById<Spinner>(R.id.select_file_type_sp)
                .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    l: Long
                ) {
                    //Storing the selected file type
                    selected_pos = position
                    // Example: picking index 1 stores "file", hides the video link row and shows
                    // the file name row.
                    file_type = Links.File_Type_list.get(position)
                    if (position == 0) {
                        findViewById<LinearLayout>(R.id.video_link_li).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.file_name_li).visibility = View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.video_link_li).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.file_name_li).visibility = View.VISIBLE
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        }
        if (findViewById<Spinner>(com.vellenia.schoolmanagementsystem.R.id.select_attemate_sp) != null) {
            //Creating the ArrayAdapter instance having the attempts list
            val aa = ArrayAdapter(
                applicationContext!!,
                R.layout.spinnerlayout,
                R.id.txt_spinner,
                Links.Attemate_list
            )
            //Setting the ArrayAdapter data on the Spinner
            findViewById<Spinner>(R.id.select_attemate_sp).adapter = aa
            findViewById<Spinner>(R.id.select_attemate_sp)
                .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    l: Long
                ) {
                    //Storing the selected number of attempts ("0" means unlimited)
                    if(Links.Attemate_list.get(position).equals("Unlimited")){
                        // Example: index 10 gives "Unlimited" and stores "0", while index 2 stores
                        // "3".
                        no_of_attemps="0"
                    }else {
                        no_of_attemps = Links.Attemate_list.get(position)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        }

        // Tapping the main image or the thumbnail records which slot to fill, then shows the
        // gallery/camera/cancel chooser panel.
        findViewById<RelativeLayout>(R.id.img_layout).setOnClickListener {
            selected_photo_pos = 0
            findViewById<LinearLayout>(R.id.selection_cv).visibility = View.VISIBLE
        }

        findViewById<RelativeLayout>(R.id.thumbnail_layout).setOnClickListener {
            selected_photo_pos = 1
            findViewById<LinearLayout>(R.id.selection_cv).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.galley_gallery_txt).setOnClickListener {

            findViewById<LinearLayout>(R.id.selection_cv).visibility = View.GONE
            // The gallery result comes back under RESULT_GALLERY_IMAGE and is decoded after a
            // delay in onActivityResult.
            startActivityForResult(
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ), RESULT_GALLERY_IMAGE
            )

        }
        findViewById<TextView>(R.id.camera_gallery_txt).setOnClickListener {

            // A new camera helper is built on each tap. It saves a JPEG named from the current
            // time under "pics", at 75 compression and 1000 px height. onActivityResult reads its
            // bitmap only once this field has been set.
            camera = Camera.Builder()
                .resetToCorrectOrientation(true)
                .setTakePhotoRequestCode(RESULT_CAMERA_IMAGE)
                .setDirectory("pics")
                .setName("pic_" + System.currentTimeMillis())
                .setImageFormat("jpeg")
                .setCompression(75)
                .setImageHeight(1000)
                .build(this)
            // A failure to start the camera is printed, and the chooser panel is hidden either
            // way.
            try {
                camera.takePicture()
            } catch (e: Exception) {

                e.printStackTrace()
            }
            findViewById<LinearLayout>(R.id.selection_cv).visibility = View.GONE
        }
        findViewById<TextView>(R.id.cancel_gallery_txt).setOnClickListener {
            findViewById<LinearLayout>(R.id.selection_cv).visibility = View.GONE
        }
        // This listener is replaced by the one set in click_fun.
        findViewById<EditText>(R.id.et_file_name).setOnClickListener {
            findViewById<LinearLayout>(R.id.selection_cv).visibility = View.VISIBLE
        }
    }

    private fun click_fun() {

        // What a tap on the file name field does depends on the chosen type. With the video link
        // type it opens the image chooser for the main image, and with the file type it opens the
        // document picker.
        findViewById<EditText>(R.id.et_file_name).setOnClickListener {
            if (selected_pos == 0) {
                selected_photo_pos = 0
                findViewById<LinearLayout>(R.id.selection_cv).visibility = View.VISIBLE
            } else if (selected_pos == 1) {
                onPickPhoto()
            } else if (selected_pos == 3) {
                onPickPhoto()
            }
        }

    }

    private fun set_data() {
        material_id = intent.getStringExtra("material_id").toString()
        // The position extra arrives as text and is parsed to an index into the shared material
        // list.
        position = (intent.getStringExtra("position").toString()).toInt()
        is_edit = intent.getStringExtra("is_edit").toString()
        val type = intent.getStringExtra("type").toString()
        // Prefilling happens only when is_edit is exactly "true"; otherwise the form stays blank
        // for a new entry.
        if (is_edit.equals("true")) {
            // A type of "0" reads from Study_Material_list, and any other value reads from
            // notes_Study_Material_list. Both branches fill the same fields.
            if (type.equals("0")) {
                Glide.with(applicationContext).load(
                    "" + Links.Study_Material_list.get(position)
                        .getmStudyMaterialFileThumbnail()
                ).into(findViewById<ImageView>(R.id.thumbnail_img))
                // Finds the stored file type among the spinner labels. setSelection then leads to
                // the spinner listener, which sets file_type and the visible rows. The video link
                // text is filled only when the match is index 0.
                for (i in 0..Links.File_Type_list.size - 1) {
                    if (Links.File_Type_list.get(i)
                            .equals(Links.Study_Material_list.get(position).getStudyMaterialFileType())
                    ) {
                        if (i == 0) {
                            findViewById<EditText>(R.id.et_video_link).setText(
                                "" + Links.Study_Material_list.get(
                                    position
                                ).getStudyMaterialFile()
                            )
                        }
                        findViewById<Spinner>(R.id.select_file_type_sp).setSelection(i)
                    }
                }
                // The stored attempts value is matched against the spinner labels. A stored "0"
                // selects the "Unlimited" label.
                for (i in 0..Links.Attemate_list.size - 1) {
                    if (Links.Attemate_list.get(i)
                            .equals(Links.Study_Material_list.get(position).getStudyMaterialAttempts())
                        || (Links.Attemate_list.get(i).equals("Unlimited") && "0".equals(Links.Study_Material_list.get(position).getStudyMaterialAttempts()))
                    ) {
                        findViewById<Spinner>(R.id.select_attemate_sp).setSelection(i)
                    }
                }
                Log.e("name", " " + Links.Study_Material_list.get(position).getStudyMaterialName())
                findViewById<EditText>(R.id.et_material_name).setText(
                    "" + Links.Study_Material_list.get(position).getStudyMaterialName()
                )
                // The hint shows that a file is already attached, since batch_File stays null in
                // edit mode unless a new file is picked.
                findViewById<TextView>(R.id.et_file_name_error).setHint(resources.getString(R.string.hint_selected_file))
            } else {
                Glide.with(applicationContext).load(
                    "" + Links.notes_Study_Material_list.get(position)
                        .getmStudyMaterialFileThumbnail()
                ).into(findViewById<ImageView>(R.id.thumbnail_img))
                // Same matching as the branch above, but against the notes list.
                for (i in 0..Links.File_Type_list.size - 1) {
                    if (Links.File_Type_list.get(i)
                            .equals(Links.notes_Study_Material_list.get(position).getStudyMaterialFileType())
                    ) {
                        if (i == 0) {
                            findViewById<EditText>(R.id.et_video_link).setText(
                                "" + Links.notes_Study_Material_list.get(
                                    position
                                ).getStudyMaterialFile()
                            )
                        }
                        findViewById<Spinner>(R.id.select_file_type_sp).setSelection(i)
                    }
                }
                // Same attempt matching as the branch above, so a stored "0" again selects
                // "Unlimited".
                for (i in 0..Links.Attemate_list.size - 1) {
                    if (Links.Attemate_list.get(i)
                            .equals(Links.notes_Study_Material_list.get(position).getStudyMaterialAttempts())
                        || (Links.Attemate_list.get(i).equals("Unlimited") && "0".equals(Links.notes_Study_Material_list.get(position).getStudyMaterialAttempts()))
                    ) {
                        findViewById<Spinner>(R.id.select_attemate_sp).setSelection(i)
                    }
                }
                findViewById<EditText>(R.id.et_material_name).setText(
                    "" + Links.notes_Study_Material_list.get(position).getStudyMaterialName()
                )
                findViewById<TextView>(R.id.et_file_name_error).setHint(resources.getString(R.string.hint_selected_file))
            }
        }
    }

    /**
     * The checks run in order, and only the first failing one writes an error. The video link is
     * required only while the video link type is chosen, and no picked file is required here.
     */
    private fun validation() {
        if (findViewById<EditText>(R.id.et_material_name).text.toString().length == 0) {
            findViewById<TextView>(R.id.et_material_name_error).setText(resources.getString(R.string.material_name_error))
        }else if(selected_pos==0&&findViewById<EditText>(R.id.et_video_link).text.toString().length==0) {
            findViewById<TextView>(R.id.et_video_link_error).setText(resources.getString(R.string.video_link_error))
        }

        else {
            findViewById<TextView>(R.id.et_material_name_error).setText(null)
            // is_edit chooses between the edit call, which also sends material_id, and the add
            // call.
            if (is_edit.equals("true")) {
                api_calling_for_edit_study_material()
            } else {
                api_calling_for_add_study_material()
            }
        }


    }

    /**
     * Shows the loading layout, reads the session values from the "School App" preferences with
     * empty text for missing keys, and asks the view model to upload the form.
     */
    private fun api_calling_for_add_study_material() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val prefs:SharedPreferences= getSharedPreferences("School App", MODE_PRIVATE);
        val curent_User_id=prefs.getString("Auth_ID","").toString()
        val curent_Token_id=prefs.getString("Auth_Token","").toString()
        val user_type =prefs .getString("User_Type","").toString()
        val ins_id =prefs .getString("Ins_id","").toString()
        // A literal "0" fills the second, fourth and fifth id slots, while batch_id and folder_id
        // come from the intent.
        viewmodel.fetchAddStudyMaterialInfo(
            curent_User_id, curent_Token_id, user_type, ins_id,
            batch_id, "0",
            folder_id, "0", "0",
            findViewById<EditText>(R.id.et_material_name).text.toString(), file_type, no_of_attemps,
            findViewById<EditText>(R.id.et_video_link).text.toString(), batch_File, thumbnail_File

        )
        // The observer hides the loading layout on each emission. A non-null response shows its
        // message and closes the screen. A null response shows the no-data text and keeps the form
        // open.
        val addremarkbaseresponseLiveData: LiveData<BaseResponse>? =
            viewmodel.baseResponse
        addremarkbaseresponseLiveData?.observe(this@ActivityStudyTMaterial,
            Observer<BaseResponse?> { addremarkbaseresponse ->
                if (addremarkbaseresponse != null) {
                    findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                    Snackbar.make(
                        findViewById<RelativeLayout>(R.id.study_tmaterial_main_layout),
                        "" + addremarkbaseresponse!!.message,
                        Snackbar.LENGTH_LONG
                    ).show()
                    finish()
                } else {
                    findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                    Snackbar.make(
                        findViewById<RelativeLayout>(R.id.study_tmaterial_main_layout),
                        "" + resources.getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            })


    }

    /**
     * Same flow as the add call, except that material_id is passed right after ins_id.
     */
    private fun api_calling_for_edit_study_material() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val prefs:SharedPreferences= getSharedPreferences("School App", MODE_PRIVATE);
        val curent_User_id=prefs.getString("Auth_ID","").toString()
        val curent_Token_id=prefs.getString("Auth_Token","").toString()
        val user_type =prefs .getString("User_Type","").toString()
        val ins_id =prefs .getString("Ins_id","").toString()
        viewmodel.fetchEditStudyMaterialInfo(
            curent_User_id, curent_Token_id, user_type, ins_id,material_id,
            batch_id, "0",
            folder_id, "0", "0",
            findViewById<EditText>(R.id.et_material_name).text.toString(), file_type, no_of_attemps,
            findViewById<EditText>(R.id.et_video_link).text.toString(), batch_File, thumbnail_File

        )
        val addremarkbaseresponseLiveData: LiveData<BaseResponse>? =
            viewmodel.baseResponse
        addremarkbaseresponseLiveData?.observe(this@ActivityStudyTMaterial,
            Observer<BaseResponse?> { addremarkbaseresponse ->
                if (addremarkbaseresponse != null) {
                    findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                    Snackbar.make(
                        findViewById<RelativeLayout>(R.id.study_tmaterial_main_layout),
                        "" + addremarkbaseresponse!!.message,
                        Snackbar.LENGTH_LONG
                    ).show()
                    finish()
                } else {
                    findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                    Snackbar.make(
                        findViewById<RelativeLayout>(R.id.study_tmaterial_main_layout),
                        "" + resources.getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            })


    }



    /**
     * Opens a chooser for any video type. The result returns under REQUEST_TAKE_VIDEO, and its
     * resolved path becomes batch_File.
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

    /**
     * Opens a chooser for any audio type. The result returns under REQUEST_TAKE_AUDIO and is
     * handled like a video pick.
     */
    private fun open_audio_file() {
        val intent = Intent()
        intent.type = "audio/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(intent, "Select Audio"),
            REQUEST_TAKE_AUDIO
        )

    }

    /**
     * Request code for the document picker and the limit of one attachment. KEY_SELECTED_DOCS
     * names the extra that holds the picker's path list.
     */
    var REQUEST_CODE_DOC = 10
    var MAX_ATTACHMENT_COUNT = 1
    var KEY_SELECTED_DOCS = "SELECTED_DOCS"

    /**
     * Empties the shared selection list before launch so the picker opens with nothing
     * preselected. The choice returns under REQUEST_CODE_DOC.
     */
    fun onPickPhoto() {
        Links.selected_image_array_list.clear()

        // Any exception while building or launching the picker is dropped, and the screen stays as
        // it was.
        try {
            if (Links.selected_image_array_list.size == MAX_ATTACHMENT_COUNT) {
                Toast.makeText(
                    this,
                    "Cannot select more than " + MAX_ATTACHMENT_COUNT + " items",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Both setMaxCount calls limit selection to one file; the picker is also locked to
                // portrait and hides GIFs.
                FilePickerBuilder.instance
                    .setMaxCount(MAX_ATTACHMENT_COUNT)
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
     * Saves the bitmap into the shared MediaStore images collection under the title "Title". It
     * returns the URI parsed from the string that insertImage gives back.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes)
        val path =
            MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery picks are decoded after a 500 ms delay on the main thread; a result without a
        // URI shows a toast instead.
        if (requestCode == RESULT_GALLERY_IMAGE && resultCode == Activity.RESULT_OK) {
            val selectedImage = data!!.data
            Handler().postDelayed(Runnable {
                if (selectedImage != null) {
                    get_encoded_string(selectedImage)
                } else {
                    Toast.makeText(
                        this,
                        R.string.toast_cannot_retrieve_selected_image,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }, 500)
        }
        // Camera results are accepted only once the camera helper exists. The photo is first saved
        // to MediaStore, so it has a URI that get_encoded_string can decode and resolve to a path.
        if (requestCode == Camera.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK && ::camera.isInitialized) {
            val bitmap = camera.cameraBitmap
            selectedUri = getImageUri(applicationContext, bitmap)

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
        // Video and audio picks both go through Links.get_real_path_of_video and become
        // batch_File, replacing any earlier pick.
        if (requestCode == REQUEST_TAKE_VIDEO) {
            val videoDataUri = data!!.data!!
            batch_File = File(Links.get_real_path_of_video(this, videoDataUri))
            Log.e("selectedImagePath", "not null")
            findViewById<TextView>(R.id.et_file_name_error).setHint(resources.getString(R.string.hint_selected_file))
        }
        if (requestCode == REQUEST_TAKE_AUDIO) {
            val videoDataUri = data!!.data!!
            batch_File = File(Links.get_real_path_of_video(this, videoDataUri))
            Log.e("selectedImagePath", "not null")
            findViewById<TextView>(R.id.et_file_name_error).setHint(resources.getString(R.string.hint_selected_file))
        }
        // The picker's path list replaces the shared list, and addThemToView turns it into
        // batch_File.
        if (requestCode == REQUEST_CODE_DOC && resultCode == RESULT_OK) {
            if (data != null) {
                Links.selected_image_array_list = ArrayList()
                Links.selected_image_array_list.addAll(data.getStringArrayListExtra(KEY_SELECTED_DOCS)!!)

                addThemToView(Links.selected_image_array_list)
            }
        }
    }

    /**
     * Decodes the image at the URI, shows it in the slot chosen by selected_photo_pos, and stores
     * a File for the matching upload field. An IOException from decoding is printed, and the
     * fields keep their earlier values.
     */
    private fun get_encoded_string(selected_uri: Uri) {
        try {
            val bitmap =
                MediaStore.Images.Media.getBitmap(contentResolver, selected_uri)

            // Example: after a tap on the thumbnail, selected_photo_pos is 1, so the image fills
            // thumbnail_img and sets thumbnail_File.
            if (selected_photo_pos == 1) {
                findViewById<ImageView>(R.id.thumbnail_img).setImageBitmap(bitmap)
                thumbnail_File = File(getRealPathFromURI(selected_uri))
            } else {

                if (selected_photo_no.equals("0")) {
                    findViewById<ImageView>(R.id.batch_img).setImageBitmap(bitmap)
                    findViewById<RelativeLayout>(R.id.img_layout).visibility = View.VISIBLE
                    batch_File = File(getRealPathFromURI(selected_uri))
                    if (batch_File != null) {
                        findViewById<TextView>(R.id.et_file_name_error).setHint(resources.getString(R.string.hint_selected_file))
                    }
                    Log.e("Photo_Type", " Profile")
                }

            }

        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Resolves a picked image URI to a file path, which get_encoded_string wraps in a File for
     * upload.
     */
    private fun getRealPathFromURI(contentURI: Uri): String {
        val result: String
        val cursor = contentResolver.query(contentURI, null, null, null, null)
        // With no cursor, row or DATA value the raw URI path is used. Otherwise the DATA column of the first row is
        // read.
        if (cursor == null) {
            result = contentURI.path.toString()
        } else {
            val hasRow = cursor.moveToFirst()
            val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            result = if (hasRow && idx >= 0) cursor.getString(idx) ?: contentURI.path.toString() else contentURI.path.toString()
            // The cursor is closed after the value is read, whether the DATA path or the fallback
            // was used.
            cursor.close()
        }
        return result
    }

    /**
     * Copies the paths and makes each one batch_File in turn, so with several paths the last one
     * wins. Example: ["/docs/a.pdf"] sets batch_File to that file.
     */
    private fun addThemToView(imagePaths: java.util.ArrayList<String>?) {
        val selectedImagePaths = java.util.ArrayList<String>()
        if (imagePaths != null) {
            selectedImagePaths.addAll(imagePaths)
        }
        val imagePathArray = selectedImagePaths.toTypedArray()
        Log.e("selectedImagePath", "" + imagePaths!!.size)
        for (path in imagePathArray) {
            Log.e("selectedImagePath", "" + path)
            batch_File = File(path)
            if (batch_File != null) {
                Log.e("selectedImagePath", "not null")
                findViewById<TextView>(R.id.et_file_name_error).setHint(resources.getString(R.string.hint_selected_file))
            } else {
                Log.e("selectedImagePath", "null")
            }
        }
    }

    /**
     * An overload that takes a View, fitting the signature an android:onClick attribute needs. It
     * does not override the system back handling.
     */
    fun onBackPressed(view: View) {
        finish()
    }



    /**
     * Submit entry point, fitting the same android:onClick signature; validation decides whether
     * any API call is made.
     */
    fun onSubmitPressed(view: View) {
        validation()
    }

    private fun open_document_file() {}

}
