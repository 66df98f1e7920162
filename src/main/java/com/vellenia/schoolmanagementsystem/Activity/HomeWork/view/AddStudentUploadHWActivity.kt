/*
 * Lets a student attach up to four homework images, taken from the gallery or the camera, and
 * submit them. Tapping one of four icons stores that slot in selected_pos and shows a chooser
 * panel. The gallery or camera option launches another activity. onActivityResult turns its result
 * into a content Uri, and 500 ms later get_encoded_string resolves the Uri to a File in that slot
 * and previews it. Submit checks the first two slots, then passes all four files and the stored
 * credentials to HomeWorkViewModel and observes baseResponse for the outcome.
 */
package com.vellenia.schoolmanagementsystem.Activity.HomeWork.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.mindorks.paracamera.Camera
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.HomeWorkViewModel

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class AddStudentUploadHWActivity : AppCompatActivity() {
    lateinit var viewmodel: HomeWorkViewModel
    /**
     * Request code for the gallery picker, matched again in onActivityResult.
     */
    var RESULT_GALLERY_IMAGE = 1
    /**
     * Request code handed to the camera builder through setTakePhotoRequestCode.
     */
    var RESULT_CAMERA_IMAGE = 2
    /**
     * image_File to image_File4 hold slots 0 to 3. Each stays null until get_encoded_string fills
     * it, and all four are sent, so slots 3 and 4 may go out as null.
     */
    var image_File: File? = null
    var image_File2: File? = null
    var image_File3: File? = null
    var image_File4: File? = null
    /**
     * Slot index 0..3 of the icon tapped last. It is read only when the picked image returns, so a
     * later tap before then redirects the result to the new slot.
     */
    var selected_pos = 0
    lateinit var camera: Camera
    /**
     * Filled from intent extras in init. A missing extra becomes the text "null", because toString
     * is called on a nullable String.
     */
    var home_id = ""
    var home_type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a light status bar so that the system draws dark status icons over a light
        // background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // The ViewModel is taken from this activity's provider, so it outlives configuration
        // changes such as rotation.
        viewmodel = ViewModelProvider(this)[HomeWorkViewModel::class.java]
        setContentView(R.layout.activity_add_student_upload_hw)
        init()
        click_fun()
    }

    private fun init() {
        Links.set_screenshot_data(this)
        home_id = intent.getStringExtra("Home_id").toString()
        home_type = intent.getStringExtra("Home_type").toString()
    }

    private fun click_fun(){
        // Every icon follows the same pattern: remember its slot, then open the chooser panel.
        findViewById<ImageView>(R.id.img_icon1).setOnClickListener {
            selected_pos = 0
            onPickPhoto()
        }
        findViewById<ImageView>(R.id.img_icon2).setOnClickListener {
            selected_pos = 1
            onPickPhoto()
        }
        findViewById<ImageView>(R.id.img_icon3).setOnClickListener {
            selected_pos = 2
            onPickPhoto()
        }
        findViewById<ImageView>(R.id.img_icon4).setOnClickListener {
            selected_pos = 3
            onPickPhoto()
        }

        findViewById<TextView>(R.id.galley_gallery_txt).setOnClickListener {
            // The panel is hidden before the picker opens, so it is closed again when the user
            // returns.
            findViewById<LinearLayout>(R.id.selection_cv).visibility = View.GONE
            val photoPickerIntent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            startActivityForResult(
                photoPickerIntent,
                RESULT_GALLERY_IMAGE
            )
        }

        findViewById<TextView>(R.id.camera_gallery_txt).setOnClickListener {
            // A fresh Camera is built on every tap and kept in the field, so onActivityResult can
            // later read its bitmap. The photo is a JPEG saved under "pics" with a time-based
            // name, compression 75 and height 1000.
            camera = Camera.Builder()
                .resetToCorrectOrientation(true)
                .setTakePhotoRequestCode(RESULT_CAMERA_IMAGE)
                .setDirectory("pics")
                .setName("ali_" + System.currentTimeMillis())
                .setImageFormat("jpeg")
                .setCompression(75)
                .setImageHeight(1000)
                .build(this)
            // If takePicture throws, the error is only printed, and the panel is hidden either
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
    }

    // The first two images are required before submitting
    private fun validation() {
        // Both missing-image cases show the same message. Slots 3 and 4 are never checked.
        if (image_File==null) {
            Snackbar.make(
                findViewById<RelativeLayout>(R.id.homework_add_student_main_layout),
                "" + resources.getString(R.string.file_validation)
                ,
                Snackbar.LENGTH_LONG
            ).show()
        } else if(image_File2==null) {
            Snackbar.make(
                findViewById<RelativeLayout>(R.id.homework_add_student_main_layout),
                "" + resources.getString(R.string.file_validation)
                ,
                Snackbar.LENGTH_LONG
            ).show()
        }else
        {
            api_calling_for_add_home_work()
        }
    }

    /**
     * Only opens the panel. The image source is picked by the panel's gallery, camera and cancel
     * texts.
     */
    fun onPickPhoto() {
        findViewById<LinearLayout>(R.id.selection_cv).visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RESULT_GALLERY_IMAGE && resultCode == RESULT_OK) {
            // Assumes that a successful gallery result always carries an Intent.
            val imageUri = data!!.data
            // The Handler is created on the main thread, so the decode runs there 500 ms later. A
            // null Uri shows a toast and leaves the slot unchanged.
            Handler().postDelayed({
                if (imageUri != null) {
                    get_encoded_string(imageUri)
                } else {
                    Toast.makeText(
                        this,
                        R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT
                    ).show()
                }
            }, 500)
        }
        // Reads the bitmap from the camera built by the camera option. An activity made again
        // while the camera app was open has none, and ignores the result.
        if (requestCode == Camera.REQUEST_TAKE_PHOTO && resultCode == RESULT_OK && ::camera.isInitialized) {
            val bitmap = camera.cameraBitmap
            // The camera bitmap is written into MediaStore to get a content Uri, so that the same
            // path lookup as for gallery picks can be used.
            val camera_image_uri = getImageUri(applicationContext, bitmap)
            Handler().postDelayed({
                get_encoded_string(camera_image_uri)
            }, 500)
        }
    }

    /**
     * Inserts the bitmap into the shared image store with the title "Title" and parses the
     * returned location string into a Uri.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes)
        val path = MediaStore.Images.Media.insertImage(
            inContext.contentResolver,
            inImage,
            "Title",
            null
        )
        return Uri.parse(path)
    }

    /**
     * Writes into the slot given by selected_pos and shows the image from a file Uri. A
     * selected_pos outside 0..3 changes nothing.
     */
    private fun get_encoded_string(selected_uri: Uri) {
        try {
            if (selected_pos == 0) {
                image_File = File(getRealPathFromURI(selected_uri))
                if (image_File != null) {
                    findViewById<ImageView>(R.id.img_icon1)
                        .setImageURI(
                            Uri.fromFile(
                                image_File!!
                            )
                        )
                }
            } else if (selected_pos == 1) {
                image_File2 = File(getRealPathFromURI(selected_uri))
                if (image_File2 != null) {
                    findViewById<ImageView>(R.id.img_icon2)
                        .setImageURI(
                            Uri.fromFile(
                                image_File2!!
                            )
                        )
                }
            }else if (selected_pos == 2) {
                image_File3 = File(getRealPathFromURI(selected_uri))
                if (image_File3 != null) {
                    findViewById<ImageView>(R.id.img_icon3)
                        .setImageURI(
                            Uri.fromFile(
                                image_File3!!
                            )
                        )
                }
            }else if (selected_pos == 3) {
                image_File4 = File(getRealPathFromURI(selected_uri))
                if (image_File4 != null) {
                    findViewById<ImageView>(R.id.img_icon4)
                        .setImageURI(
                            Uri.fromFile(
                                image_File4!!
                            )
                        )
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Turns a content Uri into a filesystem path by reading the DATA column of the first row. When
     * the resolver gives no cursor, row or DATA value, the Uri's own path component is used instead.
     */
    private fun getRealPathFromURI(contentURI: Uri): String {
        val result: String
        // A null projection asks the resolver for every column, including DATA if the provider has
        // one.
        val cursor = contentResolver.query(contentURI, null, null, null, null)
        if (cursor == null) {
            result = contentURI.path.toString()
        } else {
            val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            result = if (cursor.moveToFirst() && idx >= 0) cursor.getString(idx) ?: contentURI.path.toString() else contentURI.path.toString()
            cursor.close()
        }
        return result
    }

    private fun api_calling_for_add_home_work(){
        // The loading overlay stays visible until the observer below receives a value.
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        // Credentials are read from the "School App" preferences. Any missing key is sent as an
        // empty string.
        val sharedPreferences: SharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE)
        var Auth_ID: String = sharedPreferences.getString("Auth_ID", "").toString()
        var Auth_Token: String = sharedPreferences.getString("Auth_Token", "").toString()
        var User_Type: String = sharedPreferences.getString("User_Type", "").toString()
        var Ins_id: String = sharedPreferences.getString("Ins_id", "").toString()


        // The batch id comes from the shared Links.selected_batch_id and not from this screen's
        // intent.
        viewmodel.fetchSubmitHomeWorkInfo(
            Auth_ID,
            Auth_Token,
            User_Type,
            Ins_id,
            Links.selected_batch_id,
            home_id,
            image_File,
            image_File2,
            image_File3,
            image_File4
        )
        // Because of the safe call, no observer is attached when baseResponse is null.
        viewmodel.baseResponse?.observe(this, Observer { response ->
            if(response!=null){
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                Snackbar.make(
                    findViewById(R.id.homework_add_student_main_layout),
                    "" + response.message,
                    Snackbar.LENGTH_LONG
                ).show()
                withDelay(1500) {
                    finish()
                }
            }else{
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                Snackbar.make(
                    findViewById(R.id.homework_add_student_main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }

    /**
     * Runs block on the main looper after delay milliseconds, or 1000 by default.
     */
    fun withDelay(delay: Long = 1000, block: () -> Unit) {
        Handler().postDelayed({
            block.invoke()
        }, delay)
    }

    /**
     * Takes a View, as click handlers do, so it is a separate overload from the system back
     * method. It only finishes the activity.
     */
    fun onBackPressed(view: View) {
        finish()
    }

    /**
     * Submitting always goes through validation, which decides whether the request is sent.
     */
    fun onSubmitPressed(view: View) {
        validation()
    }
}
