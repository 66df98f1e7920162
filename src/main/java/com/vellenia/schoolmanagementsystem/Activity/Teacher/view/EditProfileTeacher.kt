/*
 * Lets a teacher edit their profile. Name, mobile, bank fields and photo URL are prefilled from
 * the "School App" shared preferences, and a new photo can be taken from the gallery or the
 * camera. A picked image comes back through onActivityResult and, after a 500 ms delay,
 * get_encoded_string shows it and sets profile_File. Submitting runs validation and then the
 * view-model request, whose observer writes the returned user data back to the same preferences
 * and closes the screen. set_data and store_data share those preference keys, so whatever one
 * writes, the other reads.
 */
package com.vellenia.schoolmanagementsystem.Activity.Teacher.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.mindorks.paracamera.Camera
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.EditTeacher.UserData
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.TeacherViewModel

import kotlinx.android.synthetic.main.activity_edit_teacher.*

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class EditProfileTeacher : AppCompatActivity() {

    /**
     * Request code matched against gallery results in onActivityResult; RESULT_CAMERA_IMAGE is
     * handed to the camera builder.
     */
    var RESULT_GALLERY_IMAGE = 1
    var RESULT_CAMERA_IMAGE = 2
    /**
     * Only ever "0" here; get_encoded_string applies a picked image only while it equals "0".
     */
    var selected_photo_no: String = "0"
    lateinit var viewmodel: TeacherViewModel
    /**
     * Stays null until a picked image is resolved to a path, and is passed as-is, null or not, to
     * the edit request.
     */
    var profile_File: File? = null
    var selectedUri: Uri? = null
    /**
     * Built only when the camera option is tapped, so onActivityResult checks isInitialized before
     * reading its bitmap.
     */
    lateinit var camera: Camera

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )

        viewmodel = ViewModelProvider(this).get(TeacherViewModel::class.java)
        // The synthetic view references used by init, set_data and click_fun resolve only after
        // the layout is set, so this must come before those calls.
        setContentView(R.layout.activity_edit_teacher)
        init()
        set_data()
        click_fun()

    }

    private fun init() {
        Links.set_screenshot_data(this@EditProfileTeacher)
        tvTitle.setText("" + resources.getString(R.string.lbl_edit_profile))
        // Batch choice is hidden; the request instead sends every dashboard batch id.
        btn_select_batch.visibility = View.GONE
        batch_li.visibility = View.GONE
    }

    private fun set_data() {
        password_li.visibility = View.GONE

        var sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        // Concatenating with "" gives setText a non-null String.
        et_Name.setText("" + sharedPreferences.getString("FullName", ""))
        et_Mobile.setText("" + sharedPreferences.getString("ContactNumber", ""))
        var img_url: String = "" + sharedPreferences.getString("Photo", "")

        // The mobile number cannot be edited here, but validation still requires exactly 10
        // characters.
        et_Mobile.setEnabled(false)

        password_li.visibility = View.GONE
        password_li.visibility = View.GONE
        // The placeholder drawable shows while the stored URL loads or if it fails.
        Glide.with(applicationContext)
            .load(img_url + "")
            .placeholder(resources.getDrawable(R.drawable.ic_engineer))
            .into(ivProfileImage);

        et_ifsc_code.setText("" + sharedPreferences.getString("Ifsc", ""))
        et_bank_name.setText("" + sharedPreferences.getString("Bank_Name", ""))
        et_bank_no.setText("" + sharedPreferences.getString("Bank_no", ""))
    }

    private fun click_fun() {
        galley_gallery_txt.setOnClickListener {
            selection_cv.visibility = View.GONE
            // The chooser card is hidden first; the pick result returns with RESULT_GALLERY_IMAGE.
            val galleryIntent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            startActivityForResult(galleryIntent, RESULT_GALLERY_IMAGE)

        }
        camera_gallery_txt.setOnClickListener {
            // A new Camera is built on every tap, and the timestamp in the name gives each capture
            // its own file name.
            camera = Camera.Builder()
                .resetToCorrectOrientation(true)
                .setTakePhotoRequestCode(RESULT_CAMERA_IMAGE)
                .setDirectory("pics")
                .setName("sam_" + System.currentTimeMillis())
                .setImageFormat("jpeg")
                .setCompression(75)
                .setImageHeight(1000)// it will try to achieve this height as close as possible maintaining the aspect ratio;
                .build(this)
            // If takePicture throws, a snackbar reports it; the chooser card is hidden either way.
            try {
                camera.takePicture()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Snackbar.make(
                    main_layout,
                    "" + resources.getString(R.string.error_unexpected),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
            selection_cv.visibility = View.GONE
        }
        cancel_gallery_txt.setOnClickListener {
            selection_cv.visibility = View.GONE
        }
    }


    /**
     * Checks run in order and only the first failure is shown, because clear_error wipes earlier
     * messages first. Example: name "A" and mobile "98765" pass the first two checks and stop at
     * the length check with mobile_lenght_error.
     */
    private fun validation() {


        if (et_Name.text.toString().length == 0) {
            clear_error()
            et_Name_error.setError(resources.getString(R.string.name_error))
        } else if (et_Mobile.text.toString().length == 0) {
            clear_error()
            et_Mobile_error.setError(resources.getString(R.string.mobile_error))
        } else if (et_Mobile.text.toString().length != 10) {

            clear_error()
            et_Mobile_error.setError(resources.getString(R.string.mobile_lenght_error))
        } else {
            clear_error()
            api_calling_for_edit_teacher_profile()
        }

    }

    private fun api_calling_for_edit_teacher_profile() {
        // The loading overlay is hidden again only inside the response observer below.
        loading_layout.visibility = View.VISIBLE
        var sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)

        // A missing key falls back to "", so the request gets empty strings rather than null.
        var Auth_ID: String = sharedPreferences.getString("Auth_ID", "").toString()
        var Auth_Token: String = sharedPreferences.getString("Auth_Token", "").toString()
        var User_Type: String = sharedPreferences.getString("User_Type", "").toString()
        var Institude_ID: String = sharedPreferences.getString("Ins_id", "").toString()

        var UserFullName: String = et_Name.text.toString()
        var UserContactNumber: String = et_Mobile.text.toString()
        var UserPassword: String = et_password.text.toString()
        var bank_name: String = et_bank_name.text.toString()
        var ifsc_code: String = et_ifsc_code.text.toString()
        var bank_account_no: String = et_bank_no.text.toString()


        // Comma-separated ids of all dashboard batches
        Links.selected_students = ""
        // Joins every batchId with commas: ids 4, 7 and 9 give "4,7,9", and an empty list leaves
        // "".
        for (i in 0 until Links.dashboard_batch_list.size) {

            if (Links.selected_students.length == 0) {
                Links.selected_students = Links.dashboard_batch_list.get(i).batchId
            } else {
                Links.selected_students += "," + Links.dashboard_batch_list.get(i).batchId
            }
        }


        // Auth_ID is passed both first and fifth, and bank_account_no goes before ifsc_code,
        // unlike the order of the locals above.
        viewmodel.fetchEditTeacherInfo(
            Auth_ID,
            Auth_Token,
            User_Type,
            Institude_ID,
            Auth_ID,
            UserFullName,
            UserContactNumber,
            UserPassword,
            bank_name,
            bank_account_no,
            ifsc_code,
            Links.selected_students
            , profile_File
        )

        // The observer is attached after the request starts; the safe call skips observing if the
        // LiveData is null.
        var edit_teacher_base_response = viewmodel.editTeacherBaseResponse
        // A non-null response shows its message and stores userData if present; a null response
        // shows no_data_found. Both paths hide the loading overlay.
        edit_teacher_base_response?.observe(this, androidx.lifecycle.Observer { response ->

            response?.let {

                loading_layout?.visibility = View.GONE
                var msg: String? = it.message

                Snackbar.make(main_layout, "" + msg, Snackbar.LENGTH_SHORT).show()

                var userData: UserData? = it.userData
                userData?.let { data -> store_data(data) }

            } ?: kotlin.run {
                loading_layout?.visibility = View.GONE

                Snackbar.make(
                    main_layout,
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Overwrites the session preferences with the server's values. commit writes synchronously, so
     * the values are saved before finish closes the screen.
     */
    private fun store_data(userData: UserData) {
        var sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        var editor = sharedPreferences.edit()

        editor.putString("FullName", userData.userFullName)
        editor.putString("ContactNumber", userData.userContactNumber)
        editor.putString("Photo", userData.userPhoto)
        editor.putString("Auth_ID", userData.authId)
        editor.putString("Auth_Token", userData.authToken)
        editor.putString("Ins_id", userData.instituteId)

        // A null field becomes the text "null" through this concatenation, not an empty string.
        editor.putString("Email", "" + userData.userEmail)

        editor.putString("Ifsc", "" + userData.getmIfscCode())
        editor.putString("Bank_Name", "" + userData.getmBankName())
        // The value from getmAccountName is stored under "Bank_no", which set_data later shows in
        // et_bank_no.
        editor.putString("Bank_no", "" + userData.getmAccountName())

        // User_Type and Is_Login are set to fixed values instead of coming from the response.
        editor.putString("User_Type", "3")

        editor.putString("Is_Login", "True")
        editor.commit()


        finish()
    }

    private fun clear_error() {
        et_Name_error.setError(null)
        et_Mobile_error.setError(null)
        et_password_error.setError(null)
    }


    /**
     * Saves the bitmap into the MediaStore under the title "Title" and parses the returned
     * location string into a Uri.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        var bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes)
        var path =
            MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The 500 ms delay runs decoding after the activity has returned from the picker.
        if (requestCode === RESULT_GALLERY_IMAGE && resultCode === Activity.RESULT_OK) {
            var selectedImageUri: Uri? = data!!.data
            Handler().postDelayed({
                // The inner let returns Unit when the Uri is non-null, so the run block fires only
                // for a null Uri and shows the error snackbar.
                selectedImageUri.let {
                    it?.let {
                        get_encoded_string(
                            it
                        )
                    }
                } ?: kotlin.run {
                    Snackbar.make(
                        main_layout,
                        "" + resources.getString(R.string.error_unexpected),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }, 500)

        }

        if (requestCode === Camera.REQUEST_TAKE_PHOTO && resultCode === Activity.RESULT_OK) {
            // Without an initialized camera or a captured bitmap, selectedUri becomes null and the
            // same error snackbar is shown.
            var bitmap1: Bitmap? = if (::camera.isInitialized) camera.cameraBitmap else null
            selectedUri = bitmap1?.let { getImageUri(applicationContext, it) }

            Handler().postDelayed({
                selectedUri.let {
                    it?.let {
                        get_encoded_string(
                            it
                        )
                    }
                } ?: kotlin.run {
                    Snackbar.make(
                        main_layout,
                        "" + resources.getString(R.string.error_unexpected),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }, 500)
        }
    }

    /**
     * Decodes the Uri into a bitmap for the preview and resolves a file path for the upload; an
     * IOException from decoding shows a snackbar and leaves profile_File as it was.
     */
    private fun get_encoded_string(selectedImageUri: Uri) {
        try {
            var bitmap = MediaStore.Images.Media.getBitmap(contentResolver, selectedImageUri)

            if (selected_photo_no.equals("0")) {

                ivProfileImage.setImageBitmap(bitmap)
                profile_File = File(getRealPathFromURI(selectedImageUri))
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Snackbar.make(
                main_layout,
                "" + resources.getString(R.string.error_unexpected),
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Looks up the "_data" column for the Uri and falls back to the Uri's own path when there is
     * no cursor, no row, no such column or a null value. Example: a Uri with path
     * /external/images/media/42 and no _data row returns "/external/images/media/42".
     */
    private fun getRealPathFromURI(contentURI: Uri): String {
        val result: String
        val cursor = contentResolver.query(contentURI, null, null, null, null)
        if (cursor == null) {
            result = contentURI.path.toString()
        } else {
            val idx = cursor.getColumnIndex("_data")
            result = if (cursor.moveToFirst() && idx >= 0) {
                cursor.getString(idx) ?: contentURI.path.toString()
            } else {
                contentURI.path.toString()
            }
            // The cursor is closed only after the value has been read from it.
            cursor.close()
        }
        return result
    }

    /**
     * Takes a View, so it is a separate overload from the activity's own onBackPressed(); it just
     * finishes the screen.
     */
    fun onBackPressed(view: View) {
        finish()
    }

    /**
     * Submit handler; the request is sent only when validation passes.
     */
    fun onPressedSubmit(view: View) {
        validation()
    }

    /**
     * Shows the gallery, camera and cancel chooser card that click_fun wires up.
     */
    fun onProfilePressed(view: View) {
        selection_cv.visibility = View.VISIBLE
    }
}
