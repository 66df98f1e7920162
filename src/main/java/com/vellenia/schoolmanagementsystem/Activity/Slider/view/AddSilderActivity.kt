/*
 * Lets the user choose a slider image from the gallery or camera, preview it, and send it to the
 * server as a new banner or as a replacement for an existing one; in edit mode it can also delete
 * that banner. onCreate gets the BannerViewModel, init reads the intent extras to decide between
 * add and edit mode, and click_fun wires up the chooser options. A picked or captured image comes
 * back through onActivityResult and, after a 500 ms delay, reaches get_encoded_string, which shows
 * the preview and sets profile_File. addEditSilderPressed needs profile_File before it calls the
 * add or edit request, and delete goes through a confirmation dialog first. Each request reads its
 * credentials from the "School App" shared preferences and watches viewmodel.baseResponse, closing
 * the screen when a response arrives.
 */
package com.vellenia.schoolmanagementsystem.Activity.Slider.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.View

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
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.BannerViewModel
import kotlinx.android.synthetic.main.activity_add_silder.*

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class AddSilderActivity : AppCompatActivity() {

    /**
     * Holds the MediaStore Uri of the last camera capture; the gallery branch uses its own local
     * Uri instead.
     */
    var selectedUri: Uri? = null
    lateinit var viewmodel : BannerViewModel
    /**
     * Request code passed to startActivityForResult for the gallery pick and checked again in
     * onActivityResult.
     */
    var RESULT_GALLERY_IMAGE: Int = 1
    var RESULT_CAMERA_IMAGE: Int = 2
    lateinit var camera: Camera
    /**
     * get_encoded_string only fills the preview and profile_File while this is "0", its starting
     * value.
     */
    var selected_photo_no: String = "0"
    /**
     * Set only by get_encoded_string; while it is null, submitting is refused, and it is sent as
     * the image in add and edit requests.
     */
    var profile_File: File? = null
    /**
     * Only the exact value "yes" turns on edit mode; any other value, including "null", means add
     * mode.
     */
    var is_edit: String = ""
    var banner_link: String = ""
    var banner_id: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // ViewModelProvider scopes the view model to this activity, so it outlives configuration
        // changes.
        viewmodel = ViewModelProvider(this).get(BannerViewModel::class.java)
        // The layout must be inflated before init and click_fun run, because both use the
        // synthetic view references from it.
        setContentView(R.layout.activity_add_silder)
        init()
        click_fun()
    }


    private fun init() {
        Links.set_screenshot_data(this)
        // A missing extra gives null, and toString turns it into the string "null", so these
        // fields are never null.
        is_edit = intent.getStringExtra("Edit").toString()
        banner_link = intent.getStringExtra("Banner_link").toString()
        banner_id = intent.getStringExtra("Banner_id").toString()
        // Edit mode only shows the current banner from its link; profile_File stays null, so a new
        // image must still be picked before saving.
        if (is_edit == "yes") {
            Glide.with(applicationContext)
                .load("${banner_link}")
                .placeholder(resources.getDrawable(R.drawable.ic_engineer))
                .into(batch_img)
            tvTitle.text = resources.getString(R.string.edit_slider_image)
            // The delete icon is shown only in edit mode, which keeps delete tied to a known
            // banner_id.
            delete_banner_icon.visibility = View.VISIBLE

        }
    }

    private fun click_fun() {
        galley_gallery_txt.setOnClickListener {
            // The chooser card is hidden before the system picker opens, so it is gone when the
            // user returns.
            selection_cv.visibility = View.GONE
            startActivityForResult(
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ), RESULT_GALLERY_IMAGE
            )
        }
        camera_gallery_txt.setOnClickListener {
            // A new Camera is built on each tap, and a file name stamped with the current
            // milliseconds keeps captures from overwriting each other.
            camera = Camera.Builder()
                .resetToCorrectOrientation(true)// it will rotate the camera bitmap to the correct orientation from meta data
                .setTakePhotoRequestCode(RESULT_CAMERA_IMAGE)
                .setDirectory("pics")
                .setName("ali_" + System.currentTimeMillis())
                .setImageFormat("jpeg")
                .setCompression(75)
                .setImageHeight(1000)// it will try to achieve this height as close as possible maintaining the aspect ratio;
                .build(this)
            try {
                camera.takePicture()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            selection_cv.visibility = View.GONE
        }
        cancel_gallery_txt.setOnClickListener {
            selection_cv.visibility = View.GONE
        }
    }

    private fun api_calling_for_add_banner_img() {
        // The overlay stays up until the observer below receives a value.
        loading_layout.visibility = View.VISIBLE
        val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        // Keys missing from the preferences fall back to "", so requests are sent with empty
        // credentials rather than failing here.
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()
        viewmodel.fetchAddBannerInfo(Auth_ID, Auth_Token, User_Type,Ins_id, profile_File)
        // A non-null response shows its message and closes the screen; a null response shows the
        // no-data message and keeps the screen open so the user can try again.
        viewmodel.baseResponse?.observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                loading_layout?.visibility = View.GONE
                Snackbar.make(main_layout, "${it.message}", Snackbar.LENGTH_LONG).show()
                finish()
            } else {
                loading_layout?.visibility = View.GONE
                Snackbar.make(
                    main_layout,
                    "${resources.getString(R.string.no_data_found)}",
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }
    private fun api_calling_for_edit_banner_img() {
        loading_layout.visibility = View.VISIBLE
        val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()
        // Same flow as the add request, but banner_id is also sent so the server knows which
        // banner to replace.
        viewmodel.fetchEditBannerInfo(Auth_ID, Auth_Token, User_Type,Ins_id,banner_id, profile_File)
        viewmodel.baseResponse?.observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                loading_layout?.visibility = View.GONE
                Snackbar.make(main_layout, "${it.message}", Snackbar.LENGTH_LONG).show()
                finish()
            } else {
                loading_layout?.visibility = View.GONE
                Snackbar.make(
                    main_layout,
                    "${resources.getString(R.string.no_data_found)}",
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }
    private fun api_calling_for_delete_banner_img() {
        loading_layout.visibility = View.VISIBLE
        val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()
        // Needs no image file, only banner_id, which is why delete works without a new image being
        // picked.
        viewmodel.fetchDeleteBannerInfo(Auth_ID, Auth_Token, User_Type,Ins_id,banner_id)
        viewmodel.baseResponse?.observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                loading_layout?.visibility = View.GONE
                Snackbar.make(main_layout, "${it.message}", Snackbar.LENGTH_LONG).show()
                finish()
            } else {
                loading_layout?.visibility = View.GONE
                Snackbar.make(
                    main_layout,
                    "${resources.getString(R.string.no_data_found)}",
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }

    /**
     * Writes the bitmap into the shared MediaStore image table under the title "Title" and parses
     * the returned location string into a Uri.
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
        if (requestCode == RESULT_GALLERY_IMAGE && resultCode == RESULT_OK) {
            // On a successful pick, the result intent is assumed to be present, and the
            // double-bang throws if it is not.
            val selected_uri = data!!.data
            // Decoding runs on the main thread half a second after the result, through a Handler
            // tied to the current looper.
            Handler().postDelayed({
                if (selected_uri != null) {
                    get_encoded_string(selected_uri)
                } else {
                    Snackbar.make(
                        main_layout,
                        "${getString(R.string.something_went_wrong)}",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }, 500)
        }
        // The camera branch reads camera.cameraBitmap from the camera built by the camera option;
        // until then the lateinit field is unset and the result is ignored.
        if (requestCode == Camera.REQUEST_TAKE_PHOTO && resultCode == RESULT_OK && ::camera.isInitialized) {
            val bitmap: Bitmap = camera.cameraBitmap
            // The captured bitmap is stored in MediaStore first, so it can go through the same
            // Uri-based decode and path lookup as a gallery pick.
            selectedUri = getImageUri(applicationContext, bitmap)
            Handler().postDelayed({
                if (selectedUri != null) {
                    get_encoded_string(selectedUri!!)
                } else {
                    Snackbar.make(
                        main_layout,
                        "${getString(R.string.something_went_wrong)}",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }, 500)
        }
    }

    private fun get_encoded_string(selected_uri: Uri) {
        try {
            // Decodes the whole image at full size; an IOException shows the error snackbar, and
            // any other exception is not caught here.
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, selected_uri)
            if (selected_photo_no == "0") {
                batch_img!!.setImageBitmap(bitmap)
                // The file sent to the server comes from the path resolved for the Uri, not from
                // the decoded bitmap.
                profile_File = File(getRealPathFromURI(selected_uri))
                Log.e("Photo_Type", " Profile")
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Snackbar.make(
                main_layout,
                "${getString(R.string.something_went_wrong)}",
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    private fun getRealPathFromURI(contentURI: Uri): String {
        // With no cursor, no row or no file path, the Uri's own path is used, as for a file Uri;
        // otherwise the DATA column of the first row gives the file path.
        val cursor = contentResolver.query(contentURI, null, null, null, null)
        return if (cursor == null) {
            contentURI.path.toString()
        } else {
            try {
                val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                val path: String? = if (cursor.moveToFirst() && idx >= 0) cursor.getString(idx) else null
                path ?: contentURI.path.toString()
            } finally {
                cursor.close()
            }
        }
    }

    fun delete_app_dilogbox(error: String?) {
        // The dialog can't be dismissed by tapping outside; only the positive button sends the
        // delete request, and the negative button just closes it.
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
                    api_calling_for_delete_banner_img()
                }
            })
            .OnNegativeClicked(object : FancyAlertDialogListener {
                override fun OnClick() {
                }
            })
            .build();
    }


    fun addEditSilderPressed(view: View) {
        // The upload needs a file, so the check is on profile_File rather than on the preview
        // image.
        if (profile_File == null) {
            Snackbar.make(main_layout, "Please select silder Image", Snackbar.LENGTH_LONG).show()
        } else {
            if (is_edit == "yes") {
                api_calling_for_edit_banner_img()
            } else {
                api_calling_for_add_banner_img()
            }
        }
    }

    /**
     * Shows the chooser card with the gallery, camera and cancel options.
     */
    fun onImgLayoutPressed(view: View) {
        selection_cv.visibility = View.VISIBLE
    }

    /**
     * This overload takes a View, so it is separate from the system onBackPressed() and does not
     * replace back-button handling.
     */
    fun onBackPressed(view: View) {
        finish()
    }

    fun onDeletePressed(view: View) {
        // The message passed in is shown as the body of the confirmation dialog.
        delete_app_dilogbox(resources.getString(R.string.lbl_delete_mes))
    }

}
