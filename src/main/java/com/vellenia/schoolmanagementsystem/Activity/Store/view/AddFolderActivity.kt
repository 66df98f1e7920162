/*
 * Edits a store course record. onCreate builds the StoreViewModel and the binding, then runs init,
 * click_fun and set_data in that order, since set_data looks up the course's validity in the
 * Links.validity_select list that init fills. In edit mode set_data fills the form from
 * Links.Store_list and shows the delete control. A gallery pick comes back through
 * onActivityResult to get_encoded_string, which previews the image and sets course_File through
 * getRealPathFromURI. Submit runs validation, which calls the add or edit endpoint; delete goes
 * through a confirm dialog first. Each call observes baseResponse and, on a non-null value, shows
 * its message and closes the screen.
 */
package com.vellenia.schoolmanagementsystem.Activity.Store.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.shashank.sony.fancydialoglib.Animation
import com.shashank.sony.fancydialoglib.FancyAlertDialog
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener
import com.shashank.sony.fancydialoglib.Icon
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.databinding.ActivityAddFolderBinding
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.StoreViewModel

import java.io.File
import java.io.IOException

/**
 * Adds a store course ("Edit" "no") or edits/deletes the course at "position" in Links.Store_list
 * ("Edit" "yes"): title, description, price, offer price, validity and a thumbnail from the gallery.
 */
class AddFolderActivity : AppCompatActivity() {

    lateinit var binding: ActivityAddFolderBinding
    lateinit var viewmodel: StoreViewModel

    /**
     * Request code for the thumbnail pick, matched in onActivityResult.
     */
    var RESULT_GALLERY_IMAGE: Int = 1

    /**
     * Edit mode applies only when this is exactly "yes"; any other value, "null" included, means
     * adding.
     */
    var is_edit = ""
    /**
     * In edit mode the "position" extra must hold an index of Links.Store_list, since set_data
     * parses it with toInt.
     */
    var selected_pos = "0"
    /**
     * Filled by set_data in edit mode; it stays empty when adding.
     */
    var course_id = ""
    /**
     * Empty while the spinner is on its first entry, and validation rejects that.
     */
    var select_validity = ""
    /**
     * Null until a picture is picked; the edit call sends it as it is, null included.
     */
    var course_File: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this)[StoreViewModel::class.java]
        binding = ActivityAddFolderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        click_fun()
        set_data()
    }

    private fun init() {
        Links.set_screenshot_data(this)
        is_edit = "" + intent.getStringExtra("Edit")
        selected_pos = "" + intent.getStringExtra("position")

        // Index 0 is the "nothing chosen" entry.
        Links.validity_select.clear()
        // The list is cleared first so that reopening the screen does not append the labels twice.
        Links.validity_select.add("Select Validity")
        Links.validity_select.add("1 Month")
        Links.validity_select.add("2 Months")
        Links.validity_select.add("3 Months")
        Links.validity_select.add("4 Months")
        Links.validity_select.add("5 Months")
        Links.validity_select.add("6 Months")
        Links.validity_select.add("9 Months")
        Links.validity_select.add("12 Months")
        Links.validity_select.add("18 Months")
        Links.validity_select.add("24 Months")

        binding.selectValiditySp.adapter =
            ArrayAdapter(applicationContext, R.layout.spinnerlayout, R.id.txt_spinner, Links.validity_select)
        binding.selectValiditySp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Index 0 clears the choice, and any other index stores its label: i = 3 gives "3
            // Months".
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                if (i == 0)
                    select_validity = ""
                else
                    select_validity = Links.validity_select[i]
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
    }

    private fun set_data() {
        if (is_edit.equals("yes")) {
            binding.tvTitle.text = resources.getString(R.string.lbl_edit_courses)
            binding.deleteStoreRel.visibility = View.VISIBLE
            // Throws if the position is outside Links.Store_list.
            val course = Links.Store_list[selected_pos.toInt()]
            course_id = "" + course.courseId
            binding.etTitleStore.setText(course.courseTitle)
            binding.etCourseDesc.setText(course.courseDescription)
            binding.etPriceStore.setText(course.coursePrice)
            binding.etOfferPriceStore.setText(course.courseOfferPrice)
            // The match is on exact label text: "6 Months" selects index 6 and "12 Months" selects
            // 8. With no match the spinner stays at 0, so validity must be chosen again.
            for (i in Links.validity_select.indices) {
                if (Links.validity_select[i] == course.courseValidity) {
                    binding.selectValiditySp.setSelection(i)
                }
            }
            // The server thumbnail is only shown; course_File stays null unless a new picture is
            // picked.
            Glide.with(applicationContext).load("" + course.courseThumbnail).into(binding.imgIconStore)
        } else {
            binding.tvTitle.text = resources.getString(R.string.lbl_add_courses)
            binding.deleteStoreRel.visibility = View.GONE
        }
    }

    private fun click_fun() {
        binding.ivBack.setOnClickListener { finish() }
        // The picked image returns to onActivityResult under RESULT_GALLERY_IMAGE.
        binding.imgRel.setOnClickListener {
            startActivityForResult(
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                RESULT_GALLERY_IMAGE
            )
        }
        binding.deleteStoreRel.setOnClickListener {
            // Deleting asks first, and only the dialog's positive button calls the server.
            delete_app_dilogbox(resources.getString(R.string.lbl_delete_mes))
        }
        binding.btnSubmit.setOnClickListener { validation() }
    }

    /**
     * Checks stop at the first failure; the earlier messages are cleared first. A thumbnail is
     * needed only for a new course.
     */
    private fun validation() {
        clear_error()
        if (binding.etTitleStore.text.toString().isEmpty()) {
            binding.etTitleStoreError.text = resources.getString(R.string.title_error)
        } else if (binding.etCourseDesc.text.toString().isEmpty()) {
            binding.etCourseDescError.text = resources.getString(R.string.description_error)
        } else if (binding.etPriceStore.text.toString().isEmpty()) {
            binding.etPriceStoreError.text = resources.getString(R.string.price_error)
        } else if (binding.etOfferPriceStore.text.toString().isEmpty()) {
            binding.etOfferPriceStoreError.text = resources.getString(R.string.offer_price_error)
        } else if (binding.etOfferPriceStore.text.toString().toDouble() > binding.etPriceStore.text.toString().toDouble()) {
            // Reached when the offer price exceeds the price, both parsed as Double. Equal values
            // pass; with a price of 500, an offer of 450 passes and 600 fails.
            binding.etOfferPriceStoreError.text = resources.getString(R.string.offer_batch_price_error)
        } else if (select_validity.isEmpty()) {
            Snackbar.make(binding.addFolderLayout, resources.getString(R.string.validity_error), Snackbar.LENGTH_LONG).show()
        } else if (!is_edit.equals("yes") && course_File == null) {
            binding.etImgFileError.text = "Please select thumbnail"
        } else {
            if (is_edit.equals("yes")) {
                api_calling_for_edit_course()
            } else {
                api_calling_for_add_course()
            }
        }
    }

    private fun clear_error() {
        // The validity error is a Snackbar, so it has no text field to clear.
        binding.etTitleStoreError.text = null
        binding.etCourseDescError.text = null
        binding.etPriceStoreError.text = null
        binding.etOfferPriceStoreError.text = null
        binding.etImgFileError.text = null
    }

    private fun api_calling_for_add_course() {
        val sharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val auth_id = sharedPreferences.getString("Auth_ID", "").toString()
        val auth_token = sharedPreferences.getString("Auth_Token", "").toString()
        val user_type = sharedPreferences.getString("User_Type", "").toString()
        val ins_id = sharedPreferences.getString("Ins_id", "").toString()

        // Argument order matters: validity, then offer price, then price, then the file.
        viewmodel.fetchAddCourseInfo(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            binding.etTitleStore.text.toString(),
            binding.etCourseDesc.text.toString(),
            select_validity,
            binding.etOfferPriceStore.text.toString(),
            binding.etPriceStore.text.toString(),
            course_File
        )
        // A non-null response shows the server message and closes the screen; null shows
        // no_data_found and keeps the form.
        viewmodel.baseResponse?.observe(this) {
            if (it != null) {
                Snackbar.make(binding.addFolderLayout, "" + it.message, Snackbar.LENGTH_LONG).show()
                finish()
            } else {
                Snackbar.make(binding.addFolderLayout, "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    private fun api_calling_for_edit_course() {
        val sharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val auth_id = sharedPreferences.getString("Auth_ID", "").toString()
        val auth_token = sharedPreferences.getString("Auth_Token", "").toString()
        val user_type = sharedPreferences.getString("User_Type", "").toString()
        val ins_id = sharedPreferences.getString("Ins_id", "").toString()

        // Sends the same fields as adding, plus course_id, with course_File possibly null.
        viewmodel.fetchEditCourseInfo(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            binding.etTitleStore.text.toString(),
            binding.etCourseDesc.text.toString(),
            select_validity,
            binding.etOfferPriceStore.text.toString(),
            binding.etPriceStore.text.toString(),
            course_id,
            course_File
        )
        viewmodel.baseResponse?.observe(this) {
            if (it != null) {
                Snackbar.make(binding.addFolderLayout, "" + it.message, Snackbar.LENGTH_LONG).show()
                finish()
            } else {
                Snackbar.make(binding.addFolderLayout, "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    private fun api_calling_for_delete_course() {
        val sharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val auth_id = sharedPreferences.getString("Auth_ID", "").toString()
        val auth_token = sharedPreferences.getString("Auth_Token", "").toString()
        val user_type = sharedPreferences.getString("User_Type", "").toString()
        val ins_id = sharedPreferences.getString("Ins_id", "").toString()

        // Deletes by course_id alone, which set_data filled from Links.Store_list.
        viewmodel.fetchDeleteCourseInfo(auth_id, auth_token, user_type, ins_id, course_id)
        viewmodel.baseResponse?.observe(this) {
            if (it != null) {
                Snackbar.make(binding.addFolderLayout, "" + it.message, Snackbar.LENGTH_LONG).show()
                finish()
            } else {
                Snackbar.make(binding.addFolderLayout, "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RESULT_GALLERY_IMAGE && resultCode == Activity.RESULT_OK) {
            val selected_uri = data?.data
            if (selected_uri != null) {
                get_encoded_string(selected_uri)
            } else {
                Snackbar.make(binding.addFolderLayout, resources.getString(R.string.toast_cannot_retrieve_selected_image), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Shows the picked image and keeps its file for the add and edit calls.
     */
    private fun get_encoded_string(selected_uri: Uri) {
        try {
            // Decodes the full picture for the preview. An IOException is printed and leaves
            // course_File as it was.
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, selected_uri)
            binding.imgIconStore.setImageBitmap(bitmap)
            // Set after the preview, so a failed decode never records the file.
            course_File = File(getRealPathFromURI(selected_uri))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun getRealPathFromURI(contentURI: Uri): String {
        var result: String? = null
        // A null projection asks for every column.
        val cursor = contentResolver.query(contentURI, null, null, null, null)
        // With no cursor, it falls back to the URI's own path.
        if (cursor == null) {
            result = contentURI.path.toString()
        } else {
            try {
                cursor.moveToFirst()
                val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                // getColumnIndex gives -1 when the provider has no DATA column, and then result
                // stays null.
                if (idx >= 0) result = cursor.getString(idx)
            } finally {
                cursor.close()
            }
        }
        // Without a usable path, the content is copied to course_thumbnail.jpg in the cache,
        // overwriting the last copy. If the stream cannot be opened, the path is still returned.
        if (!result.isNullOrEmpty()) return result
        val file = File(cacheDir, "course_thumbnail.jpg")
        contentResolver.openInputStream(contentURI)?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file.path
    }

    fun delete_app_dilogbox(error: String?) {
        // The dialog is not cancellable: Cancel does nothing and Okay runs the delete.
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
                    api_calling_for_delete_course()
                }
            })
            .OnNegativeClicked(object : FancyAlertDialogListener {
                override fun OnClick() {
                }
            }).build()
    }

    /**
     * Closes the screen, the same as ivBack.
     */
    fun onBackPressed(view: View) {
        finish()
    }
}
