/*
 * Lets a user attach one image and a remark to a doubt, or edit or delete a doubt, and sends it
 * through DoubtSessionViewModel. onCreate gets the view model and runs init, which reads the list
 * index from the intent and the user type from the "School App" shared preferences, then sets the
 * title and delete button. Picking a photo opens the droidninja file picker, and onActivityResult
 * passes the returned path to addThemToView, which sets image_File and the preview. Submitting
 * runs validation, which calls the add/reply or edit request. Each request reads credentials,
 * calls the view model, and observes baseResponse to hide the loading overlay, show a snackbar and
 * close the screen.
 */
package com.vellenia.schoolmanagementsystem.Activity.DoubtSession.view

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.DoubtSessionViewModel

import droidninja.filepicker.FilePickerBuilder

import java.io.File

class AddDoubtSessionActivity : AppCompatActivity() {

    /**
     * onActivityResult handles a result only when its request code equals this value, so it must
     * match the code the picker launches with.
     */
    var REQUEST_CODE_PHOTO = 233
    /**
     * Intent extra key that onActivityResult reads to get the list of chosen file paths.
     */
    var KEY_SELECTED_MEDIA = "SELECTED_PHOTOS"
    /**
     * Only the exact value "yes" selects edit mode in validation and set_data; init hides the
     * delete button only when this is exactly the empty string.
     */
    var is_edit: String = ""
    /**
     * Index into the shared Links lists (doubtConversion_list, doubtStudentList_list, book_list)
     * for the item this screen works on.
     */
    var selected_pos: Int = 0
    var pdf_url: String = ""
    var MAX_ATTACHMENT_COUNT = 1
    /**
     * Set by addThemToView from the picked path; validation will not submit while it is null.
     */
    var image_File: File? = null

    lateinit var viewmodel: DoubtSessionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // ViewModelProvider scopes the view model to this activity, so every request method below
        // uses the same instance and the same baseResponse.
        viewmodel = ViewModelProvider(this).get(DoubtSessionViewModel::class.java)
        setContentView(R.layout.activity_add_doubt_session)

        // init has to run after setContentView because it looks up views, and set_data inside it
        // fills them in.
        init()
        click_fun()
    }

    private fun init() {
        Links.set_screenshot_data(this)
        // The "position" extra must hold a decimal integer; toString turns a missing extra into
        // the text "null", which toInt cannot parse.
        selected_pos =  intent.getStringExtra("position").toString().toInt()
        if(is_edit == ""){
            findViewById<RelativeLayout>(R.id.delete_session_rel).visibility = View.GONE
        }else{
            findViewById<RelativeLayout>(R.id.delete_session_rel).visibility = View.VISIBLE
        }
        val sharedpref = getSharedPreferences("School App", AppCompatActivity.MODE_PRIVATE)
        var user_type = sharedpref.getString("User_Type", "")!!
        // User type "4" keeps the layout's default title; every other type gets the reply label.
        if(user_type == "4"){
        }else{
            findViewById<TextView>(R.id.tvTitle).text = ""+resources.getString(R.string.lbl_replay_doubts)
        }

        set_data()
    }


    private fun click_fun() {
       findViewById<ImageView>(R.id.ivBack_doubt).setOnClickListener {
           finish()
       }

        findViewById<ImageView>(R.id.img_icon1).setOnClickListener {
            onPickPhoto()
        }

        // Tapping the delete row sends the delete request at once, with no confirmation step.
        findViewById<RelativeLayout>(R.id.delete_session_rel).setOnClickListener {
            api_calling_for_delete_doubts_session()
        }
    }

    /**
     * Checks run in order and stop at the first failure. With no image and an empty remark, only
     * the image error shows. That branch does not clear et_remarks_error, so a remark error from
     * an earlier attempt stays on screen.
     */
    private fun validation() {

        if(image_File == null){
            findViewById<TextView>(R.id.et_doubts_error).text = resources.getString(R.string.query_image_error)
        }else if(findViewById<EditText>(R.id.et_remarks).text.toString().length == 0){
            findViewById<TextView>(R.id.et_doubts_error).text = null
            findViewById<TextView>(R.id.et_remarks_error).text = resources.getString(R.string.enter_your_query_error)
        }else{
            findViewById<TextView>(R.id.et_doubts_error).text = null
            findViewById<TextView>(R.id.et_remarks_error).text = null
            // When the input is valid, is_edit picks edit; any other value goes to the add/reply
            // path.
            if(is_edit == "yes"){
                api_calling_for_edit_doubts_session()
            }else{
                api_calling_for_add_doubts_session()
            }

        }
    }

    /**
     * In edit mode, fills the title field, loads the thumbnail with Glide (showing defaul_bg until
     * it loads) and keeps the file link in pdf_url, all taken from Links.book_list at
     * selected_pos.
     */
    private fun set_data() {
        if(is_edit == "yes"){
            findViewById<RelativeLayout>(R.id.delete_book_rel).visibility  = View.VISIBLE
            findViewById<TextView>(R.id.tvTitle).text = ""+resources.getString(R.string.lbl_edit_books)
            findViewById<EditText>(R.id.et_book_title).setText(""+Links.book_list.get(selected_pos).bookName)
            Glide
                .with(this)
                .load(""+Links.book_list.get(selected_pos).bookThumbnail)
                .placeholder(resources.getDrawable(R.drawable.defaul_bg))
                .into(findViewById<ImageView>(R.id.img_icon1))
            pdf_url = ""+Links.book_list.get(selected_pos).bookFile
        }
    }

    /**
     * This takes a View so a layout click handler can call it; it is an overload and does not
     * replace Activity.onBackPressed().
     */
    fun onBackPressed(view: View) {
        finish()

    }

    fun onSubmitPressed(view: View) {
        validation()
    }


    /**
     * Clearing the shared list first means the picker opens with nothing preselected, and any
     * earlier selection is dropped.
     */
    fun onPickPhoto() {
        Links.selected_image_array_list.clear();
        try {

            val maxCount = MAX_ATTACHMENT_COUNT
            if ( Links.selected_image_array_list.size == MAX_ATTACHMENT_COUNT) {
                Snackbar.make(findViewById<RelativeLayout>(R.id.add_doubts_main_layout),
                    "Cannot select more than " + MAX_ATTACHMENT_COUNT + " items",
                    Snackbar.LENGTH_LONG
                ).show()
            } else {

                // Both setMaxCount calls use 1, so the picker allows exactly one image or video
                // and opens in portrait.
                FilePickerBuilder.instance
                    .setMaxCount(maxCount)
                    .setSelectedFiles(Links.selected_image_array_list)
                    .setActivityTheme(R.style.FilePickerTheme)
                    .setActivityTitle("Select Image / Video")
                    .showGifs(false)
                    .setMaxCount(1)
                    .enableImagePicker(true)
                    .enableVideoPicker(true)
                    .showFolderView(true)
                    .enableSelectAll(true)
                    .setCameraPlaceholder(R.drawable.ic_camera)
                    .withOrientation(ORIENTATION_PORTRAIT)
                    .pickPhoto(this)

            }
        } catch (e: Exception) {
        }
    }



    /**
     * A cancelled pick or a different request code leaves image_File and the preview unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PHOTO && resultCode == Activity.RESULT_OK && data != null) {

            Links.selected_image_array_list.clear()


            // The !! makes a successful result that lacks the KEY_SELECTED_MEDIA extra throw here.
            Links.selected_image_array_list.addAll(data.getStringArrayListExtra(KEY_SELECTED_MEDIA)!!)
            addThemToView(Links.selected_image_array_list)
        }
    }


    /**
     * Copies the paths so later changes to the shared list do not affect the loop. Each path
     * overwrites image_File, so the last path wins; with the one-item limit, that is the only
     * path.
     */
    private fun addThemToView(imagePaths: ArrayList<String>?) {
        val selectedImagePath = ArrayList<String>()
        if (imagePaths != null) {
            selectedImagePath.addAll(imagePaths)
        }
        Log.e("selectedImagePath", "" + imagePaths!!.size)
        for (filePath in selectedImagePath) {
            Log.e("selectedImagePath", "" + filePath)
            image_File = File(filePath)

            if (image_File != null) {
                Log.e("", "not null")
                val imageUri: Uri = Uri.fromFile(image_File)
                findViewById<ImageView>(R.id.img_icon1).setImageURI(imageUri)

            } else {
                Log.e("selectedImagePath", "null")
            }

        }

    }

    /**
     * For user type "4", calls fetchAddDoubtsInfo with an empty student_id. For other types, calls
     * fetchReplayDoubtsInfo with studentId and doubtsid taken from Links.doubtConversion_list at
     * selected_pos.
     */
    private fun api_calling_for_add_doubts_session() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedpref = getSharedPreferences("School App", AppCompatActivity.MODE_PRIVATE)
        // Credentials are read again on every call; a missing key becomes the empty string.
        val auth_id = sharedpref.getString("Auth_ID", "").toString()
        val auth_token = sharedpref.getString("Auth_Token", "").toString()
        val user_type = sharedpref.getString("User_Type", "").toString()
        val ins_id = sharedpref.getString("Ins_id", "").toString()
        var student_id = ""
        if(user_type == "4"){

        }else{
            student_id = Links.doubtConversion_list.get(selected_pos).studentId
        }

        if(user_type == "4"){
            viewmodel.fetchAddDoubtsInfo(auth_id,auth_token,user_type,ins_id, Links.selected_batch_id
                ,findViewById<EditText>(R.id.et_remarks).text.toString(), image_File,student_id)

            // baseResponse is read with a safe call: if it is null, no observer is attached and
            // nothing here hides the loading overlay.
            viewmodel.baseResponse?.observe(this, { response ->
                if (response != null) {

                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility =
                        View.GONE
                    Snackbar.make(
                        findViewById<RelativeLayout>(R.id.add_doubts_main_layout),
                        "" + response.message,Snackbar.LENGTH_LONG).show()
                    // The 1.5 s delay lets the response message show before the activity closes.
                    withDelay(1500) {
                        finish()
                    }
                } else {
                    // A null response only hides the overlay and shows no_data_found, so the user
                    // stays on the screen and can submit again.
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility =
                        View.GONE
                    Snackbar.make(
                        findViewById<RelativeLayout>(R.id.add_doubts_main_layout),
                        "" + resources.getString(R.string.no_data_found),Snackbar.LENGTH_LONG
                    ).show()

                }
            })
        }else{
            viewmodel.fetchReplayDoubtsInfo(auth_id,auth_token,user_type,ins_id, Links.selected_batch_id,
                findViewById<EditText>(R.id.et_remarks).text.toString(),image_File,student_id,Links.doubtConversion_list.get(selected_pos).doubtsid)

            viewmodel.baseResponse?.observe(this, { response ->
                if (response != null) {

                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility =
                        View.GONE
                    Snackbar.make(
                        findViewById<RelativeLayout>(R.id.add_doubts_main_layout),
                        "" + response.message,Snackbar.LENGTH_LONG).show()

                    withDelay(1500) {
                        finish()
                    }
                } else {
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility =
                        View.GONE
                    Snackbar.make(
                        findViewById<RelativeLayout>(R.id.add_doubts_main_layout),
                        "" + resources.getString(R.string.no_data_found),Snackbar.LENGTH_LONG
                    ).show()

                }
            })
        }


    }


    /**
     * Posts action to the calling thread's Looper after delayMillis; the default is 1000 ms, and
     * the callers here pass 1500.
     */
    fun withDelay(delayMillis: Long = 1000, action: () -> Unit) {
        Handler().postDelayed({ action() }, delayMillis)
    }



    /**
     * Unlike the add/reply path, takes studentId and doubtsid from Links.doubtStudentList_list at
     * selected_pos; user type "4" still sends an empty student_id.
     */
    private fun api_calling_for_edit_doubts_session() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedpref = getSharedPreferences("School App", AppCompatActivity.MODE_PRIVATE)
        val auth_id = sharedpref.getString("Auth_ID", "").toString()
        val auth_token = sharedpref.getString("Auth_Token", "").toString()
        val user_type = sharedpref.getString("User_Type", "").toString()
        val ins_id = sharedpref.getString("Ins_id", "").toString()
        var student_id = ""
        if(user_type == "4"){

        }else{
            student_id = Links.doubtStudentList_list.get(selected_pos).studentId
        }


        // The view model call here takes doubtsid before image_File, which is the reverse of
        // fetchReplayDoubtsInfo.
        viewmodel.fetchEditDoubtsInfo(auth_id,auth_token,user_type,ins_id, Links.selected_batch_id
            ,findViewById<EditText>(R.id.et_remarks).text.toString(),Links.doubtStudentList_list.get(selected_pos).doubtsid,image_File,student_id)

        viewmodel.baseResponse?.observe(this, { response ->
            if (response != null) {

                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility =
                    View.GONE
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.add_doubts_main_layout),
                    "" + response.message,Snackbar.LENGTH_LONG).show()
                withDelay(1500) {
                    finish()
                }
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility =
                    View.GONE
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.add_doubts_main_layout),
                    "" + resources.getString(R.string.no_data_found),Snackbar.LENGTH_LONG
                ).show()

            }
        })


    }

    /**
     * Sends only the credentials, the batch id and the doubtsid from Links.doubtStudentList_list
     * at selected_pos; no image or remark is needed.
     */
    private fun api_calling_for_delete_doubts_session() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedpref = getSharedPreferences("School App", AppCompatActivity.MODE_PRIVATE)
        val auth_id = sharedpref.getString("Auth_ID", "").toString()
        val auth_token = sharedpref.getString("Auth_Token", "").toString()
        val user_type = sharedpref.getString("User_Type", "").toString()
        val ins_id = sharedpref.getString("Ins_id", "").toString()

        viewmodel.fetchDeleteDoubtsInfo(auth_id,auth_token,user_type,ins_id, Links.selected_batch_id
            ,Links.doubtStudentList_list.get(selected_pos).doubtsid)

        // Same result handling as the other requests: hide the overlay, show the message, and
        // close after 1.5 s on a non-null response.
        viewmodel.baseResponse?.observe(this, { response ->
            if (response != null) {

                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility =
                    View.GONE
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.add_doubts_main_layout),
                    "" + response.message,Snackbar.LENGTH_LONG).show()
                withDelay(1500) {
                    finish()
                }

            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility =
                    View.GONE
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.add_doubts_main_layout),
                    "" + resources.getString(R.string.no_data_found),Snackbar.LENGTH_LONG
                ).show()

            }
        })


    }


}
