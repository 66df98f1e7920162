/*
 * Shows the subjects and chapters of the batch held in Links.selected_batch_id and lets the user
 * add, edit and delete them through bottom-sheet dialogs. onCreate obtains a SubjectViewModel for
 * subject requests and a ChapterViewModel for chapter requests, then loads the subject list. Every
 * request reads the same four credentials from the "School App" shared preferences and passes them
 * to a view-model fetch method. The result arrives through a LiveData observer, which fills the
 * shared lists in Links and binds them to two RecyclerViews. After any successful add, edit or
 * delete, the observer reloads the subject list, so the screen is rebuilt from the server's
 * answer.
 */
package com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.cymevia.logisticbookingapp.Adpater.ChapterItemAdapter
import com.cymevia.logisticbookingapp.Adpater.SubjectItemAdapter
import com.shashank.sony.fancydialoglib.Animation
import com.shashank.sony.fancydialoglib.FancyAlertDialog
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener
import com.shashank.sony.fancydialoglib.Icon
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.ChapterViewModel
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.SubjectViewModel

import kotlinx.android.synthetic.main.activity_subject.*
import kotlinx.android.synthetic.main.add_chapter_bottom_sheet_layout.*
import kotlinx.android.synthetic.main.add_subject_bottom_sheet_layout.*

class SubjectActivity : AppCompatActivity() {
    // Sends the subject list, add, edit and delete requests. It is lateinit and is assigned in
    // onCreate, so touching it before onCreate runs throws UninitializedPropertyAccessException.
    lateinit var viewmodel: SubjectViewModel
    // Sends the chapter list, add, edit and delete requests. Like viewmodel, it is assigned in
    // onCreate and must not be used before that.
    lateinit var cviewmodel: ChapterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the light-status-bar flag, so the system draws dark status-bar icons over this
        // screen.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Runs the slide-in-right / slide-out-left transition as this activity opens.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this)[SubjectViewModel::class.java]
        cviewmodel = ViewModelProvider(this)[ChapterViewModel::class.java]
        // The synthetic view references used by init and click_fun come from this layout, so it
        // must be set before those two calls.
        setContentView(R.layout.activity_subject)
        Log.e("checkactivity","SubjectActivity>>")
        init()
        click_fun()
    }

    // Sets up both lists and starts the first subject load. It must run after setContentView,
    // because subject_rv, chapter_rv and loading_layout come from that layout.
    private fun init(){
        Links.set_screenshot_data(this@SubjectActivity)
        // A grid with one span and horizontal orientation lays the subjects out as a single row
        // that scrolls sideways.
        subject_rv.layoutManager =
            GridLayoutManager(applicationContext, 1, GridLayoutManager.HORIZONTAL, false)
        chapter_rv.layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        // The batch is read from the shared Links state, not from the intent, so it must be set
        // before this activity starts.
        val batch_id = Links.selected_batch_id
        api_calling_for_subject_list(batch_id)
    }

    // Wires the two add buttons and the back arrow. Each add button reads Links.selected_batch_id
    // at click time, not when the listener is registered.
    private fun click_fun(){
        add_subject_fab.setOnClickListener{
            val batch_id = Links.selected_batch_id
            add_subject_type_dialogbox(batch_id)
        }
        add_chapter_fab.setOnClickListener{
            val batch_id = Links.selected_batch_id
            add_chapter_type_dialogbox(batch_id)
        }
        ivBack.setOnClickListener{
            finish()
        }
        val sharedpref: SharedPreferences =
            getSharedPreferences("School App", MODE_PRIVATE)
        // The default is an empty string, so a missing key never matches "4".
        val is_login = sharedpref.getString("User_Type", "")
        Log.e("checkactivity","SubjectActivity>user_type>"+is_login)
        // Only the stored user type "4" hides the menu view. Every other value, including an empty
        // one, leaves it visible.
        if(is_login.equals("4")){
            menu.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun add_subject_type_dialogbox(batch_id: String = "") {
        val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        dialog.setContentView(R.layout.add_subject_bottom_sheet_layout)
        dialog.btn_submit_subject_rel.setOnClickListener {
            if (dialog.et_subject_name.text.length == 0) {
                dialog.et_subject_name_error.text =
                    resources.getString(R.string.subject_error)
            } else {
                dialog.et_subject_name_error.text = null
                val subject_name = dialog.et_subject_name.text.toString()
                api_calling_for_add_subject(batch_id, subject_name)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    // Opens the add-chapter sheet with its delete row hidden and a spinner of subject names. The
    // chosen subject's id is captured in subject_id. That id stays empty until the spinner's
    // listener fires, and the submit button sends whatever value it holds at that moment.
    private fun add_chapter_type_dialogbox(batch_id: String = "") {
        val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        dialog.setContentView(R.layout.add_chapter_bottom_sheet_layout)
        dialog.delete_rel.visibility = View.GONE
        var subject_id = ""
        // Guards the spinner lookup, so a layout without select_subject_sp still gets a working
        // name field and submit button.
        if(dialog.select_subject_sp!=null) {
            val adapter = ArrayAdapter(
                applicationContext,
                R.layout.spinnerlayout,
                R.id.txt_spinner,
                Links.subject_sp_list
            )
            dialog.select_subject_sp.adapter = adapter
            dialog.select_subject_sp.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        arg0: AdapterView<*>, arg1: View,
                        position: Int,
                        id: Long
                    ) {
                        // The spinner position also indexes Links.subject_list, because
                        // subject_sp_list is built from subject_list in the same order. For
                        // example, with subjects [Math, Physics], choosing position 1 takes
                        // Physics's id.
                        subject_id = Links.subject_list[position].getSubjectId()
                    }

                    override fun onNothingSelected(arg0: AdapterView<*>) {}
                }
        }
        dialog.btn_submit_chapter_rel.setOnClickListener {
            // The chapter name check reuses the subject_error string for its message.
            if (dialog.et_chapter_name_bt.text.length == 0) {
                dialog.et_chapter_name_error.text =
                    resources.getString(R.string.subject_error)
            } else {
                dialog.et_chapter_name_error.text = null
                val chapter_name = dialog.et_chapter_name_bt.text.toString()
                api_calling_for_add_chapter(batch_id,subject_id, chapter_name)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    @SuppressLint("ResourceType")
    private fun api_calling_for_subject_list(batch_id: String = "") {
        loading_layout.visibility = View.VISIBLE
        val sharedpref: SharedPreferences =
            getSharedPreferences("School App", MODE_PRIVATE)
        // getString defaults to an empty string, so a missing credential is sent as an empty
        // string.
        val auth_id_str: String = sharedpref.getString("Auth_ID", "").toString()
        val auth_token_str: String = sharedpref.getString("Auth_Token", "").toString()
        val auth_user_type = sharedpref.getString("User_Type", "").toString()
        val ins_id_str = sharedpref.getString("Ins_id", "").toString()
        viewmodel.fetchGetSubjectListInfo(
            auth_id_str,
            auth_token_str,
            auth_user_type,
            ins_id_str,
            batch_id,
        )
        // Both shared lists are cleared before the null check. After a null response they stay
        // empty, and the no-data layout is shown instead.
        viewmodel.getSubjectBaseResponse?.observe(this, Observer { response ->
            Links.subject_list.clear()
            Links.subject_sp_list.clear()
            if (response != null) {
                loading_layout.visibility = View.GONE
                noDataLayout.visibility = View.GONE
                if (response.subjectListData != null) {
                    // Replaces the shared list with the response's list object. If subjectListData
                    // is null, the cleared list stays in place.
                    Links.subject_list = response.subjectListData!!
                }
                // Resets every flag, so exactly one subject is selected afterwards. For example,
                // with three subjects only index 0 ends up true, even if a reused object was
                // flagged before.
                for (i in 0 until Links.subject_list.size) {
                    Links.subject_list[i].is_selected = false
                }
                // The first subject starts out selected
                if (Links.subject_list.isNotEmpty()) {
                    Links.subject_list[0].is_selected = true
                }
                // Builds the spinner labels in the same order as subject_list. Both add-chapter
                // and edit-chapter rely on this to map a spinner position back to a subject id.
                for(i in 0 until Links.subject_list.size) {
                    Links.subject_sp_list.add("" + Links.subject_list[i].getSubjectName())
                }
                // The adapter receives this activity and the stored user type along with the list
                // and batch id.
                subject_rv.adapter =
                    SubjectItemAdapter(Links.subject_list, batch_id, this@SubjectActivity,auth_user_type)
            } else {
                loading_layout?.visibility = View.GONE
                noDataLayout.visibility = View.VISIBLE
            }
        })
    }

    // Sends a new subject name for batch_id. On a non-null response it reloads the subject list
    // for the same batch. On a null response it shows the no_data_found message in a Snackbar.
    private fun api_calling_for_add_subject(
        batch_id: String = "",
        subject_name: String = ""
    ) {
        loading_layout.visibility = View.VISIBLE
        val sharedpref: SharedPreferences =
            getSharedPreferences("School App", MODE_PRIVATE)
        val auth_id_str: String = sharedpref.getString("Auth_ID", "").toString()
        val auth_token_str: String = sharedpref.getString("Auth_Token", "").toString()
        val auth_user_type = sharedpref.getString("User_Type", "").toString()
        val ins_id_str = sharedpref.getString("Ins_id", "").toString()
        viewmodel.fetchAddSubjectInfo(
            auth_id_str,
            auth_token_str,
            auth_user_type,
            ins_id_str,
            batch_id,
            subject_name
        )
        viewmodel.baseResponse?.observe(this, Observer { response ->
            if (response != null) {
                loading_layout.visibility = View.GONE
                api_calling_for_subject_list(batch_id)
            } else {
                loading_layout?.visibility = View.GONE
                Snackbar.make(
                    main_layout,
                    (""+resources.getString(R.string.no_data_found)),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }

    // Sends a new chapter under subject_Id. On success it reloads the subject list using the batch
    // currently in Links, not the batch_id argument.
    private fun api_calling_for_add_chapter(batch_id:String,subject_Id:String, chapter_name: String) {
        loading_layout.visibility = View.VISIBLE
        val sharedpref: SharedPreferences =
            getSharedPreferences("School App", MODE_PRIVATE)
        val auth_id_str: String = sharedpref.getString("Auth_ID", "").toString()
        val auth_token_str: String = sharedpref.getString("Auth_Token", "").toString()
        val auth_user_type = sharedpref.getString("User_Type", "").toString()
        val ins_id_str = sharedpref.getString("Ins_id", "").toString()
        cviewmodel.fetchAddChapterInfo(
            auth_id_str,
            auth_token_str,
            auth_user_type,
            ins_id_str,
            batch_id,
            subject_Id,
            chapter_name,
        )
        cviewmodel.baseResponse?.observe(this, Observer { response ->
            if (response != null) {
                loading_layout.visibility = View.GONE
                // This local shadows the batch_id parameter and reads the shared value again.
                val batch_id = Links.selected_batch_id
                api_calling_for_subject_list(batch_id)
            } else {
                loading_layout?.visibility = View.GONE
                Snackbar.make(
                    main_layout,
                    (""+resources.getString(R.string.no_data_found)),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }

    // Loads the chapters of subject_id within batch_id into chapter_rv. subject_name is not sent
    // to the server and is only passed to the ChapterItemAdapter.
    fun api_calling_for_chapter_list(batch_id: String = "", subject_name:String="", subject_id: String="") {
        loading_layout.visibility = View.VISIBLE
        val sharedpref: SharedPreferences =
            getSharedPreferences("School App", MODE_PRIVATE)
        val auth_id_str: String = sharedpref.getString("Auth_ID", "").toString()
        val auth_token_str: String = sharedpref.getString("Auth_Token", "").toString()
        val auth_user_type = sharedpref.getString("User_Type", "").toString()
        val ins_id_str = sharedpref.getString("Ins_id", "").toString()
        cviewmodel.fetchGetChapterListInfo(auth_id_str, auth_token_str, auth_user_type, ins_id_str, batch_id,subject_id)
        // The shared chapter list is cleared first. On a null response the adapter is not rebound,
        // so the list keeps showing its previous adapter while the Snackbar appears.
        cviewmodel.chapterListBaseResponse?.observe(this, Observer { response ->
            Links.chapter_list.clear()
            if (response != null) {
                loading_layout.visibility = View.GONE
                if (response.chapterListData != null) {
                    // Replaces the shared chapter list with the response's list. If
                    // chapterListData is null, the cleared list is bound.
                    Links.chapter_list = response.chapterListData!!
                }
                chapter_rv.adapter =
                    ChapterItemAdapter(Links.chapter_list, batch_id, subject_name,this@SubjectActivity,auth_user_type)
            } else {
                loading_layout?.visibility = View.GONE
                Snackbar.make(
                    main_layout,
                    (""+resources.getString(R.string.no_data_found)),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }

    // Reuses the add-subject layout with the edit header and the current name filled in.
    // Submitting sends an edit for subject_id. The delete row closes this sheet and opens the
    // confirmation with type 0, which makes a confirmed delete remove a subject.
    fun  open_edit_subject(subject_id: String = "", subject_name:String=""){
        val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        dialog.setContentView(R.layout.add_subject_bottom_sheet_layout)
        dialog.subject_header_txt.text = ""+resources.getString(R.string.edit_subject)
        dialog.et_subject_name.setText(""+subject_name)
        dialog.btn_submit_subject_rel.setOnClickListener {
            if (dialog.et_subject_name.text.length == 0) {
                dialog.et_subject_name_error.text =
                    resources.getString(R.string.subject_error)
            } else {
                dialog.et_subject_name_error.text = null
                val subject_name = dialog.et_subject_name.text.toString()
                api_calling_for_edit_subject(subject_id, subject_name)
                dialog.dismiss()
            }
        }

        dialog.delete_subject_rel.setOnClickListener {
            dialog.dismiss()
            delete_app_dilogbox(resources.getString(R.string.lbl_delete_mes),subject_id,0)
        }
        dialog.show()
    }

    // Reuses the add-chapter layout for editing, shows the delete row that the add flow hides, and
    // fills in the chapter name. Submitting sends selected_subject_id, which starts as the
    // chapter's current subject and changes with the spinner. Delete opens the confirmation with
    // type 1.
    fun open_edit_chapter(subject_id: String = "", subject_name:String="",chapter_id: String = "",chapter_name:String=""){
        val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        dialog.setContentView(R.layout.add_chapter_bottom_sheet_layout)
        dialog.chapter_header_txt.text = ""+resources.getString(R.string.edit_chapter)
        dialog.delete_rel.visibility = View.VISIBLE
        dialog.et_chapter_name_bt.setText(""+chapter_name)

        // Starts as the given subject, so submitting without touching the spinner keeps the
        // chapter under its current subject, provided that subject is in the list.
        var selected_subject_id = subject_id
        if(dialog.select_subject_sp!=null) {
            val adapter = ArrayAdapter(
                applicationContext,
                R.layout.spinnerlayout,
                R.id.txt_spinner,
                Links.subject_sp_list
            )
            dialog.select_subject_sp.adapter = adapter
            dialog.select_subject_sp.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        arg0: AdapterView<*>, arg1: View,
                        position: Int,
                        id: Long
                    ) {
                        selected_subject_id = Links.subject_list[position].getSubjectId()
                    }

                    override fun onNothingSelected(arg0: AdapterView<*>) {}
                }

            // Preselect the chapter's current subject in the spinner
            if(selected_subject_id.length!=0){
                for(i in 0 until Links.subject_list.size){
                    if(selected_subject_id == Links.subject_list[i].getSubjectId()){
                        dialog.select_subject_sp.setSelection(i)
                    }
                }
            }
        }


        dialog.btn_submit_chapter_rel.setOnClickListener {
            if (dialog.et_chapter_name_bt.text.length == 0) {
                dialog.et_chapter_name_error.text =
                    resources.getString(R.string.subject_error)
            } else {
                dialog.et_chapter_name_error.text = null
                val chapter_name = dialog.et_chapter_name_bt.text.toString()
                api_calling_for_edit_chapter(selected_subject_id,chapter_id,chapter_name)
                dialog.dismiss()
            }
        }

        dialog.delete_rel.setOnClickListener {
            dialog.dismiss()
            delete_app_dilogbox(resources.getString(R.string.lbl_delete_mes),chapter_id,1)
        }

        dialog.show()
    }

    // Sends the new name for subject_id under the batch currently in Links. On success it reloads
    // the subject list.
    private fun api_calling_for_edit_subject(subject_id:String="",subhect_name:String="") {
        loading_layout.visibility = View.VISIBLE
        val sharedpref: SharedPreferences =
            getSharedPreferences("School App", MODE_PRIVATE)
        val auth_id_str: String = sharedpref.getString("Auth_ID", "").toString()
        val auth_token_str: String = sharedpref.getString("Auth_Token", "").toString()
        val auth_user_type = sharedpref.getString("User_Type", "").toString()
        val ins_id_str = sharedpref.getString("Ins_id", "").toString()
        // The batch comes from the shared state, so editing works on whichever batch is selected
        // at the moment of the edit.
        val batch_id = Links.selected_batch_id
        viewmodel.fetchEditSubjectInfo(
            auth_id_str,
            auth_token_str,
            auth_user_type,
            ins_id_str,
            batch_id,
            subject_id,
            subhect_name
        )
        viewmodel.baseResponse?.observe(this, Observer { response ->
            if (response != null) {
                loading_layout.visibility = View.GONE
                val batch_id = Links.selected_batch_id
                api_calling_for_subject_list(batch_id)
            } else {
                loading_layout?.visibility = View.GONE
                Snackbar.make(
                    main_layout,
                    (""+resources.getString(R.string.no_data_found)),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }

    // Deletes a subject by id alone, with no batch sent. On success it reloads the subject list of
    // the current batch.
    fun  api_calling_for_delete_subject(subject_id:String=""){
        loading_layout.visibility = View.VISIBLE
        val sharedpref: SharedPreferences =
            getSharedPreferences("School App", MODE_PRIVATE)
        val auth_id_str: String = sharedpref.getString("Auth_ID", "").toString()
        val auth_token_str: String = sharedpref.getString("Auth_Token", "").toString()
        val auth_user_type = sharedpref.getString("User_Type", "").toString()
        val ins_id_str = sharedpref.getString("Ins_id", "").toString()
        viewmodel.fetchDeleteSubjectInfo(
            auth_id_str,
            auth_token_str,
            auth_user_type,
            ins_id_str,
            subject_id
        )
        viewmodel.baseResponse?.observe(this, Observer { response ->
            if (response != null) {
                loading_layout.visibility = View.GONE
                val batch_id = Links.selected_batch_id
                api_calling_for_subject_list(batch_id)
            } else {
                loading_layout?.visibility = View.GONE
                Snackbar.make(
                    main_layout,
                    (""+resources.getString(R.string.no_data_found)),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }

    // Sends the chapter's new name and subject under the current batch. On success it reloads the
    // subject list, not the chapter list.
    private fun api_calling_for_edit_chapter(subject_id:String="",chapter_id: String = "",chapter_name: String = "") {
        loading_layout.visibility = View.VISIBLE
        val sharedpref: SharedPreferences =
            getSharedPreferences("School App", MODE_PRIVATE)
        val auth_id_str: String = sharedpref.getString("Auth_ID", "").toString()
        val auth_token_str: String = sharedpref.getString("Auth_Token", "").toString()
        val auth_user_type = sharedpref.getString("User_Type", "").toString()
        val ins_id_str = sharedpref.getString("Ins_id", "").toString()
        val batch_id = Links.selected_batch_id
        cviewmodel.fetchEditChapterInfo(
            auth_id_str,
            auth_token_str,
            auth_user_type,
            ins_id_str,
            batch_id,
            subject_id,
            chapter_id,
            chapter_name
        )
        cviewmodel.baseResponse?.observe(this, Observer { response ->
            if (response != null) {
                loading_layout.visibility = View.GONE
                val batch_id = Links.selected_batch_id
                api_calling_for_subject_list(batch_id)
            } else {
                loading_layout?.visibility = View.GONE
                Snackbar.make(
                    main_layout,
                    (""+resources.getString(R.string.no_data_found)),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }

    // Builds a confirmation dialog that cannot be cancelled, so the user has to press one of its
    // two buttons. The error text becomes the message. type picks the request: 0 deletes a subject
    // and any other value deletes a chapter, both using delete_id.
    fun  delete_app_dilogbox(error: String?,delete_id:String,type:Int) {
        FancyAlertDialog.Builder(this@SubjectActivity)
            .setTitle(resources.getString(R.string.app_name))
            .setMessage(error)
            .setPositiveBtnText(resources.getString(R.string.okay))
            .setNegativeBtnText(resources.getString(R.string.cancel))
            .setAnimation(Animation.POP)
            .isCancellable(false)
            .setIcon(R.drawable.sad_face, Icon.Visible)
            .OnPositiveClicked(object : FancyAlertDialogListener {
                override fun OnClick() {
                    if(type == 0){
                        api_calling_for_delete_subject(delete_id)
                    }else {
                        api_calling_for_delete_chapter(delete_id)
                    }
                }
            })
            .OnNegativeClicked(object : FancyAlertDialogListener {
                // Cancel returns without sending any request, so nothing is deleted.
                override fun OnClick() {
                    return
                }
            })
            .build()
    }

    // Deletes a chapter by id alone. On success it reloads the subject list of the batch currently
    // in Links, and on a null response it shows the no_data_found Snackbar.
    fun  api_calling_for_delete_chapter(chapter_id: String = ""){
        loading_layout.visibility = View.VISIBLE
        val sharedpref: SharedPreferences =
            getSharedPreferences("School App", MODE_PRIVATE)
        val auth_id_str: String = sharedpref.getString("Auth_ID", "").toString()
        val auth_token_str: String = sharedpref.getString("Auth_Token", "").toString()
        val auth_user_type = sharedpref.getString("User_Type", "").toString()
        val ins_id_str = sharedpref.getString("Ins_id", "").toString()
        cviewmodel.fetchDeleteChapterInfo(
            auth_id_str,
            auth_token_str,
            auth_user_type,
            ins_id_str,
            chapter_id
        )
        cviewmodel.baseResponse?.observe(this, Observer { response ->
            if (response != null) {
                loading_layout.visibility = View.GONE
                val batch_id = Links.selected_batch_id
                api_calling_for_subject_list(batch_id)
            } else {
                loading_layout?.visibility = View.GONE
                Snackbar.make(
                    main_layout,
                    (""+resources.getString(R.string.no_data_found)),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }

    // Its body is empty, so calling it has no effect.
    private fun only_for_78(){
    }
}
