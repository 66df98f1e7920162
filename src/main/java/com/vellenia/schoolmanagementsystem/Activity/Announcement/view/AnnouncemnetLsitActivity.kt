/*
 * Lists the announcements of the batch in Links.selected_batch_id and lets the user add, edit and
 * delete them through AnnouncementViewModel. Every request reads the credentials, user type and
 * institute id from the "School App" shared preferences, starts a view-model call, then observes
 * that call's LiveData with this activity as lifecycle owner. A non-null add, edit or delete
 * response shows its message in a Snackbar and reloads the list. The list view writes the fetched
 * items into the shared Links.Announcement_list before giving them to the adapter. The activity
 * uses one bottom sheet for both adding and editing, and a confirmation dialog before each delete.
 */
package com.vellenia.schoolmanagementsystem.Activity.Announcement.view

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.shashank.sony.fancydialoglib.Animation
import com.shashank.sony.fancydialoglib.FancyAlertDialog
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener
import com.shashank.sony.fancydialoglib.Icon
import com.vellenia.schoolmanagementsystem.Activity.Announcement.adapter.AnnoucementListItemAdapter
import com.vellenia.schoolmanagementsystem.Activity.Announcement.viewmodel.AnnouncementViewModel
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R

/**
 * The view model is fetched in onCreate and shared by all four request methods; the adapter
 * instance is created once and refilled on every list response.
 */
class AnnouncemnetLsitActivity : AppCompatActivity() {

    lateinit var viewmodel: AnnouncementViewModel

    /**
     * Created with the activity so each list reload reuses the same adapter through setData
     * instead of building a new one.
     */
    var annoucementListItemAdapter: AnnoucementListItemAdapter = AnnoucementListItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks for dark status-bar icons, and overrides the enter transition so the screen slides
        // in from the right.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        viewmodel = ViewModelProvider(this).get(AnnouncementViewModel::class.java)
        // The layout must be set before init and set_data, because both look up views by id.
        setContentView(R.layout.activity_announcemnet_lsit)
        Log.e("checkacc", "?")

        // init runs first so the RecyclerView has its layout manager before set_data's response
        // attaches the adapter.
        init()
        set_data()
    }


    private fun init() {
        Links.set_screenshot_data(this)
        var share = getSharedPreferences("School App", Context.MODE_PRIVATE)
        // When the stored user type equals "4", the add button is hidden; a missing value reads as
        // "" and leaves the button visible.
        if (share.getString("User_Type", "") == "4") {
            findViewById<FloatingActionButton>(R.id.announcement_detail_fab).visibility = View.GONE
        }

        findViewById<RecyclerView>(R.id.announcement_detail_rv_list).layoutManager = LinearLayoutManager(
            applicationContext,
            LinearLayout.VERTICAL,
            false
        )
    }

    private fun set_data() {
        api_calling_for_list_announcement()
    }

    /**
     * Every call, including the refresh run after an add, edit or delete, loads the first page:
     * offset 0, limit 10.
     */
    var limit = 0
    var offset = 0
    private fun api_calling_for_list_announcement() {
        val share = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id = share.getString("Auth_ID", "").toString()
        val auth_token = share.getString("Auth_Token", "").toString()
        val type = share.getString("User_Type", "").toString()
        val ins_id = share.getString("Ins_id", "").toString()

        // Every call loads the first page of 10
        if (limit == 0) {
            limit = 10
            offset = 0
        } else {
            offset = 0
            limit = 10
        }
        viewmodel.fetchAnnouncementListInfo(
            auth_id = auth_id,
            auth_token = auth_token,
            user_type = type,
            ins_id = ins_id,
            batch_id = Links.selected_batch_id,
            limit = limit.toString(),
            offset = offset.toString()
        )
        // The safe call means no observer is registered if the view model exposes no LiveData, and
        // the loading layout then stays as it is. Each call to this method registers another
        // observer on the same LiveData.
        viewmodel.announcementListBaseResponse?.observe(this, androidx.lifecycle.Observer { response ->
            Links.Announcement_list.clear()
            when {
                response != null -> {
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                    // The shared list now refers to the response's list object, and the adapter
                    // below receives that same reference.
                    Links.Announcement_list = response.announcementData

                    // The adapter receives the user type and this activity together with the data.
                    annoucementListItemAdapter.setData(type, Links.Announcement_list, this)
                    findViewById<RecyclerView>(R.id.announcement_detail_rv_list).adapter = annoucementListItemAdapter

                    findViewById<View>(R.id.noDataLayout)?.visibility = View.GONE
                    findViewById<RecyclerView>(R.id.announcement_detail_rv_list)?.visibility = View.VISIBLE
                }
                else -> {
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                    findViewById<View>(R.id.noDataLayout)?.visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.announcement_detail_rv_list)?.visibility = View.GONE
                    Links.Announcement_list.clear()
                }
            }
        })

    }

    /**
     * The View parameter matches the signature of a layout onClick handler; the call opens the
     * sheet in add mode with empty fields and no id.
     */
    fun addAnnocement(view: View) {
        add_announcement_dialogbox(false, "", "", "")
    }

    /**
     * Both modes use this sheet. Only when is_edit is true does it prefill title and description,
     * switch the header text and show the delete row. edit_id is passed through unchanged to the
     * edit or delete request.
     */
    fun add_announcement_dialogbox(is_edit: Boolean, edit_id: String = "", title: String = "", desc: String = "") {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(R.layout.add_announcement_bottom_sheet_layout)

        when {
            is_edit -> {
                bottomSheetDialog.findViewById<EditText>(R.id.et_announcement_title)!!.setText(title)
                bottomSheetDialog.findViewById<EditText>(R.id.et_announcement_desc)!!.setText(desc)
                bottomSheetDialog.findViewById<TextView>(R.id.announcemnet_header_txt)!!.text = "" + resources.getString(R.string.edit_announcemnet)
                bottomSheetDialog.findViewById<RelativeLayout>(R.id.delete_announcemnet_rel)!!.visibility = View.VISIBLE
            }

        }

        // The checks run in order and stop at the first empty field. An empty title shows only the
        // title error, even if the description is also empty. An error text is cleared only once
        // both fields are filled.
        bottomSheetDialog.findViewById<RelativeLayout>(R.id.btn_submit_announcement_rel)!!.setOnClickListener {
            when {
                bottomSheetDialog.findViewById<EditText>(R.id.et_announcement_title)!!.text.toString().length == 0 ->
                    bottomSheetDialog.findViewById<TextView>(R.id.et_announcement_title_error)!!.text = resources.getString(R.string.announcement_title_error)

                bottomSheetDialog.findViewById<EditText>(R.id.et_announcement_desc)!!.text.toString().length == 0 ->
                    bottomSheetDialog.findViewById<TextView>(R.id.et_announcement_desc_error)!!.text = resources.getString(R.string.announcement_desc_error)

                else -> {
                    bottomSheetDialog.findViewById<TextView>(R.id.et_announcement_title_error)!!.text = null
                    bottomSheetDialog.findViewById<TextView>(R.id.et_announcement_desc_error)!!.text = null
                    // The sheet is dismissed before the request starts; the field values read
                    // below still come from its views.
                    bottomSheetDialog.dismiss()
                    when {
                        is_edit -> {
                            api_calling_for_edit_announcement(
                                bottomSheetDialog.findViewById<EditText>(R.id.et_announcement_title)!!.text.toString(),
                                bottomSheetDialog.findViewById<EditText>(R.id.et_announcement_desc)!!.text.toString(), edit_id
                            )
                        }
                        else -> {
                            api_calling_for_add_announcement(
                                bottomSheetDialog.findViewById<EditText>(R.id.et_announcement_title)!!.text.toString(),
                                bottomSheetDialog.findViewById<EditText>(R.id.et_announcement_desc)!!.text.toString()
                            )
                        }
                    }
                }
            }
        }

        // This listener is attached in both modes, but only edit mode makes the delete row visible
        // here. The sheet closes before the confirmation dialog opens.
        bottomSheetDialog.findViewById<RelativeLayout>(R.id.delete_announcemnet_rel)!!.setOnClickListener {
            bottomSheetDialog.dismiss()
            delete_app_dilogbox(resources.getString(R.string.lbl_delete_mes), edit_id)
        }

        bottomSheetDialog.show()
    }

    /**
     * This handler takes a View and closes the activity without going through the system back
     * handling.
     */
    fun onBackPressed(view: View) {
        finish()
    }

    private fun api_calling_for_add_announcement(title: String = "", desc: String = "") {
        // The loader is shown before the request, and the observer below hides it in both
        // branches.
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val share = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id = share.getString("Auth_ID", "").toString()
        val auth_token = share.getString("Auth_Token", "").toString()
        val type = share.getString("User_Type", "").toString()
        val ins_id = share.getString("Ins_id", "").toString()
        viewmodel.AddAnnouncementInfo(
            auth_id = auth_id,
            auth_token = auth_token,
            user_type = type,
            ins_id = ins_id,
            batchId = Links.selected_batch_id,
            title = title,
            description = desc
        )
        // On success, the list is fetched again from the first page so the new announcement
        // appears; a null response only hides the loader.
        viewmodel.addannouncementBaseResponse?.observe(this, androidx.lifecycle.Observer { response ->
            when {
                response != null -> {
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                    Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "${response.message}", Snackbar.LENGTH_LONG).show()
                    api_calling_for_list_announcement()
                }
                else -> {
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Parameters follow the order title, desc, edit_id, which is the order the sheet's submit
     * handler passes them in.
     */
    private fun api_calling_for_edit_announcement(title: String = "", desc: String = "", edit_id: String = "") {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val share = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id = share.getString("Auth_ID", "").toString()
        val auth_token = share.getString("Auth_Token", "").toString()
        val type = share.getString("User_Type", "").toString()
        val ins_id = share.getString("Ins_id", "").toString()
        viewmodel.EditAnnouncementInfo(
            auth_id = auth_id,
            auth_token = auth_token,
            user_type = type,
            ins_id = ins_id,
            batchId = Links.selected_batch_id,
            title = title,
            description = desc,
            edit_id = edit_id
        )
        // As in the add flow, a non-null response shows its message and reloads the list, and a
        // null one only hides the loader.
        viewmodel.editannouncementBaseResponse?.observe(this, androidx.lifecycle.Observer { response ->
            when {
                response != null -> {
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                    Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "${response.message}", Snackbar.LENGTH_LONG).show()
                    api_calling_for_list_announcement()
                }
                else -> {
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                }
            }
        })
    }

    /**
     * The dialog cannot be cancelled, so it closes only through one of its two buttons. The error
     * argument is shown as the message text.
     */
    fun delete_app_dilogbox(error: String?, edit_id: String) {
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
                    // Only the positive button sends the delete request, with the id that came
                    // from the edit sheet.
                    api_calling_for_delete_announcement(edit_id)
                }
            })
            .OnNegativeClicked(object : FancyAlertDialogListener {
                // Cancel sends no request and leaves the list unchanged.
                override fun OnClick() {

                }
            })
            .build()
    }

    /**
     * The announcement id goes to the view model as delete_id, together with the current batch id
     * and the stored credentials.
     */
    private fun api_calling_for_delete_announcement(edit_id: String = "") {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val share = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id = share.getString("Auth_ID", "").toString()
        val auth_token = share.getString("Auth_Token", "").toString()
        val type = share.getString("User_Type", "").toString()
        val ins_id = share.getString("Ins_id", "").toString()
        viewmodel.DeleteAnnouncementInfo(
            auth_id = auth_id,
            auth_token = auth_token,
            user_type = type,
            ins_id = ins_id,
            batchId = Links.selected_batch_id,
            delete_id = edit_id
        )
        // After a non-null response the list is reloaded from offset 0; a null response only hides
        // the loader and leaves the list as it was.
        viewmodel.deleteannouncementBaseResponse?.observe(this, androidx.lifecycle.Observer { response ->
            when {
                response != null -> {
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                    Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "${response.message}", Snackbar.LENGTH_LONG).show()
                    api_calling_for_list_announcement()
                }
                else -> {
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                }
            }
        })
    }
}
