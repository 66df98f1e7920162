/*
 * Lets the signed-in student edit their stored profile by reusing the sign-up layout. onCreate
 * fills the fields from the "School App" preferences and wires the photo tap to a gallery pick. A
 * picked image is previewed and its file path is kept in profile_File. On submit, validation
 * either shows one error or sends every field, with profile_File, through StudentViewModel. The
 * observed response then hides the loader, shows the server message, writes any returned user data
 * back through store_data and finishes. Both the loader and the observer are set up in
 * api_calling_for_edit_student_profile, so the loader stays until the LiveData delivers a value.
 */
package com.vellenia.schoolmanagementsystem.Activity.Student.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.EditStudentProfile.UserData
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.StudentViewModel

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import java.io.IOException

/**
 * The logged-in student's own profile, on the sign-up layout with the personal and education
 * sections shown. Fields start from the keys the sign-in stored; a saved answer is written back to
 * the same keys.
 */
class EditStudentActivity : AppCompatActivity() {
    /**
     * Request code for the gallery pick; onActivityResult only acts on a result carrying this
     * code.
     */
    var RESULT_GALLERY_IMAGE = 1
    lateinit var viewmodel: StudentViewModel
    /**
     * Stays null until a gallery image is picked, and is passed to the view model as null when no
     * new photo was chosen.
     */
    var profile_File: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // The provider keys the view model to this activity, so the same instance is returned
        // across configuration changes.
        viewmodel = ViewModelProvider(this)[StudentViewModel::class.java]
        setContentView(R.layout.activity_sign_up)
        // These three steps must follow setContentView, because each one looks views up by id in
        // the inflated sign-up layout.
        init()
        set_data()
        click_fun()
    }

    private fun init() {
        Links.set_screenshot_data(this@EditStudentActivity)
        findViewById<TextView>(R.id.tvTitle).text = "" + resources.getString(R.string.lbl_edit_profile)
        // Sign-up only rows; the password is changed from Settings.
        findViewById<LinearLayout>(R.id.password_li).visibility = View.GONE
        findViewById<LinearLayout>(R.id.confirm_password_li).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.agree_rel).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.login_in_rel).visibility = View.GONE
        // Only the label changes; the button keeps the layout's click wiring, and
        // onRegisterPressed below is what runs validation.
        findViewById<Button>(R.id.btnsignup).text = "Submit"
    }

    private fun set_data() {
        val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        // Loading through the application context ties the request to the app's lifecycle rather
        // than this screen's; the placeholder shows until the stored photo URL loads.
        Glide.with(applicationContext)
            .load("" + sharedPreferences.getString("Photo", ""))
            .placeholder(resources.getDrawable(R.drawable.ic_engineer))
            .into(findViewById<CircleImageView>(R.id.ivProfileImage))
        // Each key read here is the one store_data writes (including the spelling "addres"), so
        // renaming a key on one side alone would leave that field blank after saving.
        findViewById<EditText>(R.id.et_Name).setText("" + sharedPreferences.getString("FullName", ""))
        findViewById<EditText>(R.id.et_email).setText("" + sharedPreferences.getString("Email", ""))
        findViewById<EditText>(R.id.et_Mobile).setText("" + sharedPreferences.getString("ContactNumber", ""))
        // The number is the login, so it is not edited here.
        findViewById<EditText>(R.id.et_Mobile).isEnabled = false
        findViewById<EditText>(R.id.et_father_name).setText("" + sharedPreferences.getString("father_name", ""))
        findViewById<EditText>(R.id.et_mother_name).setText("" + sharedPreferences.getString("mother_name", ""))
        findViewById<EditText>(R.id.et_date_of_birth).setText("" + sharedPreferences.getString("dob", ""))
        findViewById<EditText>(R.id.et_address).setText("" + sharedPreferences.getString("addres", ""))
        findViewById<EditText>(R.id.et_pincode).setText("" + sharedPreferences.getString("pincode", ""))
        findViewById<EditText>(R.id.et_college_name).setText("" + sharedPreferences.getString("u_name", ""))
        findViewById<EditText>(R.id.et_stream_in_college).setText("" + sharedPreferences.getString("st_name", ""))
        findViewById<EditText>(R.id.et_school_name).setText("" + sharedPreferences.getString("s_name", ""))
        findViewById<EditText>(R.id.et_marks_in_xii).setText("" + sharedPreferences.getString("xii_marks", ""))
        findViewById<EditText>(R.id.et_marks_in_x).setText("" + sharedPreferences.getString("x_marks", ""))
    }

    private fun click_fun() {
        findViewById<CircleImageView>(R.id.ivProfileImage).setOnClickListener {
            val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(galleryIntent, RESULT_GALLERY_IMAGE)
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one message shows at a time. For
     * example, name "Asha" with mobile "12345" passes the name check, fails the length check (5 is
     * not 10) and shows mobile_lenght_error. clear_error runs first in every branch so a message
     * from an earlier attempt on the other field disappears.
     */
    private fun validation() {
        if (findViewById<EditText>(R.id.et_Name).text.toString().length == 0) {
            clear_error()
            findViewById<TextView>(R.id.et_name_error).setText(resources.getString(R.string.name_error))
        } else if (findViewById<EditText>(R.id.et_Mobile).text.toString().length == 0) {
            clear_error()
            findViewById<TextView>(R.id.et_mobile_error).setText(resources.getString(R.string.mobile_error))
        } else if (findViewById<EditText>(R.id.et_Mobile).text.toString().length != 10) {
            clear_error()
            findViewById<TextView>(R.id.et_mobile_error).setText(resources.getString(R.string.mobile_lenght_error))
        } else {
            clear_error()
            api_calling_for_edit_student_profile()
        }
    }

    /**
     * Passing null to setText empties both error labels.
     */
    private fun clear_error() {
        findViewById<TextView>(R.id.et_name_error).setText(null)
        findViewById<TextView>(R.id.et_mobile_error).setText(null)
    }

    private fun api_calling_for_edit_student_profile() {
        // The loader is hidden only inside the observer below, once a response arrives.
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        // Credentials come from the keys the sign-in stored; store_data overwrites them with the
        // server's copy after a successful save.
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()

        // Arguments are positional, so their order must match fetchEditStudentInfo's parameters
        // exactly.
        viewmodel.fetchEditStudentInfo(
            Auth_ID,
            Auth_Token,
            User_Type,
            Ins_id,
            findViewById<EditText>(R.id.et_Name).text.toString(),
            findViewById<EditText>(R.id.et_email).text.toString(),
            findViewById<EditText>(R.id.et_Mobile).text.toString(),
            findViewById<EditText>(R.id.et_password).text.toString(),
            profile_File,
            findViewById<EditText>(R.id.et_father_name).text.toString(),
            findViewById<EditText>(R.id.et_mother_name).text.toString(),
            findViewById<EditText>(R.id.et_date_of_birth).text.toString(),
            findViewById<EditText>(R.id.et_address).text.toString(),
            findViewById<EditText>(R.id.et_pincode).text.toString(),
            findViewById<EditText>(R.id.et_college_name).text.toString(),
            findViewById<EditText>(R.id.et_stream_in_college).text.toString(),
            findViewById<EditText>(R.id.et_school_name).text.toString(),
            findViewById<EditText>(R.id.et_marks_in_xii).text.toString(),
            findViewById<EditText>(R.id.et_marks_in_x).text.toString()
        )
        // The observer is attached after the request is started; the safe call means nothing is
        // observed if the view model exposes no LiveData.
        viewmodel.editStudentProfileBaseResponse?.observe(this, Observer { response ->
            if (response != null) {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_signup_layout), "" + response.message, Snackbar.LENGTH_SHORT).show()
                // Without userData the preferences keep their old values, but the screen still
                // closes after showing the message.
                if (response.userData != null) {
                    store_data(response.userData)
                }
                finish()
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                // A null response keeps the screen open so the student can retry.
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_signup_layout), "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Writes the returned profile and auth values under the keys set_data reads, so the next open
     * of this screen shows the server's copy.
     */
    private fun store_data(userData: UserData) {
        val editor = getSharedPreferences("School App", Context.MODE_PRIVATE).edit()
        editor.putString("FullName", userData.userFullName)
        editor.putString("ContactNumber", userData.userContactNumber)
        editor.putString("Photo", userData.userPhoto)
        editor.putString("Auth_ID", userData.authId)
        editor.putString("Auth_Token", userData.authToken)
        editor.putString("Ins_id", userData.instituteId)
        editor.putString("Email", "" + userData.userEmail)
        editor.putString("father_name", "" + userData.studentFatherName)
        editor.putString("mother_name", "" + userData.studentMotherName)
        editor.putString("dob", "" + userData.studentBirthDate)
        editor.putString("addres", "" + userData.studentAddress)
        editor.putString("pincode", "" + userData.studentPincode)
        editor.putString("u_name", "" + userData.studentCollege)
        editor.putString("st_name", "" + userData.studentStream)
        editor.putString("s_name", "" + userData.studentSchool)
        editor.putString("xii_marks", "" + userData.student12Marks)
        editor.putString("x_marks", "" + userData.student10Marks)
        editor.putString("Is_Login", "True")
        // commit writes synchronously before finish runs, so a screen reading these keys next sees
        // the new values.
        editor.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or another request code leaves the preview and profile_File unchanged.
        if (requestCode == RESULT_GALLERY_IMAGE && resultCode == Activity.RESULT_OK) {
            val selectedImageUri: Uri? = data?.data
            if (selectedImageUri != null) {
                try {
                    // If decoding throws IOException, the catch skips both the preview and the
                    // file assignment.
                    val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, selectedImageUri)
                    findViewById<CircleImageView>(R.id.ivProfileImage).setImageBitmap(bitmap)
                    profile_File = File(getRealPathFromURI(selectedImageUri))
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun getRealPathFromURI(contentURI: Uri): String {
        val result: String
        val cursor = contentResolver.query(contentURI, null, null, null, null)
        if (cursor == null) {
            result = contentURI.path.toString()
        } else {
            // use closes the cursor on every path, including when reading throws.
            result = cursor.use {
                val idx = it.getColumnIndex("_data")
                if (it.moveToFirst() && idx >= 0) it.getString(idx) ?: contentURI.path.toString() else contentURI.path.toString()
            }
        }
        return result
    }

    /**
     * This is an overload taking a View, the signature a layout onClick handler needs. It is not
     * the system back-press override.
     */
    fun onBackPressed(view: View) {
        finish()
    }

    fun onRegisterPressed(view: View) {
        validation()
    }
}
