/*
 * Shows a list of announcements and lets the user add, edit or delete them through a bottom-sheet
 * form and a confirmation dialog. onCreate runs init, set_data and click_fun in that order: init
 * looks up the floating button that click_fun later dereferences, and set_data starts the first
 * list request. Each request reads the same four credentials from the "School App" preferences,
 * calls one method on AnnouncementViewModel and observes that view model's matching response. A
 * non-null add, edit or delete response shows the server message and fetches the list again. List
 * results go into Links.Announcement_list, which the adapter then receives.
 */
package com.vellenia.schoolmanagementsystem.Activity.MSG

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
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

class MSGListActivity : AppCompatActivity() {


    /**
     * Assigned in onCreate before init runs; touching it earlier throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    lateinit var viewmodel: AnnouncementViewModel


    /**
     * One adapter for the activity's lifetime; every list response refills it through setData and
     * attaches it to the RecyclerView again.
     */
    var annoucementListItemAdapter: AnnoucementListItemAdapter =
        AnnoucementListItemAdapter()

    /**
     * Sent to the list request as strings; api_calling_for_list_announcement resets both before
     * each request.
     */
    var offset = 0
    var limit = 0
    /**
     * Null until init looks it up; click_fun uses !! on it, so init must run first.
     */
    var msg_detail_fab: FloatingActionButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 8192 = light status bar flag
        window.decorView.run { systemUiVisibility = 8192 }
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        // Scoped to this activity, so the same view model and its response objects serve every
        // request made here.
        viewmodel = ViewModelProvider(this)[AnnouncementViewModel::class.java]

        // The layout has to be set before init and click_fun, since both look up views in it with
        // findViewById.
        setContentView(R.layout.activity_m_s_g_list)

        Log.e("checkacc", "??")

        init()
        set_data()
        click_fun()
    }

    /**
     * Prepares the list view and the add button, and hides that button for user type "4" read from
     * preferences.
     */
    private fun init() {
        Links.set_screenshot_data(this@MSGListActivity)

        // The layout manager gets the application context, a vertical orientation and no reversed
        // order.
        findViewById<RecyclerView>(R.id.msg_detail_rv_list).layoutManager =
            LinearLayoutManager(this@MSGListActivity.applicationContext, LinearLayoutManager.VERTICAL, false)

        msg_detail_fab = findViewById<FloatingActionButton>(R.id.msg_detail_fab)

        // Private preferences file; every API method below reads its credentials from this same
        // file.
        var sharedPreferences: SharedPreferences =
            this@MSGListActivity.getSharedPreferences(
                "School App",
                Context.MODE_PRIVATE
            );
        // User type "4" may not add announcements
        if (sharedPreferences.getString("User_Type", "").equals("4")) {
            // Any exception from hiding the button is swallowed. click_fun still attaches its
            // listener to the hidden button.
            try {
                msg_detail_fab!!.visibility = View.GONE
            } catch (e: Exception) {

            }


        }


    }

    private fun set_data() {
        api_calling_for_list_announcement()
    }

    private fun click_fun() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(View.OnClickListener { finish() })

        // Opens the form in add mode. is_edit is false, and the id, title and description fall
        // back to empty strings.
        msg_detail_fab!!.setOnClickListener(View.OnClickListener {
            add_announcement_dialogbox(false)

        })
    }

    /**
     * Reads Auth_ID, Auth_Token, User_Type and Ins_id, each defaulting to "" when missing. It
     * requests the announcement list and observes the result. Either way the loading layer is
     * hidden. A null response or null announcementData shows the no-data snackbar and leaves the
     * shared list empty.
     */
    private fun api_calling_for_list_announcement() {
        var sharedPreferences: SharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE);
        var Auth_Id: String =
            sharedPreferences.getString("Auth_ID", "").toString();
        var Auth_Token: String =
            sharedPreferences.getString("Auth_Token", "").toString();
        var User_Type: String =
            sharedPreferences.getString("User_Type", "").toString();
        var Ins_Id: String =
            sharedPreferences.getString("Ins_id", "").toString();


        // Every call, including the refresh after an add, edit or delete, asks for the first 10
        // rows at offset 0.
        if (limit == 0) {
            limit = 10;
            offset = 0;
        } else {
            offset = 0;
            limit = 10;
        }


        // limit goes before offset, both as strings, so a call sends "10" and then "0".
        viewmodel.fetchAnnouncementListInfo(
            Auth_Id,
            Auth_Token,
            User_Type,
            Ins_Id,
            "0",
            "" + limit,
            "" + offset
        )

        // Because of the safe call, a null response holder means no observer is attached and the
        // loading layer keeps its current visibility.
        viewmodel.announcementListBaseResponse?.observe(this) { it ->

            Links.Announcement_list.clear()
            // Links.Announcement_list is cleared before this check, so a failed fetch never leaves
            // rows from an earlier response in it.
            if (it?.announcementData != null) {

                // The shared list is replaced by the response's own list, and the adapter receives
                // that same reference.
                Links.Announcement_list = it.announcementData!!

                // The user type and this activity are passed along with the rows.
                annoucementListItemAdapter.setData(
                    User_Type,
                    Links.Announcement_list,
                    this@MSGListActivity
                )
                // Setting the adapter again on each response rebinds the RecyclerView to the
                // refreshed data.
                findViewById<RecyclerView>(R.id.msg_detail_rv_list).adapter =
                    annoucementListItemAdapter

                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility =
                    View.GONE

            } else {
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.msg_main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
                Links.Announcement_list.clear()

                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility =
                    View.GONE
            }
        }

    }


    /**
     * Builds a new bottom sheet on every call. With is_edit true it pre-fills title and desc,
     * switches the header to the edit text and shows the delete row. edit_id is used only for the
     * edit request and the delete confirmation. Unlike the API methods it is public, as is
     * delete_app_dilogbox.
     */
    fun add_announcement_dialogbox(
        is_edit: Boolean,
        edit_id: String = "",
        title: String = "",
        desc: String = ""
    ) {
        var mBottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        mBottomSheetDialog.setContentView(R.layout.add_announcement_bottom_sheet_layout)

        if (is_edit) {
            mBottomSheetDialog.findViewById<EditText>(R.id.et_announcement_title)!!.setText(title)
            mBottomSheetDialog.findViewById<EditText>(R.id.et_announcement_desc)!!.setText(desc)

            // The header keeps its layout text in add mode; only edit mode replaces it here.
            mBottomSheetDialog.findViewById<TextView>(R.id.announcemnet_header_txt)!!.setText("" + resources.getString(R.string.edit_announcemnet))

            // In add mode this row keeps whatever visibility the layout gives it. Its click
            // listener below is attached in both modes.
            mBottomSheetDialog.findViewById<RelativeLayout>(R.id.delete_announcemnet_rel)!!.visibility =
                View.VISIBLE
        }



        // Validation checks the title first and the description second, comparing raw lengths with
        // no trimming. Only the first empty field gets an error text. A title of a single space
        // has length 1 and passes.
        mBottomSheetDialog.findViewById<RelativeLayout>(R.id.btn_submit_announcement_rel)!!
            .setOnClickListener {
                val edt_title_length = mBottomSheetDialog.findViewById<EditText>(R.id.et_announcement_title)!!.text.toString().length

                if (edt_title_length ==0) {
                    mBottomSheetDialog.findViewById<TextView>(R.id.et_announcement_title_error)!!
                        .setText(
                            resources.getString(
                                R.string.announcement_title_error
                            )
                        )
                } else if (mBottomSheetDialog.findViewById<EditText>(R.id.et_announcement_desc)!!.text.toString().length ==0) {

                        mBottomSheetDialog.findViewById<TextView>(R.id.et_announcement_desc_error)!!
                            .setText(
                                resources.getString(
                                    R.string.announcement_desc_error
                                )
                            )

                } else {
                    // Both error texts are cleared only once both fields are non-empty.
                    mBottomSheetDialog.findViewById<TextView>(R.id.et_announcement_title_error)!!
                        .setText(null)
                    mBottomSheetDialog.findViewById<TextView>(R.id.et_announcement_desc_error)!!
                        .setText(null)


                    // The sheet closes first. The entered texts are then read from its views to
                    // build the request.
                    mBottomSheetDialog.dismiss()

                    if (is_edit) {
                        api_calling_for_edit_announcement(
                            mBottomSheetDialog.findViewById<EditText>(R.id.et_announcement_title)!!.text.toString(),
                            mBottomSheetDialog.findViewById<EditText>(R.id.et_announcement_desc)!!.text.toString(),
                            edit_id
                        )
                    } else {
                        api_calling_for_add_announcement(
                            mBottomSheetDialog.findViewById<EditText>(R.id.et_announcement_title)!!.text.toString(),
                            mBottomSheetDialog.findViewById<EditText>(R.id.et_announcement_desc)!!.text.toString()
                        )
                    }


                }


            }

        // Closes the sheet and asks for confirmation before deleting edit_id. That id is "" when
        // the sheet was opened in add mode.
        mBottomSheetDialog.findViewById<RelativeLayout>(R.id.delete_announcemnet_rel)!!
            .setOnClickListener {

                mBottomSheetDialog.dismiss()
                delete_app_dilogbox(resources.getString(R.string.lbl_delete_mes), edit_id)
            }

        mBottomSheetDialog.show()

    }

    /**
     * Shows the loading layer and sends the new title and description with "0" as the fifth
     * argument. A non-null response hides the layer, shows its message and reloads the list. A
     * null one hides the layer and shows the no-data snackbar.
     */
    private fun api_calling_for_add_announcement(title: String = "", desc: String = "") {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE


        var sharedPreferences: SharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE);
        var Auth_Id: String =
            sharedPreferences.getString("Auth_ID", "").toString();
        var Auth_Token: String =
            sharedPreferences.getString("Auth_Token", "").toString();
        var User_Type: String =
            sharedPreferences.getString("User_Type", "").toString();

        var Ins_Id: String =
            sharedPreferences.getString("Ins_id", "").toString();


        viewmodel.AddAnnouncementInfo(
            Auth_Id,
            Auth_Token,
            User_Type,
            Ins_Id,
            "0",
            title,
            desc
        )

        // Observed with this activity as lifecycle owner, so the callback only runs while the
        // activity is in an active state.
        viewmodel.addannouncementBaseResponse?.observe(this) { it ->


            if (it != null) {

                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility =
                    View.GONE
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.msg_main_layout),
                    "" + it.message,
                    Snackbar.LENGTH_LONG
                ).show()

                // On success the list is fetched again from the first page.
                api_calling_for_list_announcement()

            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE

                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.msg_main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }


        }

    }

    /**
     * Works the same way as the add request but also passes edit_id last, so the server knows
     * which announcement to change.
     */
    private fun api_calling_for_edit_announcement(
        title: String = "",
        desc: String = "",
        edit_id: String = ""
    ) {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE


        var sharedPreferences: SharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE);
        var Auth_Id: String =
            sharedPreferences.getString("Auth_ID", "").toString();
        var Auth_Token: String =
            sharedPreferences.getString("Auth_Token", "").toString();
        var User_Type: String =
            sharedPreferences.getString("User_Type", "").toString();

        var Ins_Id: String =
            sharedPreferences.getString("Ins_id", "").toString();


        viewmodel.EditAnnouncementInfo(
            Auth_Id,
            Auth_Token,
            User_Type,
            Ins_Id,
            "0",
            title,
            desc,
            edit_id
        )

        // Success and failure are handled the same way as in the add request: a message snackbar
        // plus a reload, or a no-data snackbar.
        viewmodel.editannouncementBaseResponse?.observe(this) { it ->


            if (it != null) {

                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility =
                    View.GONE
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.msg_main_layout),
                    "" + it.message,
                    Snackbar.LENGTH_LONG
                ).show()

                // On success the list is fetched again from the first page.
                api_calling_for_list_announcement()

            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE

                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.msg_main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }


        }

    }


    /**
     * Shows a non-cancellable confirmation using error as its message. Okay starts the delete for
     * edit_id. Cancel runs an empty handler, so nothing is sent.
     */
    fun delete_app_dilogbox(error: String? ,edit_id: String) {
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

                    api_calling_for_delete_announcement(edit_id)
                }

            }).OnNegativeClicked(object : FancyAlertDialogListener {
                override fun OnClick() {

                }

            })
            .build()

    }

    /**
     * Shows the loading layer and sends the delete for edit_id with the stored credentials and
     * "0". A non-null response shows its message and reloads the list from the first page. A null
     * one shows the no-data snackbar.
     */
    private fun api_calling_for_delete_announcement(edit_id: String = "") {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE


        var sharedPreferences: SharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE);
        var Auth_Id: String =
            sharedPreferences.getString("Auth_ID", "").toString();
        var Auth_Token: String =
            sharedPreferences.getString("Auth_Token", "").toString();
        var User_Type: String =
            sharedPreferences.getString("User_Type", "").toString();

        var Ins_Id: String =
            sharedPreferences.getString("Ins_id", "").toString();

        viewmodel.DeleteAnnouncementInfo(
            Auth_Id,
            Auth_Token,
            User_Type,
            Ins_Id,
            "0",
            edit_id
        )

        // Whichever response arrives, the loading layer shown at the start of this method is
        // hidden again.
        viewmodel.deleteannouncementBaseResponse?.observe(this) { it ->


            if (it != null) {

                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility =
                    View.GONE
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.msg_main_layout),
                    "" + it.message,
                    Snackbar.LENGTH_LONG
                ).show()

                // On success the list is fetched again from the first page.
                api_calling_for_list_announcement()

            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE

                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.msg_main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }


        }

    }
}
