/*
 * Adds a new teacher or edits or deletes an existing one, and sends the form through
 * TeacherViewModel using credentials read from the "School App" preferences. The intent extras
 * "is_edit" and "position" pick the mode and the row of the shared Links.teacher_list that edit,
 * batch selection and delete work on. A profile picture from the gallery or camera arrives in
 * onActivityResult and is turned into profile_File, which goes out with the add or edit request.
 * Batch choices made on another screen come back through the shared Links lists and are redrawn in
 * onResume.
 */
package com.vellenia.schoolmanagementsystem.Activity.Teacher.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.mindorks.paracamera.Camera
import com.shashank.sony.fancydialoglib.Animation
import com.shashank.sony.fancydialoglib.FancyAlertDialog
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener
import com.shashank.sony.fancydialoglib.Icon
import com.vellenia.schoolmanagementsystem.Activity.Teacher.adapter.TeacherBatchListItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.TeacherList.BatchList
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.TeacherViewModel

import kotlinx.android.synthetic.main.activity_add_teacher.*

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class AddTeacherActivity : AppCompatActivity() {

    lateinit var viewmodel: TeacherViewModel
    /**
     * Request code for the gallery pick; onActivityResult matches it to tell a gallery result from
     * a camera result.
     */
    var RESULT_GALLERY_IMAGE = 1
    lateinit var camera: Camera
    /**
     * Request code handed to the Camera builder for its photo intent.
     */
    var RESULT_CAMERA_IMAGE = 2
    /**
     * get_encoded_string only applies a picked image while this holds "0", its starting value.
     */
    var selected_photo_no: String = "0"
    /**
     * Content URI of the last camera picture once it has been saved to the media store.
     */
    var selectedUri: Uri? = null
    /**
     * Mode from the intent: init treats anything but "no" as edit, while onPressedSubmit runs the
     * edit checks only for "yes".
     */
    var is_edit: String = ""
    /**
     * Index into Links.teacher_list of the teacher being edited; read by set_Data, the edit and
     * delete requests and batch selection.
     */
    var Position: Int = 0
    /**
     * Stays null until a picture is decoded, so add and edit send null when no photo was chosen.
     */
    var profile_File: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.getDecorView().systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        );

        // The view model comes before setContentView and init, because nothing in them reads it
        // until a request is sent.
        viewmodel = ViewModelProvider(this).get(TeacherViewModel::class.java)


        setContentView(R.layout.activity_add_teacher)

        init();
        click_fun()

    }

    private fun init() {

        // Shared static state from an earlier visit is reset here, so old batch choices are
        // neither sent nor shown.
        Links.selected_students = ""
        Links.Inbatch_teacher_list.clear()
        Links.set_screenshot_data(this)

        is_edit = intent.getStringExtra("is_edit").toString()
        // The extra must be a numeric string; when it is absent, toString() gives "null" and
        // toInt() throws, which ends creation.
        Position = intent.getStringExtra("position").toString().toInt()

        batch_name_list_rv.layoutManager = LinearLayoutManager(
            applicationContext, RecyclerView.VERTICAL, false
        )

        // Add mode hides batch selection because it needs an existing teacher id; the delete row
        // is shown only in edit mode.
        if (is_edit.equals("no")) {
            batch_li.visibility = View.GONE
            btn_select_batch.visibility = View.GONE
        } else {
            set_Data()
            delete_teacher_rel.visibility = View.VISIBLE
        }
    }
    /**
     * Fills the form from the teacher at Position and hides the password and bank fields, so
     * validation_edit leaves the password unchecked.
     */
    private fun set_Data() {
        tvTitle.text = "" + getResources().getString(R.string.edit_teacher)

        Glide.with(applicationContext)
            .load("" + Links.teacher_list.get(Position).teacherProfilePhoto)
            .placeholder(getResources().getDrawable(R.drawable.ic_engineer))
            .into(ivProfileImage)

        et_Name.setText("" + Links.teacher_list.get(Position).teacherName)
        et_Mobile.setText("" + Links.teacher_list.get(Position).teacherContactNumber)

        password_li.visibility = View.GONE
        bank_detail_li.visibility = View.GONE

        ifsc_code_li.visibility = View.GONE
        bank_no_li.visibility = View.GONE

        val mAdapter =
            TeacherBatchListItemAdapter(Links.teacher_list.get(Position).getmBatchList(), applicationContext)
        batch_name_list_rv.setAdapter(mAdapter)
    }

    override fun onResume() {
        super.onResume()

        // Redraws the batch list from whatever was put into Links.Inbatch_teacher_list while
        // another screen was open. After init clears that list, the first resume keeps the adapter
        // from set_Data. For example, three entries with isAllow 1, 0 and 1 give a list of two
        // batches.
        if (Links.Inbatch_teacher_list.size > 0) {
            // Cleared first so repeated resumes rebuild the selection instead of adding to it.
            Links.Selctec_Inbatch_list.clear()
            for (i in 0 until Links.Inbatch_teacher_list.size) {
                if (Links.Inbatch_teacher_list.get(i).isAllow == 1) {


                    Links.Selctec_Inbatch_list.add(
                        BatchList(
                            Links.Inbatch_teacher_list.get(
                                i
                            ).batchId,
                            Links.Inbatch_teacher_list.get(i).batchName
                        )
                    )
                }

            }

            val mAdapter =
                TeacherBatchListItemAdapter(Links.Selctec_Inbatch_list, applicationContext)
            batch_name_list_rv.setAdapter(mAdapter)

        }

    }

    private fun click_fun() {

        // Tapping the photo only opens the source chooser; each option below hides it again.
        ivProfileImage.setOnClickListener { view ->
            selection_cv.visibility = View.VISIBLE

        }

        galley_gallery_txt.setOnClickListener { view ->
            selection_cv.visibility = View.GONE

            var i = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(i, RESULT_GALLERY_IMAGE)
        }

        // The Camera is kept in a field because onActivityResult later reads the taken bitmap from
        // the same instance.
        camera_gallery_txt.setOnClickListener { view ->

            camera = Camera.Builder()
                .resetToCorrectOrientation(true)
                .setTakePhotoRequestCode(RESULT_CAMERA_IMAGE)
                .setDirectory("pics")
                .setName("img_" + System.currentTimeMillis())
                .setImageFormat("jpeg")
                .setCompression(75)
                .setImageHeight(1000)
                .build(this)

            // A failure to start the camera is only logged, and the chooser still closes.
            try {
                camera.takePicture()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            selection_cv.visibility = View.GONE
        }

        cancel_gallery_txt.setOnClickListener { view ->
            selection_cv.visibility = View.GONE

        }

    }

    /**
     * Checks stop at the first failing field and show one message. clear_error runs first in each
     * branch, so older messages go away. A 9-digit mobile number passes the empty check and then
     * fails the length check of exactly 10. The password needs at least 4 characters.
     */
    private fun validation() {

        if (et_Name.text.toString().length == 0) {
            clear_error()
            et_Name_error.setText(resources.getString(R.string.name_error))
        } else if (et_Mobile.text.toString().length == 0) {
            clear_error()
            et_Mobile_error.setText(resources.getString(R.string.mobile_error))
        } else if (et_Mobile.text.toString().length != 10) {
            clear_error()
            et_Mobile_error.setText(resources.getString(R.string.mobile_lenght_error))
        } else if (et_password.text.toString().length == 0) {
            clear_error()
            et_password_error.setText(resources.getString(R.string.password_error))
        } else if (et_password.text.toString().length < 4) {
            clear_error()
            et_password_error.setText(resources.getString(R.string.password_lenght_error))
        } else {
            clear_error()

            api_calling_for_add_user()
        }
    }

    /**
     * Same checks as validation, minus the password checks; password and bank values are still
     * sent as they stand.
     */
    private fun validation_edit() {

        if (et_Name.text.toString().length == 0) {
            clear_error()
            et_Name_error.setText(resources.getString(R.string.name_error))
        } else if (et_Mobile.text.toString().length == 0) {
            clear_error()
            et_Mobile_error.setText(resources.getString(R.string.mobile_error))
        } else if (et_Mobile.text.toString().length != 10) {
            clear_error()
            et_Mobile_error.setText(resources.getString(R.string.mobile_lenght_error))
        } else {
            clear_error()
            api_calling_for_edit_teacher_profile()
        }
    }

    private fun clear_error() {

        et_Name_error.setText(null)
        et_Mobile_error.setText(null)
        et_password_error.setText(null)
    }

    private fun api_calling_for_add_user() {

        loading_layout.visibility = View.VISIBLE;

        // Missing preference keys fall back to empty strings, so the request is still sent and
        // left to the server to judge.
        val prefs: SharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_ID =
            prefs.getString("Auth_ID", "").toString()
        val Auth_Token =
            prefs.getString("Auth_Token", "").toString()
        val User_Type =
            prefs.getString("User_Type", "").toString()
        val Ins_id =
            prefs.getString("Ins_id", "").toString()

        // When no batches were chosen, the request carries "0" instead of an empty value.
        if (Links.selected_students.length == 0) {
            Links.selected_students = "0"
        }

        viewmodel.fetchAddTeacherInfo(
            Auth_ID,
            Auth_Token,
            User_Type,
            Ins_id,
            et_Name.text.toString(),
            et_Mobile.text.toString(),
            et_password.text.toString(),
            Links.selected_students,
            profile_File
        )

        // A non-null response shows its message and closes the screen. A null one shows the
        // no-data text and leaves the form open so the user can try again.
        viewmodel.baseResponse?.observe(this, Observer {


            if (null != it) {

                loading_layout?.visibility = View.GONE

                Snackbar.make(
                    findViewById(R.id.main_layout),
                    "" + it.message, Snackbar.LENGTH_LONG
                ).show()
                finish()

            } else {

                loading_layout?.visibility = View.GONE

                Snackbar.make(
                    findViewById(R.id.main_layout),
                    "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG
                ).show()

            }
        })

    }

    private fun api_calling_for_edit_teacher_profile() {

        loading_layout.visibility = View.VISIBLE;


        val prefs: SharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_ID =
            prefs.getString("Auth_ID", "").toString()
        val Auth_Token =
            prefs.getString("Auth_Token", "").toString()
        val User_Type =
            prefs.getString("User_Type", "").toString()
        val Ins_id =
            prefs.getString("Ins_id", "").toString()

        // The password and bank fields are hidden in edit mode, but their contents still go into
        // the request.
        viewmodel.fetchEditTeacherInfo(
            Auth_ID,
            Auth_Token,
            User_Type,
            Ins_id,
            Links.teacher_list.get(Position).teacherId,
            et_Name.text.toString(), et_Mobile.text.toString(),
            et_password.text.toString(),
            et_bank_name.text.toString(),
            et_bank_no.text.toString(),
            et_ifsc_code.text.toString(),
            Links.selected_students,
            profile_File
        )

        viewmodel.editTeacherBaseResponse?.observe(this, Observer {


            if (null != it) {

                loading_layout?.visibility = View.GONE

                Snackbar.make(
                    findViewById(R.id.main_layout),
                    "" + it.message, Snackbar.LENGTH_LONG
                ).show()
                finish()

            } else {

                loading_layout?.visibility = View.GONE

                Snackbar.make(
                    findViewById(R.id.main_layout),
                    "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG
                ).show()

            }
        })
    }

    /**
     * Click handler bound by a view argument; it has a different signature from the Activity
     * back-press method and does not override it.
     */
    fun onBackPressed(view: View) {
        finish()
    }

    /**
     * Only "yes" selects the edit checks; any other value runs the full add validation.
     */
    fun onPressedSubmit(view: View) {

        if (is_edit.equals("yes")) {
            validation_edit()
        } else {
            validation()
        }

    }

    fun onPressedSelectBatch(view: View) {
        var intent = Intent(this, AddBatchInTeacherActivity::class.java)
        // Uses the teacher at Position, which is why this button is hidden in add mode.
        intent.putExtra("teacher_id", "" + Links.teacher_list.get(Position).teacherId)
        startActivity(intent)
    }

    fun onDeletePressed(view: View) {
        delete_app_dilogbox(getResources().getString(R.string.lbl_delete_mes))

    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Only the positive button starts the
     * delete, and the negative button does nothing.
     */
    fun delete_app_dilogbox(error: String) {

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
                    api_calling_for_delete_teacher()
                }
            })
            .OnNegativeClicked(object : FancyAlertDialogListener {
                override fun OnClick() {
                }
            })
            .build();

    }

    private fun api_calling_for_delete_teacher() {

        loading_layout.visibility = View.VISIBLE;


        val prefs: SharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_ID =
            prefs.getString("Auth_ID", "").toString()
        val Auth_Token =
            prefs.getString("Auth_Token", "").toString()
        val User_Type =
            prefs.getString("User_Type", "").toString()
        val Ins_id =
            prefs.getString("Ins_id", "").toString()

        viewmodel.fetchDeleteTeacherInfo(
            Auth_ID,
            Auth_Token,
            User_Type,
            Ins_id,
            Links.teacher_list.get(Position).teacherId
        )

        // Delete watches the same baseResponse stream that the add request uses, and the success
        // and failure paths mirror it.
        viewmodel.baseResponse?.observe(this, Observer {


            if (null != it) {

                loading_layout?.visibility = View.GONE

                Snackbar.make(
                    findViewById(R.id.main_layout),
                    "" + it.message, Snackbar.LENGTH_LONG
                ).show()
                finish()

            } else {

                loading_layout?.visibility = View.GONE

                Snackbar.make(
                    findViewById(R.id.main_layout),
                    "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG
                ).show()

            }
        })
    }

    /**
     * Saves the bitmap into the media store as a new image and returns its URI. The JPEG written
     * into the byte stream at quality 50 is not used for the result.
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

        // The gallery result carries the chosen image URI in data, which the !! requires to be
        // present.
        if (requestCode == RESULT_GALLERY_IMAGE && resultCode == Activity.RESULT_OK) {
            val imageUri: Uri? = data!!.data
            // Decoding runs 500 ms after the result arrives instead of straight away; a null URI
            // shows a snackbar instead.
            val handler = Handler()
            handler.postDelayed({
                if (imageUri != null) {
                    get_encoded_string(imageUri!!)
                } else {
                    Snackbar.make(
                        findViewById(R.id.main_layout),
                        R.string.selected_no_internet_error, Snackbar.LENGTH_LONG
                    ).show()
                }
            }, 500)
        }


        // The picture is read from the Camera built in the camera click handler; without one (the
        // activity was made again meanwhile) the result is ignored.
        if (requestCode == Camera.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK && ::camera.isInitialized) {
            val imagebitmap = camera.cameraBitmap
            // The camera bitmap is first stored in the media store so that it follows the same
            // URI-based path as a gallery pick.
            selectedUri = getImageUri(applicationContext, imagebitmap)
            val handler = Handler()
            handler.postDelayed({
                if (selectedUri != null) {
                    get_encoded_string(selectedUri!!)
                } else {
                    Snackbar.make(
                        findViewById(R.id.main_layout),
                        R.string.selected_no_internet_error, Snackbar.LENGTH_LONG
                    ).show()
                }
            }, 500)
        }
    }

    /**
     * Decodes the image, shows it in the profile view and records its file path for upload. An
     * IOException is only logged, and profile_File keeps its earlier value.
     */
    private fun get_encoded_string(selected_uri: Uri) {
        try {
            val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, selected_uri)
            if (selected_photo_no == "0") {
                ivProfileImage.setImageBitmap(bitmap);
                // The path comes from getRealPathFromURI, which may be the URI's own path when the
                // resolver gives no file column.
                profile_File = File(getRealPathFromURI(selected_uri!!));
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    // Falls back to the URI path when the resolver returns no cursor
    private fun getRealPathFromURI(contentURI: Uri): String {
        val cursor = this.contentResolver.query(contentURI, null, null, null, null)
        return if (cursor == null) {
            contentURI.path.toString()
        } else {
            try {
                cursor.moveToFirst()
                // This expects at least one row. getColumnIndex() returns -1 when the DATA column
                // is absent, and the URI path is used instead.
                val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                if (idx >= 0) cursor.getString(idx) else contentURI.path.toString()
            } finally {
                // The cursor is closed even if reading the column throws.
                cursor.close()
            }
        }
    }

}
