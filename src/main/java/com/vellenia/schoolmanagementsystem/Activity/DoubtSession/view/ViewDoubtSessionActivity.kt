/*
 * Shows one doubt and, when there is one, its reply. It also lets a user answer the doubt with
 * remarks and an optional photo, or delete it. onCreate reads the ids from the intent, sets the
 * controls by the stored User_Type and starts the conversation fetch through
 * DoubtSessionViewModel. The LiveData result is copied into Links.doubtConversion_list and drawn
 * by set_data. A photo picked from the gallery or taken with the camera comes back through
 * onActivityResult, is shown in the reply slot and kept in image_File for upload with the remarks.
 * The submit and delete calls both observe baseResponse, show the returned message and close the
 * screen 1.5 seconds later.
 */
package com.vellenia.schoolmanagementsystem.Activity.DoubtSession.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.mindorks.paracamera.Camera
import com.shashank.sony.fancydialoglib.FancyAlertDialog
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener
import com.shashank.sony.fancydialoglib.Icon
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.MaterialShowActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.DoubtSessionViewModel
import kotlinx.android.synthetic.main.activity_view_doubt_session.*

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class ViewDoubtSessionActivity : AppCompatActivity() {

    /**
     * Both ids come from the launching intent; because of the "" + concatenation, a missing extra
     * becomes the text "null" rather than an empty string.
     */
    var Stud_id = ""
    var Doubt_id = ""

    /**
     * Request code for the gallery pick; onActivityResult compares against it to tell a gallery
     * result apart from a camera result.
     */
    var RESULT_GALLERY_IMAGE: Int = 1
    var RESULT_CAMERA_IMAGE: Int = 2

    /**
     * Set in onActivityResult to the MediaStore URI under which the camera bitmap was saved.
     */
    var selectedUri: Uri? = null
    /**
     * Built only when the camera option is tapped, so onActivityResult checks isInitialized before
     * reading it.
     */
    lateinit var camera: Camera
    /**
     * get_encoded_string stores the picked image only while this is "0".
     */
    var selected_photo_no: String = "0"
    /**
     * Photo file sent with the reply; it stays null when no photo was chosen, and the reply is
     * then sent with a null file.
     */
    var image_File: File? = null

    /**
     * Image URLs of the doubt (entry 0) and of the reply (entry 1), filled by set_data; an empty
     * value means there is no image to open on tap.
     */
    var img_url_1 = ""
    var img_url_2 = ""

    lateinit var viewmodel: DoubtSessionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // The view model exists before init runs, because init starts the fetch and registers an
        // observer on it; click_fun wires the listeners after setContentView so the views are
        // present.
        viewmodel = ViewModelProvider(this).get(DoubtSessionViewModel::class.java)
        setContentView(R.layout.activity_view_doubt_session)
        init()
        click_fun()
    }

    private fun init() {
        Links.set_screenshot_data(this)
        // These ids are sent with every API call on this screen; the delete call uses Doubt_id
        // alone.
        Stud_id = "" + intent.getStringExtra("student_id")
        Doubt_id = "" + intent.getStringExtra("doubt_id")

        val sharedPref = getSharedPreferences("School App", 0)
        val User_Type = sharedPref.getString("User_Type", "")

        // User_Type "4" gets a read-only view, with no submit button and a disabled remarks field.
        // Every other type sees the delete control instead.
        if (User_Type == "4") {
            btn_submit_doubt.visibility = View.GONE
            et_remarks.isEnabled = false
        } else {
            delete_session_rel.visibility = View.VISIBLE
        }

        api_calling_for_doubt_Conversation()
    }

    private fun click_fun() {
        // Tapping the reply image opens it full screen when a reply image exists. Otherwise, only
        // users whose type is not "4" get the gallery/camera/cancel card.
        replay_img_icon1.setOnClickListener(View.OnClickListener {
            val sharedPref = getSharedPreferences("School App", 0)
            val User_Type = sharedPref.getString("User_Type", "")
            Log.e("User_type", "" + User_Type)
            if (User_Type == "4") {
                if (img_url_2.isNotEmpty()) {
                    val intent = Intent(this, MaterialShowActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("Url_link", img_url_2)
                    intent.putExtra("File_Type", "photo")
                    startActivity(intent)
                }
            } else {
                if (img_url_2.isNotEmpty()) {
                    val intent = Intent(this, MaterialShowActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("Url_link", img_url_2)
                    intent.putExtra("File_Type", "photo")
                    startActivity(intent)
                } else {
                    selection_cv.visibility = View.VISIBLE
                }
            }
        })
        galley_gallery_txt.setOnClickListener(View.OnClickListener {
            selection_cv.visibility = View.GONE
            // ACTION_PICK on the external images collection returns the chosen image URI to
            // onActivityResult under RESULT_GALLERY_IMAGE.
            val i = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            var intentcamera = i
            startActivityForResult(intentcamera, RESULT_GALLERY_IMAGE)
        })
        camera_gallery_txt.setOnClickListener(View.OnClickListener {
            // A new Camera is built on each tap, with the current time in the file name, JPEG
            // compression at 75 and image height set to 1000.
            camera = Camera.Builder()
                .resetToCorrectOrientation(true)
                .setTakePhotoRequestCode(RESULT_CAMERA_IMAGE)
                .setDirectory("pics")
                .setName("ali_" + System.currentTimeMillis())
                .setImageFormat("jpeg")
                .setCompression(75)
                .setImageHeight(1000)
                .build(this)
            // If takePicture throws, the exception is only logged, and the selection card is
            // hidden either way.
            try {
                camera.takePicture()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            selection_cv.visibility = View.GONE
        })
        cancel_gallery_txt.setOnClickListener(View.OnClickListener {
            selection_cv.visibility = View.GONE
        })
        delete_session_rel.setOnClickListener(View.OnClickListener {
            // Deletion goes through a confirmation dialog; only its positive button calls the
            // delete API.
            delete_app_dilogbox(resources.getString(R.string.lbl_delete_mes))
        })
        img_icon1.setOnClickListener(View.OnClickListener {
            if (img_url_1.isNotEmpty()) {
                val intent = Intent(this, MaterialShowActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("Url_link", img_url_1)
                intent.putExtra("File_Type", "photo")
                startActivity(intent)
            }
        })
    }

    /**
     * Takes a View parameter, matching the signature used for layout onClick handlers.
     */
    fun onBackPressed(view: View) {
        finish()
    }

    fun onSubmitPressed(view: View) {
        validation()
    }


    /**
     * Only the remarks text is required; the photo is optional. On empty text the error is shown
     * under remarks; otherwise both error views are cleared and the reply is sent.
     */
    private fun validation() {
        if (et_remarks.text.toString().length == 0) {
            et_doubts_error.setText(null)
            et_remarks_error.setText("" + resources.getString(R.string.enter_your_query_error))
        } else {
            et_doubts_error.setText(null)
            et_remarks_error.setText(null)
            api_calling_for_add_doubts_session()
        }
    }

    /**
     * Credentials and the institution id come from the "School App" preferences, and the batch
     * comes from Links.selected_batch_id. The loading overlay stays up until the observer below
     * receives a result.
     */
    private fun api_calling_for_doubt_Conversation() {
        loading_layout.visibility = View.VISIBLE
        val sharedPreferences = getSharedPreferences("School App", 0)
        val auth_id = sharedPreferences.getString("Auth_ID", "").toString()
        val auth_token = sharedPreferences.getString("Auth_Token", "").toString()
        val user_type = sharedPreferences.getString("User_Type", "").toString()
        val ins_id = sharedPreferences.getString("Ins_id", "").toString()
        val batch_id = Links.selected_batch_id
        viewmodel.fetchDoubtsConversationInfo(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            batch_id,
            Stud_id,
            Doubt_id
        )
        // The shared list is cleared on every emission, so a response without doubtsData leaves it
        // empty and set_data is not called.
        viewmodel.doubtsConversationBaseResponse?.observe(this, { response ->
            Links.doubtConversion_list.clear()
            if (response != null) {
                loading_layout?.visibility = View.GONE
                if (response.doubtsData != null) {
                    Links.doubtConversion_list = response.doubtsData
                    set_data()
                }
            } else {
                // A null response hides the loader and reports that no data was found, leaving the
                // screen without content.
                loading_layout?.visibility = View.GONE
                Snackbar.make(
                    view_doubt_main_layout,
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }

    /**
     * Entry 0 is read without a size check, so the method expects at least one entry. With a
     * two-entry list, both image slots are loaded and the reply text goes into et_remarks; with
     * one entry, the reply slot keeps its placeholder state.
     */
    private fun set_data() {
        Glide.with(applicationContext)
            .load("" + Links.doubtConversion_list.get(0).doubtPic)
            .placeholder(getResources().getDrawable(R.drawable.defaul_bg))
            .into(img_icon1)
        remarks.setText("" + Links.doubtConversion_list.get(0).doubtRemarks)
        asked_name.setText("" + Links.doubtConversion_list.get(0).mStudentName)
        date_time.setText("" + Links.doubtConversion_list.get(0).addedDate)
        img_url_1 = Links.doubtConversion_list.get(0).doubtPic
        // A second entry is the reply to the doubt
        if (Links.doubtConversion_list.size > 1) {
            Glide.with(applicationContext)
                .load("" + Links.doubtConversion_list.get(1).doubtPic)
                .placeholder(getResources().getDrawable(R.drawable.defaul_bg))
                .into(replay_img_icon1)
            et_remarks.setText("" + Links.doubtConversion_list.get(1).doubtRemarks)
            Log.e("Query", "" + Links.doubtConversion_list.get(1).doubtRemarks)
            img_url_2 = Links.doubtConversion_list.get(1).doubtPic
            // Hiding submit once a reply exists means an answered doubt cannot be answered a
            // second time from this screen.
            btn_submit_doubt.visibility = View.GONE

        }
    }

    /**
     * Sends the et_remarks text together with image_File (null when no photo was picked), the
     * student id and the doubt id.
     */
    private fun api_calling_for_add_doubts_session() {
        loading_layout.visibility = View.VISIBLE
        val sharedPreferences = getSharedPreferences("School App", 0)
        val auth_id = sharedPreferences.getString("Auth_ID", "").toString()
        val auth_token = sharedPreferences.getString("Auth_Token", "").toString()
        val user_type = sharedPreferences.getString("User_Type", "").toString()
        val ins_id = sharedPreferences.getString("Ins_id", "").toString()
        val batch_id = Links.selected_batch_id
        viewmodel.fetchReplayDoubtsInfo(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            batch_id,
            et_remarks.text.toString(),
            image_File,
            Stud_id,
            Doubt_id
        )
        viewmodel.baseResponse?.observe(this, { response ->
            if (response != null) {
                loading_layout?.visibility = View.GONE
                Snackbar.make(
                    view_doubt_main_layout,
                    "" + response.message,
                    Snackbar.LENGTH_LONG
                ).show()
                val baseActivity = this
                // The 1.5 second delay leaves the snackbar visible for a moment before finish
                // closes the screen.
                baseActivity.withDelay(1500) {
                    finish()
                }
            } else {
                loading_layout?.visibility = View.GONE
                Snackbar.make(
                    view_doubt_main_layout,
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }

    /**
     * Handler() with no argument binds to the calling thread's Looper, which is the main thread
     * here. block therefore runs on the UI thread after delay milliseconds, 1000 by default.
     */
    fun withDelay(delay: Long = 1000, block: () -> Unit) {
        Handler().postDelayed({ block() }, delay)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RESULT_GALLERY_IMAGE && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK gallery pick is assumed to carry an Intent; a null URI inside it leads
            // to the cannot-retrieve toast below.
            val selected_images: Uri? = data!!.getData()
            Handler().postDelayed(
                {
                    if (selected_images != null) {
                        get_encoded_string(selected_images)
                    } else {
                        Toast.makeText(
                            this,
                            R.string.toast_cannot_retrieve_selected_image,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }, 500
            )
        }
        // isInitialized guards the lateinit camera: if the camera option was never tapped on this
        // instance, reading it would throw.
        if (requestCode == Camera.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK && ::camera.isInitialized) {
            val bitmap: Bitmap = camera.getCameraBitmap()
            // The camera bitmap is inserted into MediaStore so it can go through
            // get_encoded_string by URI, the same way as a gallery pick.
            selectedUri = getImageUri(applicationContext!!, bitmap)
            Handler().postDelayed(
                {
                    if (selectedUri != null) {
                        get_encoded_string(selectedUri!!)
                    } else {
                        Toast.makeText(
                            this,
                            R.string.toast_cannot_retrieve_selected_image,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }, 500
            )
        }
    }

    /**
     * Decodes the URI into a bitmap for the reply preview and resolves a file path for the upload.
     * An IOException while decoding shows a toast and leaves image_File unchanged.
     */
    private fun get_encoded_string(selected_uri: Uri) {

        try {
            val filePathColumn = selected_uri
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, filePathColumn)
            if (selected_photo_no == "0") {
                replay_img_icon1.setImageBitmap(bitmap)
                image_File = File(getRealPathFromURI(filePathColumn))
                Log.e("Photo_Type", " Profile")
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(
                this,
                R.string.toast_cannot_retrieve_selected_image,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // Resolves a content URI to a file path via the "_data" column
    private fun getRealPathFromURI(contentURI: Uri): String {
        val result: String
        // No cursor, no _data column, no row or a null value all fall back to the URI's own path,
        // so a File can still be built from some string.
        val cursor = contentResolver.query(contentURI, null, null, null, null)
        if (cursor == null) {
            result = contentURI.path.toString()
        } else {
            val idx = cursor.getColumnIndex("_data")
            result = if (cursor.moveToFirst() && idx >= 0) cursor.getString(idx) ?: contentURI.path.toString() else contentURI.path.toString()
            cursor.close()
        }
        return result
    }

    /**
     * insertImage stores the bitmap under the title "Title" and returns a content URI string,
     * which is parsed into the result.
     */
    private fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes)
        val path = MediaStore.Images.Media.insertImage(
            inContext.getContentResolver(),
            inImage,
            "Title",
            null
        )
        return Uri.parse(path)
    }

    /**
     * Identifies the doubt by Doubt_id only. It observes the same baseResponse as the submit call
     * and likewise closes the screen 1.5 seconds after a non-null reply.
     */
    private fun api_calling_for_delete_doubts_session() {
        loading_layout.visibility = View.VISIBLE
        val sharedPreferences = getSharedPreferences("School App", 0)
        val auth_id = sharedPreferences.getString("Auth_ID", "").toString()
        val auth_token = sharedPreferences.getString("Auth_Token", "").toString()
        val user_type = sharedPreferences.getString("User_Type", "").toString()
        val ins_id = sharedPreferences.getString("Ins_id", "").toString()
        val batch_id = Links.selected_batch_id
        viewmodel.fetchDeleteDoubtsInfo(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            batch_id,
            Doubt_id
        )
        viewmodel.baseResponse?.observe(this, { response ->
            if (response != null) {
                loading_layout?.visibility = View.GONE
                Snackbar.make(
                    view_doubt_main_layout,
                    "" + response.message,
                    Snackbar.LENGTH_LONG
                ).show()
                val baseActivity = this
                baseActivity.withDelay(1500) {
                    finish()
                }
            } else {
                loading_layout?.visibility = View.GONE
                Snackbar.make(
                    view_doubt_main_layout,
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }

    /**
     * The dialog is not cancellable, so the user has to press one of the buttons. The argument is
     * the message text, and the negative listener does nothing.
     */
    fun delete_app_dilogbox(error: String) {
        FancyAlertDialog.Builder(this)
            .setTitle(resources.getString(R.string.app_name))
            .setMessage(error)
            .setPositiveBtnText(resources.getString(R.string.okay))
            .setNegativeBtnText(resources.getString(R.string.cancel))
            .setAnimation(com.shashank.sony.fancydialoglib.Animation.POP)
            .isCancellable(false)
            .setIcon(R.drawable.sad_face, Icon.Visible)
            .OnPositiveClicked(object : FancyAlertDialogListener {
                override fun OnClick() {
                    api_calling_for_delete_doubts_session()
                }
            })
            .OnNegativeClicked(object : FancyAlertDialogListener {
                override fun OnClick() {
                }
            })
            .build()
    }
}
