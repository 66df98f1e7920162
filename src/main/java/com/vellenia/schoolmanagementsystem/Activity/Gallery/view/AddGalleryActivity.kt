/*
 * Screen for adding, renaming or deleting one gallery entry of the selected batch, with a picture
 * taken from the device gallery or the camera. Launch extras choose the mode: "Edit" equal to
 * "yes" loads the entry at "position" from Links.gallery_list, and any other value means add. A
 * picked image goes through onActivityResult and get_encoded_string, which show it and store its
 * file in batch_File. Submit validates the name and sends it with batch_File to the add or edit
 * request on GalleyViewModel. Each request reads stored credentials, shows a loading overlay, and
 * closes the screen 1500 ms after any non-null response.
 */
package com.vellenia.schoolmanagementsystem.Activity.Gallery.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.mindorks.paracamera.Camera
import com.shashank.sony.fancydialoglib.Animation
import com.shashank.sony.fancydialoglib.FancyAlertDialog
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener
import com.shashank.sony.fancydialoglib.Icon
import com.vellenia.schoolmanagementsystem.Activity.Gallery.viewmodel.GalleyViewModel
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.R

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class AddGalleryActivity : AppCompatActivity() {
    /**
     * Request code for the gallery picker, checked again in onActivityResult.
     */
    var RESULT_GALLERY_IMAGE = 1
    /**
     * Passed to the camera builder as its take-photo request code.
     */
    var RESULT_CAMERA_IMAGE = 2
    /**
     * Nothing in this class changes this from "0", so every successful decode in
     * get_encoded_string takes the branch that stores the file.
     */
    var selected_photo_no="0"
    /**
     * Image file sent with add and edit; it stays null if the user never picks an image.
     */
    var batch_File: File? = null
    lateinit var camera: Camera
    /**
     * Only the camera branch of onActivityResult writes this field; the gallery branch uses a
     * local value of the same name.
     */
    var selectedUri: Uri? = null
    var is_edit = ""
    /**
     * Index into Links.gallery_list used by set_data, edit and delete; it is the same index in all
     * three.
     */
    var selected_pos = 0
    lateinit var viewmodel: GalleyViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left)
        // The view model is obtained before the layout is set, and init must run before set_data
        // because set_data reads is_edit and selected_pos.
        viewmodel = ViewModelProvider(this).get(GalleyViewModel::class.java)
        setContentView(R.layout.activity_add_gallery)
        init()
        set_data()
        click_fun()
    }

    private fun init() {
        Links.set_screenshot_data(this)
        // A missing extra becomes the text "null" here, which is not "yes", so the screen opens in
        // add mode.
        is_edit=intent.getStringExtra("Edit").toString()
        // The "position" extra must be present and numeric, or the conversion to Int throws while
        // the screen is being created.
        selected_pos=intent.getStringExtra("position").toString().toInt()
    }

    private fun click_fun() {
        // Tapping the image opens the source chooser; each option below hides it again.
        findViewById<ImageView>(R.id.gallery_img).setOnClickListener {
            findViewById<LinearLayout>(R.id.selection_cv).visibility=View.VISIBLE
        }

        findViewById<TextView>(R.id.galley_gallery_txt).setOnClickListener {
            findViewById<LinearLayout>(R.id.selection_cv).visibility=View.GONE
            val i = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(i, RESULT_GALLERY_IMAGE)
        }

        findViewById<TextView>(R.id.camera_gallery_txt).setOnClickListener {
            // A fresh Camera is built on each tap, with a name stamped with the current time so
            // each shot gets its own file name.
            camera = Camera.Builder().resetToCorrectOrientation(true)
                .setTakePhotoRequestCode(RESULT_CAMERA_IMAGE)
                .setDirectory("pics").setName("ali_" + System.currentTimeMillis())
                .setImageFormat("jpeg").setCompression(75).setImageHeight(1000)
                .build(this)
            try {
                camera.takePicture()
            } catch (e: Exception) {
                e.printStackTrace()
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    "Unable to open the camera",
                    Snackbar.LENGTH_LONG
                ).show()
            }
            // The chooser is hidden whether or not the camera opened.
            findViewById<LinearLayout>(R.id.selection_cv).visibility=View.GONE
        }

        findViewById<TextView>(R.id.cancel_gallery_txt).setOnClickListener {
            findViewById<LinearLayout>(R.id.selection_cv).visibility=View.GONE
        }
    }

    private fun validation() {
        // Only an empty name is rejected; a name of one space has length 1 and is sent as it is.
        if (findViewById<EditText>(R.id.et_name).text.toString().length == 0) {
            clear_error()
            findViewById<TextView>(R.id.et_name_error).text =
                resources.getString(R.string.name_error)
        }  else {
            clear_error()
            // The mode fixed in init decides which request runs; edit also needs selected_pos to
            // be a valid index.
            if(is_edit=="yes"){
                api_calling_for_edit_gallery()
            }
            else{
                api_calling_for_add_gallery()
            }

        }

    }

    private fun clear_error() {
        findViewById<TextView>(R.id.et_name_error).text = null
    }

    private fun set_data() {
        // In edit mode the delete control is shown and the current image and name are prefilled;
        // in add mode the layout is left as it is.
        if(is_edit=="yes"){
            findViewById<RelativeLayout>(R.id.gallery_delete_rel).visibility=View.VISIBLE
            findViewById<TextView>(R.id.tvTitle).text=resources.getString(R.string.lbl_edit_gallery)
            Glide.with(applicationContext).load(""+Links.gallery_list.get(selected_pos).galleryImage).into(findViewById<ImageView>(R.id.gallery_img))
            findViewById<EditText>(R.id.et_name).setText(Links.gallery_list.get(selected_pos).galleryName)
        }
    }

    /**
     * Saves the bitmap into the shared MediaStore images collection with the title "Title" and
     * returns the content location that MediaStore gives back.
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
        // A gallery pick returns its content Uri in data; with RESULT_OK the code expects data to
        // be non-null.
        if (requestCode == RESULT_GALLERY_IMAGE && resultCode == RESULT_OK) {
            val selectedUri = data!!.data
            // Decoding waits 500 ms on the main thread before it runs.
            Handler().postDelayed({
                if (selectedUri != null) {
                    get_encoded_string(selectedUri)
                } else {
                    Snackbar.make(
                        findViewById<RelativeLayout>(R.id.main_layout),
                        "2131821250",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }, 500)
        }
        // The check on isInitialized matters because camera is lateinit and is only built after
        // the camera option is tapped.
        if (requestCode === Camera.REQUEST_TAKE_PHOTO && resultCode === RESULT_OK && ::camera.isInitialized) {
            val uriTakenImage = camera.cameraBitmap
            // The camera bitmap is first written to MediaStore so it can take the same Uri-based
            // decode path as a gallery pick.
            selectedUri = getImageUri(applicationContext, uriTakenImage)
            Handler().postDelayed({
                if (selectedUri != null) {
                    get_encoded_string(selectedUri!!)
                } else {
                    Snackbar.make(
                        findViewById<RelativeLayout>(R.id.main_layout),
                        "2131821250",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }, 500)
        }
    }

    /**
     * Decodes the Uri into a bitmap, shows it in the image view, and resolves the Uri to a file
     * path for upload.
     */
    private fun get_encoded_string(selected_uri: Uri) {
        try {
            var imag_btm =
                MediaStore.Images.Media.getBitmap(contentResolver, selected_uri)
            if (selected_photo_no == "0") {
               findViewById<ImageView>(R.id.gallery_img).setImageBitmap(imag_btm)
                // If decoding fails, batch_File is cleared to null and the user is told. Add and
                // edit then send that value.
                batch_File = File(getRealPathFromURI(selected_uri))
                Log.e("Photo_Type", " Profile")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            batch_File = null
            Snackbar.make(
                findViewById<RelativeLayout>(R.id.main_layout),
                "Unable to load the selected image",
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Resolves a content Uri to a file-system path by reading the DATA column of the first row;
     * when the query returns no cursor, the Uri's own path is used.
     */
    private fun getRealPathFromURI(contentURI: Uri): String {
        val cursor = contentResolver.query(contentURI, null, null, null, null)
        return if (cursor == null) {
            contentURI.path.toString()
        } else {
            try {
                cursor.moveToFirst()
                val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                val result: String = cursor.getString(idx)
                result
            } finally {
                // The cursor is closed on every path, including when reading the column throws.
                cursor.close()
            }
        }
    }

    /**
     * Sends a new gallery entry built from the typed name, the selected batch and batch_File.
     */
    private fun api_calling_for_add_gallery(){
        findViewById<RelativeLayout>(R.id.loading_layout).visibility=View.VISIBLE
        // Credentials come from the "School App" preferences; a missing key is sent as an empty
        // string.
        val sharedPref: SharedPreferences = this.getSharedPreferences("School App", Context.MODE_PRIVATE)
        var auth_ID =sharedPref.getString("Auth_ID", "").toString()
        var auth_Token =sharedPref.getString("Auth_Token", "").toString()
        var user_Type =sharedPref.getString("User_Type", "").toString()
        var ins_id =sharedPref.getString("Ins_id", "").toString()
        var batch_id =Links.selected_batch_id
        viewmodel.fetchAddGalleryInfo(auth_ID,auth_Token,user_Type,ins_id,batch_id,findViewById<EditText>(R.id.et_name).text.toString(),batch_File)
        // A non-null response shows its message and closes the screen 1.5 s later; a null one
        // shows no_data_found, hides the overlay and leaves the screen open.
        viewmodel.addgalleryBaseResponse?.observe(this, Observer<BaseResponse> { response ->
            if (response!=null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    "" + response.message,
                    Snackbar.LENGTH_LONG
                ).show()
                withDelay(1500) {
                    finish()
                }
            }
            else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }
    /**
     * Same flow as add, but it also sends the galleryId of the entry at selected_pos so the server
     * can tell which entry to change.
     */
    private fun api_calling_for_edit_gallery(){
        findViewById<RelativeLayout>(R.id.loading_layout).visibility=View.VISIBLE
        val sharedPref: SharedPreferences = this.getSharedPreferences("School App", Context.MODE_PRIVATE)
        var auth_ID =sharedPref.getString("Auth_ID", "").toString()
        var auth_Token =sharedPref.getString("Auth_Token", "").toString()
        var user_Type =sharedPref.getString("User_Type", "").toString()
        var ins_id =sharedPref.getString("Ins_id", "").toString()
        var batch_id =Links.selected_batch_id
        var gallery_name =findViewById<EditText>(R.id.et_name).text.toString()
        var gallery_id =Links.gallery_list.get(selected_pos).galleryId
        viewmodel.fetchEditGalleryInfo(auth_ID,auth_Token,user_Type,ins_id,batch_id,gallery_name,gallery_id,batch_File)
        viewmodel.editgalleryBaseResponse?.observe(this, Observer<BaseResponse> { response ->
            if (response!=null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    "" + response.message,
                    Snackbar.LENGTH_LONG
                ).show()
                withDelay(1500) {
                    finish()
                }
            }
            else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }

    /**
     * Removes the entry at selected_pos; no name or file is sent, and the result is handled as in
     * add and edit.
     */
    private fun api_calling_for_delete_gallery(){
        findViewById<RelativeLayout>(R.id.loading_layout).visibility=View.VISIBLE
        val sharedPref: SharedPreferences = this.getSharedPreferences("School App", Context.MODE_PRIVATE)
        var auth_ID =sharedPref.getString("Auth_ID", "").toString()
        var auth_Token =sharedPref.getString("Auth_Token", "").toString()
        var user_Type =sharedPref.getString("User_Type", "").toString()
        var ins_id =sharedPref.getString("Ins_id", "").toString()
        var batch_id =Links.selected_batch_id
        var gallery_id =Links.gallery_list.get(selected_pos).galleryId
        viewmodel.fetchDeleteGalleryInfo(auth_ID,auth_Token,user_Type,ins_id,batch_id,gallery_id)
        viewmodel.deletegalleryBaseResponse?.observe(this, Observer<BaseResponse> { response ->
            if (response!=null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    "" + response.message,
                    Snackbar.LENGTH_LONG
                ).show()
                withDelay(1500) {
                    finish()
                }
            }
            else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }

    /**
     * Runs block once on the main thread after delay milliseconds, 1000 when none is given; the
     * requests use it to let the Snackbar show before finish.
     */
    fun withDelay(delay: Long = 1000, block: () -> Unit) {
        Handler().postDelayed({
            block()
        }, delay)
    }

    /**
     * Builds a confirmation dialog that cannot be cancelled; only the positive button starts the
     * delete request, and the negative one does nothing.
     */
    fun delete_app_dilogbox(error:String?) {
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
                    api_calling_for_delete_gallery()
                }
            }).OnNegativeClicked(object : FancyAlertDialogListener {
                override fun OnClick() {
                }
            })
            .build()
    }
    /**
     * This and the handlers below take a View so they match the signature an android:onClick
     * attribute needs.
     */
    fun onBackPressed(view: View) {
        finish()
    }

    fun onDeletePressed(view: View) {
        delete_app_dilogbox(resources.getString(R.string.lbl_delete_mes))
    }

    /**
     * Submit runs validation, which picks the add or edit request.
     */
    fun onSubmitPressed(view: View) {
        validation()
    }

    /**
     * Opens the same source chooser as tapping the image.
     */
    fun openGalleryLayout(view: View) {
        findViewById<LinearLayout>(R.id.selection_cv).visibility = View.VISIBLE
    }
}
