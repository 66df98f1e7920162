/*
 * Shows one student's details read-only by reusing the sign-up layout. onCreate runs init first,
 * which reads the integer "position" extra and hides the sign-up controls. It then runs set_data,
 * which copies the fields of Links.student_list[position] into the form's EditTexts and loads the
 * profile photo with Glide. The shared list must already hold an entry at that index, for example
 * the pages StudentListActivity appends, or the lookups fail.
 */
package com.vellenia.schoolmanagementsystem.Activity.Student.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R

import de.hdodenhof.circleimageview.CircleImageView

/**
 * position indexes Links.student_list. It is set in init and must be set before set_data reads it.
 */
class StudentDetailActivity : AppCompatActivity() {
    var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The assignment replaces any other system UI flags, leaving only the light status bar so
        // status icons are drawn dark.
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
        // The sign-up layout is inflated here, and init hides its sign-up controls because this
        // screen only displays data.
        setContentView(R.layout.activity_sign_up)

        init()
        set_data()
    }

    private fun init() {
        Links.set_screenshot_data(this@StudentDetailActivity)
        val tv_title: TextView = findViewById(R.id.tvTitle)
        tv_title.text = "" + resources.getString(R.string.lbl_student_detail)
        // The extra must be a decimal string such as "3". If it is absent, toString() yields
        // "null" and toInt() throws a NumberFormatException.
        position = intent.getStringExtra("position").toString().toInt()

        // The sign-up layout is reused read-only, so hide the sign-up controls
        findViewById<LinearLayout>(R.id.password_li).visibility = View.GONE
        findViewById<LinearLayout>(R.id.confirm_password_li).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.agree_rel).visibility = View.GONE
        findViewById<Button>(R.id.btnsignup).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.login_in_rel).visibility = View.GONE


    }

    private fun set_data() {
        val profile_photo: CircleImageView = findViewById(R.id.ivProfileImage)
        // applicationContext ties the image load to the application rather than this activity. The
        // drawable is shown until the photo loads, or if the load fails.
        Glide.with(applicationContext)
            .load("" + Links.student_list[position].studentProfilePhoto)
            .placeholder(resources.getDrawable(R.drawable.ic_engineer))
            .into(profile_photo)

        // Every field is prefixed with "" to build a String for setText. A null field therefore
        // shows as the text null rather than an empty box.
        findViewById<EditText>(R.id.et_Mobile).setText("" + Links.student_list[position].studentContactNumber)
        findViewById<EditText>(R.id.et_Name).setText("" + Links.student_list[position].studentName)
        findViewById<EditText>(R.id.et_email).setText("" + Links.student_list[position].mstudentEmail)
        findViewById<EditText>(R.id.et_father_name).setText("" + Links.student_list[position].getmStudentFatherName())
        findViewById<EditText>(R.id.et_mother_name).setText("" + Links.student_list[position].getmStudentMotherName())
        findViewById<EditText>(R.id.et_date_of_birth).setText("" + Links.student_list[position].getmStudentBirthDate())
        findViewById<EditText>(R.id.et_address).setText("" + Links.student_list[position].getmStudentAddress())
        findViewById<EditText>(R.id.et_pincode).setText("" + Links.student_list[position].getmStudentPincode())
        findViewById<EditText>(R.id.et_college_name).setText("" + Links.student_list[position].getmStudentCollege())
        findViewById<EditText>(R.id.et_stream_in_college).setText("" + Links.student_list[position].getmStudentStream())
        findViewById<EditText>(R.id.et_school_name).setText("" + Links.student_list[position].getmStudentSchool())
        findViewById<EditText>(R.id.et_marks_in_xii).setText("" + Links.student_list[position].getmStudent12Marks())
        findViewById<EditText>(R.id.et_marks_in_x).setText("" + Links.student_list[position].getmStudent10Marks())


    }

    /**
     * This is a separate overload taking a View, not the system back callback. It simply closes
     * the screen.
     */
    fun onBackPressed(view: View) {
        finish()
    }
}
