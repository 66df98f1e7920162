/*
 * Shows a batch's study material as a folder strip plus Videos and Notes tabs, lets permitted
 * users manage folders, and lets buyers pay for the batch through Razorpay Checkout. Batch details
 * arrive as intent extras, and every request reads Auth_ID, Auth_Token, User_Type and Ins_id from
 * the "School App" preferences. Each request calls a view model fetch method, then registers a
 * LiveData observer that toggles loading_layout and noDataLayout and rebuilds the matching
 * RecyclerView adapter. Results live in shared lists on Links (Folder_list, Study_Material_list,
 * notes_Study_Material_list), and folder_id holds the current filter, with "0" meaning all
 * folders. Folder edits reload the folder list, a folder choice reloads both material lists, and a
 * successful payment posts a subscription using the amount saved in Links.payment_amount.
 */
package com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.cymevia.logisticbookingapp.Adpater.FolderItemTAdapter
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.adapter.StudyMaterialItemTAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.BatchViewModel
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.FolderViewModel
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.StudyMaterialViewModel

import org.json.JSONObject

/**
 * Implements PaymentResultListener so that Checkout, opened in startPayment with this activity,
 * reports its outcome back to onPaymentSuccess or onPaymentError.
 */
class StudyMaterialTActivity : AppCompatActivity() , PaymentResultListener{
    lateinit var  viewmodel : BatchViewModel
    lateinit var  fviewmodel : FolderViewModel
    lateinit var  smviewmodel : StudyMaterialViewModel
    /**
     * IDs are kept as strings and passed unchanged to the view models; chapter_id and both
     * sub-folder ids are set to "0" in init and not changed elsewhere in this class.
     */
    var batch_id = ""
    var chapter_id = ""
    var sub_folder_id = ""
    var sub_sub_folder_id = ""
    var module_id = ""
    var batch_name = ""
    var batch_price = ""
    /**
     * Compared only against the literal strings "true" and "false" in set_buy_btn; any other
     * value, such as "null" from a missing extra, hides no button and shows no price.
     */
    var purchase_status = ""
    /**
     * "0" selects all folders; set_data_folder_wisa and the all_folder_rel click change it, and
     * onResume reloads both material lists with its current value.
     */
    var folder_id = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility =View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // Blocks screenshots and screen recording of the material
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)
        // Three view models split the work: batch subscription, folder CRUD, and study material
        // listing and deletion.
        viewmodel = ViewModelProvider(this).get(BatchViewModel::class.java)
        fviewmodel = ViewModelProvider(this).get(FolderViewModel::class.java)
        smviewmodel = ViewModelProvider(this).get(StudyMaterialViewModel::class.java)
        setContentView(R.layout.activity_study_material_t)
        Log.e("checkactivity","StudyMaterialT>>")
        // init must run first: it reads batch_id and the other extras that the fetches below send,
        // and its setupViewPager creates the tabs that click_fun attaches a listener to.
        init()
        click_fun()
        // The three fetches run asynchronously; their observers hide the loading layout whenever
        // each response arrives, in any order.
        api_calling_for_get_folder()
        api_calling_for_study_materil(folder_id)
        api_calling_for_study_material_for_notes(folder_id)
    }
    private fun init() {
        val folder = findViewById<RecyclerView>(R.id.folder_rv)
        folder.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        val video = findViewById<RecyclerView>(R.id.video_study_material_rv)
        video.layoutManager =  LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        val notes = findViewById<RecyclerView>(R.id.notes_study_material_rv)
        notes.layoutManager =  LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        val downloads = findViewById<RecyclerView>(R.id.downloads_study_material_rv)
        downloads.layoutManager = GridLayoutManager(applicationContext,1,GridLayoutManager.HORIZONTAL,false)
        // getStringExtra returns null for a missing key, and toString turns that into the text
        // "null", so these fields are never null.
        module_id = intent.getStringExtra("Module_id").toString()
        batch_name = intent.getStringExtra("Batch_name").toString()
        batch_price = intent.getStringExtra("Batch_price").toString()
        purchase_status = intent.getStringExtra("Purchase_status").toString()
        batch_id = intent.getStringExtra("Batch_id").toString()
        chapter_id  ="0"
        sub_folder_id = "0"
        sub_sub_folder_id = "0"
        val sharedPreferences =
            getSharedPreferences("School App", AppCompatActivity.MODE_PRIVATE)
        // Defaults to an empty string when no user type is stored; any type other than "3" or "4"
        // keeps the FAB, menu and add-subject controls visible.
        val User_Type = sharedPreferences.getString("User_Type", "")
        // User types 4 and 3 cannot add material or subjects
        if (User_Type.equals("4")) {
            findViewById<FloatingActionButton>(R.id.study_material_fab).visibility =
                View.GONE
            findViewById<ImageView>(R.id.menu_img).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.add_subject_rel).visibility  = View.GONE
        } else if (User_Type.equals("3")) {
            findViewById<RelativeLayout>(R.id.add_subject_rel).visibility  = View.GONE
            findViewById<FloatingActionButton>(R.id.study_material_fab).visibility =
                View.GONE
            findViewById<ImageView>(R.id.menu_img).visibility = View.GONE
        }

        // A module id of "2" is handled as "1"; every other value is kept as given.
        if (module_id.equals("2")) {
            module_id = "1"
        }
        val tvTitle_sub_sub = findViewById<TextView>(R.id.tvTitle_sub_sub)
        // The header text is also read back later and passed to each StudyMaterialItemTAdapter as
        // its title.
        tvTitle_sub_sub.text = "" + batch_name
        setupViewPager()
    }

    private fun click_fun() {

        val folder_fab = findViewById<FloatingActionButton>(R.id.study_material_fab)
        folder_fab.setOnClickListener {
            // Opens ActivityStudyMaterial with the current batch, chapter, folder and sub-folder
            // ids so new material is filed under the selected folder; onResume reloads the lists
            // on return.
            val intent = Intent(this, ActivityStudyMaterial::class.java)
            intent.putExtra("Batch_id", "" + batch_id)
            intent.putExtra("Chapter_id", "" + chapter_id)
            intent.putExtra("Folder_id", "" + folder_id)
            intent.putExtra("Subfolder_id", "" + sub_folder_id)
            intent.putExtra("SubSubfolder_id", "" + sub_sub_folder_id)
            intent.putExtra("position", "0")
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(View.OnClickListener { finish() })

        val tabLayout = findViewById<TabLayout>(R.id.study_material_tab_layout2)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // Tab 0 shows the video list and tab 1 the notes list; the downloads list is hidden on
            // either choice. The first tab added in setupViewPager is selected before this
            // listener exists, so the initial visibility comes from the layout.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    findViewById<RecyclerView>(R.id.video_study_material_rv).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.notes_study_material_rv).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.downloads_study_material_rv).visibility = View.GONE
                } else if(tab.position == 1){
                    findViewById<RecyclerView>(R.id.video_study_material_rv).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.notes_study_material_rv).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.downloads_study_material_rv).visibility = View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}

        })
         findViewById<Button>(R.id.btnContinue).setOnClickListener(View.OnClickListener {
             // batch_price must be a plain integer string such as "499"; toInt runs outside
             // startPayment's try block and throws on any other text, including "null".
             startPayment(batch_price.toInt())
        })

        // Resets the filter to all folders, reloads the folder list (which clears every selection
        // flag), then reloads both material lists.
        findViewById<RelativeLayout>(R.id.all_folder_rel).setOnClickListener(View.OnClickListener {
            folder_id ="0"
            api_calling_for_get_folder()
            api_calling_for_study_materil(folder_id)
            api_calling_for_study_material_for_notes(folder_id)
        })
        findViewById<Button>(R.id.btn_add_chapter).setOnClickListener(View.OnClickListener {
            add_folder_type_dialogbox()
        })
    }

    /**
     * Loads the video material for the given folder: it requests type "video link", fills
     * Links.Study_Material_list from the response and rebinds video_study_material_rv.
     */
    private fun api_calling_for_study_materil(sel_folder_id : String){

        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPreferences =
            getSharedPreferences("School App", AppCompatActivity.MODE_PRIVATE)
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()
        smviewmodel.fetchGetStudyMaterialList2Info(
            Auth_ID,Auth_Token,User_Type,Ins_id, batch_id,chapter_id,sel_folder_id, sub_folder_id,sub_sub_folder_id,"video link")
        smviewmodel.getsStudyMaterilBaseResponse?.observe(this, Observer { response ->

            Links.Study_Material_list.clear()
            if (response != null) {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                findViewById<View>(R.id.noDataLayout).visibility =View.GONE
                // The response list replaces the shared reference; when the response has no list,
                // the cleared previous list stays in place, so the adapter gets an empty list.
                if(response.studyMaterialList!=null){
                    Links.Study_Material_list = response.studyMaterialList
                }
                // The last selected folder wins
                var mainfolder_id = "0"
                // For an empty Folder_list the range 0..-1 is empty and mainfolder_id stays "0";
                // with flags [false, true, true] it ends as the third folder's id.
                for(i in 0.. (Links.Folder_list.size-1)){
                    if(Links.Folder_list.get(i).isIs_selected){
                        mainfolder_id = Links.Folder_list.get(i).folderId
                    }
                }
                val video = findViewById<RecyclerView>(R.id.video_study_material_rv)
                // The leading "0" marks this adapter as the video list; the notes list passes "1".
                // The header title, purchase status and user type are handed over along with the
                // ids.
                video.adapter =
                    StudyMaterialItemTAdapter(
                        "0",batch_id,chapter_id,mainfolder_id,
                        sub_folder_id,sub_sub_folder_id, findViewById<TextView>(R.id.tvTitle_sub_sub).text.toString(),purchase_status,
                        User_Type,Links.Study_Material_list, this)
                // Runs after each list response, so the buy button reflects whichever of the two
                // lists has arrived so far.
                set_buy_btn()
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
            }
        })
    }

    /**
     * Bottom sheet for adding a subject: it reuses the folder-name layout with subject labels and
     * creates a top-level folder when a name is entered.
     */
    fun add_folder_type_dialogbox(){
        val cdd = BottomSheetDialog(this,  R.style.CustomBottomSheetDialogTheme)
        cdd.setContentView(R.layout.add_folder_name_bottom_sheet2)
        cdd.findViewById<TextView>(R.id.edit_folder_name_txt)?.setText(resources.getText(R.string.add_subject))
        cdd.findViewById<TextView>(R.id.folder_name_txt)?.setText(resources.getText(R.string.hint_subject_name))
        val submit_relativelayout = cdd.findViewById<RelativeLayout>(R.id.btn_submit_folder_rel)!!
        submit_relativelayout.setOnClickListener(View.OnClickListener {

            // Only an empty field is rejected; a name of spaces, such as "   ", has length 3 and
            // is sent as is.
            if (cdd.findViewById<EditText>(R.id.et_folder_name)!!.text.toString().length == 0) {
                cdd.findViewById<TextView>(R.id.tl_folder_name)?.setText(resources.getString( R.string.subject_error))
            } else {
                cdd.findViewById<TextView>(R.id.tl_folder_name)?.setText(null)
                cdd.dismiss()
                // Subjects are created with chapter id "0", which places them at the top level of
                // the batch.
                api_calling_for_create_folder(batch_id,"0",cdd.findViewById<EditText>(R.id.et_folder_name)!!
                    .text.toString())
            }
        })
        cdd.show()
    }

    /**
     * Creates a folder through FolderViewModel and, on a non-null response, reloads the folder
     * list so the new entry appears.
     */
    private  fun api_calling_for_create_folder(batch_id: String, chapter_id: String, folder_name : String){

        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPreferences =
            getSharedPreferences("School App", AppCompatActivity.MODE_PRIVATE)
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()
        fviewmodel.fetchAddFolderDetailInfo(
            Auth_ID, Auth_Token, User_Type, Ins_id, batch_id,chapter_id,folder_name)
        fviewmodel.baseResponse?.observe(this, Observer { response ->

            if (response != null) {

                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                findViewById<View>(R.id.noDataLayout).visibility = View.GONE
                // Reloading the folder list also resets every folder's selection and highlights
                // the all-folders tile.
                api_calling_for_get_folder()

            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                findViewById<View>(R.id.noDataLayout)?.visibility = View.VISIBLE
            }
        })

    }

    /**
     * Decides whether the buy button is visible and what it says, based on user type,
     * purchase_status and whether either material list has items.
     */
    private fun set_buy_btn() {

        val sharedPreferences =
            getSharedPreferences("School App", AppCompatActivity.MODE_PRIVATE)
        val User_Type = sharedPreferences.getString("User_Type", "")
        // Only user type 4 can buy; the button shows when unpaid material exists
        if(User_Type.equals("4")){
            if(purchase_status == "true"){
                findViewById<Button>(R.id.btnContinue).visibility = View.GONE

            }else if(purchase_status == "false"){
                // With batch_price "499" the label reads "Buy Now for ₹ 499/-".
                findViewById<Button>(R.id.btnContinue).setText("Buy Now for ₹ " + batch_price+"/-")
                // The button shows if either list has items: for example, no videos but three
                // notes still shows it; both lists empty hides it.
                if(Links.Study_Material_list.size>0){
                    findViewById<Button>(R.id.btnContinue).visibility = View.VISIBLE
                }else{
                    if(Links.notes_Study_Material_list.size>0){
                        findViewById<Button>(R.id.btnContinue).visibility = View.VISIBLE
                    }else{
                        findViewById<Button>(R.id.btnContinue).visibility = View.GONE
                    }
                }

            }

        }else{
            findViewById<Button>(R.id.btnContinue).visibility = View.GONE
        }

    }

    /**
     * Loads the notes for the given folder: same flow as the video loader, but it requests type
     * "file", passes "0" for both sub-folder ids, and fills Links.notes_Study_Material_list.
     */
    private fun api_calling_for_study_material_for_notes(sel_folder_id : String){

        val sharedPreferences =
            getSharedPreferences("School App", AppCompatActivity.MODE_PRIVATE)
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()
        smviewmodel.fetchGetStudyMaterialList2Info(
            Auth_ID,Auth_Token,User_Type,Ins_id, batch_id,chapter_id,sel_folder_id, "0","0","file")
        smviewmodel.getsStudyMaterilBaseResponse?.observe(this, Observer { response ->

            Links.notes_Study_Material_list.clear()
            if (response != null) {
                // No request in this method turns loading_layout on, so only hiding it is needed
                // here.
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                findViewById<View>(R.id.noDataLayout).visibility =View.GONE
                if(response.studyMaterialList!=null){
                    Links.notes_Study_Material_list = response.studyMaterialList
                }
                var mainfolder_id = "0"
                for(i in 0.. (Links.Folder_list.size-1)){
                    if(Links.Folder_list.get(i).isIs_selected){
                        mainfolder_id = Links.Folder_list.get(i).folderId
                    }
                }
                // The notes list uses adapter mode "1" and the same folder and purchase data as
                // the video list.
                val notes = findViewById<RecyclerView>(R.id.notes_study_material_rv)
                notes.adapter =
                    StudyMaterialItemTAdapter(
                        "1",batch_id,chapter_id,mainfolder_id,
                        sub_folder_id,sub_sub_folder_id, findViewById<TextView>(R.id.tvTitle_sub_sub).text.toString(),purchase_status,
                        User_Type,Links.notes_Study_Material_list, this)
                set_buy_btn()
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
            }
        })
    }

    /**
     * Also runs right after onCreate on first start, and again on every return, such as from
     * ActivityStudyMaterial, so both lists reflect material added or removed elsewhere.
     */
    override fun onResume() {
        super.onResume()
        // Restores the all-folders highlight to match folder_id: square_folder_shape for "0",
        // square_folder_shape2 for a specific folder.
        if (folder_id == "0") {
            findViewById<RelativeLayout>(R.id.all_folder_rel).setBackgroundDrawable(resources.getDrawable(R.drawable.square_folder_shape))
        } else {
            findViewById<RelativeLayout>(R.id.all_folder_rel).setBackgroundDrawable(resources.getDrawable(R.drawable.square_folder_shape2))
        }
        api_calling_for_study_materil(folder_id)
        api_calling_for_study_material_for_notes(folder_id)
    }

    /**
     * Public so callers outside this activity can delete one material item; on a non-null response
     * it reloads both lists for the current folder and shows the server message in a Snackbar.
     */
    fun api_calling_for_delete_study_materil(material_id : String){

        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPreferences =
            getSharedPreferences("School App", AppCompatActivity.MODE_PRIVATE)
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()
        smviewmodel.fetchDeleteStudyMaterialInfo(
            Auth_ID,Auth_Token,User_Type,Ins_id,material_id)
        smviewmodel.baseResponse?.observe(this, Observer { response ->

            if (response != null) {
                findViewById<View>(R.id.noDataLayout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                api_calling_for_study_materil(folder_id)
                api_calling_for_study_material_for_notes(folder_id)
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + response.message, Snackbar.LENGTH_LONG).show()
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
            }
        })
    }

    /**
     * Adds the two tabs whose positions the listener in click_fun relies on: Videos at 0 and Notes
     * at 1.
     */
    private fun setupViewPager() {
        val tabLayout = findViewById<TabLayout>(R.id.study_material_tab_layout2)
        tabLayout.addTab(findViewById<TabLayout>(R.id.study_material_tab_layout2).newTab().setText("Videos"))
        tabLayout.addTab(findViewById<TabLayout>(R.id.study_material_tab_layout2).newTab().setText("Notes"))

        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
    }

    /**
     * Opens Razorpay Checkout for the batch price in rupees; the result comes back through
     * onPaymentSuccess or onPaymentError.
     */
    fun startPayment(plan_amount : Int) {
        // Stored in rupees as a string so api_calling_for_student_subscription can send the paid
        // amount after Checkout returns.
        Links.payment_amount = plan_amount.toString()
        // Razorpay expects the amount in paise
        var total_amount = plan_amount * 100
        val activity: Activity = this
        val co = Checkout()
        co.setKeyID("YOUR_RAZORPAY_KEY_ID")
        co.setImage(R.drawable.app_logo)
        // Any exception while building the options or opening Checkout is logged and nothing else
        // happens, so no payment screen appears.
        try {
            val sharedPreferences =
                getSharedPreferences("School App", AppCompatActivity.MODE_PRIVATE)
            // A missing contact or email falls back to an empty string, so the prefill fields are
            // sent empty.
            val ContactNumber = sharedPreferences.getString("ContactNumber", "")
            val Email = sharedPreferences.getString("Email", "")
            val Ins_id = sharedPreferences.getString("Ins_id", "")
            val options = JSONObject()
            options.put("name", "" + resources.getString(R.string.app_name))
            // The institute id from preferences goes into the description shown on the Checkout
            // screen.
            options.put("description", "Instituted ID : " + Ins_id)
            options.put("image", "2131230810")
            options.put("order_id", "")
            options.put("theme.color", "#3399cc");
            options.put("currency", "INR");
            // Sent in paise, the converted value computed above.
            options.put("amount", total_amount)
            options.put("prefill.email", "" + Email.toString())
            options.put("prefill.contact", "" + ContactNumber.toString())
            co.open(activity, options)
        } catch (e: Exception) {
            Log.e("Naimeee", "Error in starting Razorpay Checkout", e)
        }

    }

    /**
     * Called by Checkout after a successful payment; it records the subscription on the server
     * with the returned payment id.
     */
    override fun onPaymentSuccess(razorpayPaymentID: String?) {
        Log.e("Naimeee", "Sucess " + razorpayPaymentID.toString())
        // A null payment id is sent as the text "null".
        api_calling_for_student_subscription(razorpayPaymentID.toString())

    }

    /**
     * Only logs the failure code and response; purchase_status and the buy button stay unchanged.
     */
    override fun onPaymentError(code: Int, response: String?) {
        Log.e("Naimeee", "Error  " + response.toString()+" "+code)
    }

  /**
   * Registers the paid batch for the student, sending name, contact, the amount saved by
   * startPayment and the payment id, with the last four fields blank.
   */
  private  fun api_calling_for_student_subscription(payment_id : String){

        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPreferences =
            getSharedPreferences("School App", AppCompatActivity.MODE_PRIVATE)
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()
        val FullName = sharedPreferences.getString("FullName", "").toString()
        val ContactNumber = sharedPreferences.getString("ContactNumber", "").toString()
        viewmodel.fetchStudentSubscriptionInfo(
            Auth_ID,Auth_Token,User_Type,Ins_id,batch_id,FullName, ContactNumber, Links.payment_amount,
            payment_id,"","","","")
        viewmodel.baseResponse?.observe(this, Observer { response ->

            if (response != null) {

                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                findViewById<View>(R.id.noDataLayout)?.visibility = View.GONE
                // Marks the batch as bought in memory; the buy button is hidden the next time
                // set_buy_btn runs, which happens when a material list response arrives.
                this.purchase_status = "true"
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + response.message, Snackbar.LENGTH_LONG).show()

            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                findViewById<View>(R.id.noDataLayout)?.visibility = View.VISIBLE
            }
        })

    }

    /**
     * Fetches the batch's top-level folders (parent "0"), stores them in Links.Folder_list, clears
     * all selections and rebinds folder_rv.
     */
    private fun api_calling_for_get_folder(){

        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPreferences =
            getSharedPreferences("School App", AppCompatActivity.MODE_PRIVATE)
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()
        fviewmodel.fetchGetFolderListDetailInfo(
            Auth_ID, Auth_Token, User_Type, Ins_id, batch_id, "0")
        fviewmodel.getFolderListBaseResponse?.observe(this, Observer { response ->

            Links.Folder_list.clear()
            if (response != null) {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                findViewById<View>(R.id.noDataLayout).visibility = View.GONE
                if(response.folderListData!=null){
                    Links.Folder_list = response.folderListData
                }
                // Resets selection so the all-folders tile is the only highlighted choice after
                // every reload; an empty list skips this loop.
                for(i in 0.. (Links.Folder_list.size-1)){
                    Links.Folder_list.get(i).isIs_selected = false
                }
                findViewById<RelativeLayout>(R.id.all_folder_rel).setBackgroundDrawable(resources.getDrawable(R.drawable.square_folder_shape))

                val folder = findViewById<RecyclerView>(R.id.folder_rv)
                folder.adapter =
                    FolderItemTAdapter(
                        Links.Folder_list,batch_id,"0","0","0",this,
                        User_Type)

            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                findViewById<View>(R.id.noDataLayout)?.visibility = View.VISIBLE
            }
        })

    }

    /**
     * Switches the material filter to one folder, or to all folders when given "0", updates the
     * tile highlight and reloads both lists. The default empty string is not "0", so it uses
     * square_folder_shape2 and requests with an empty folder id.
     */
    fun set_data_folder_wisa(sel_folder_id: String = "") {

        this.folder_id = sel_folder_id
        if (folder_id == "0") {
            findViewById<RelativeLayout>(R.id.all_folder_rel).setBackgroundDrawable(resources.getDrawable(R.drawable.square_folder_shape))
        } else {
            findViewById<RelativeLayout>(R.id.all_folder_rel).setBackgroundDrawable(resources.getDrawable(R.drawable.square_folder_shape2))
        }
        api_calling_for_study_materil(folder_id)
        api_calling_for_study_material_for_notes(folder_id)
    }

    /**
     * Chooses a Links download helper by type: "file" goes to PDF, "video link" to YouTube video,
     * "audio" to audio file, and any other value, including empty, to images.
     */
    fun download(img_str: String, file_type: String, file_name: String) {

            if (file_type == "file") {
                Links.download_pdf(this, img_str,file_name)
            } else if (file_type == "video link") {
                Links.download_youtubevideo(this, img_str, file_name)
            } else if (file_type == "audio") {
                Links.download_audiofile(this, img_str, file_name)
            } else {
                Links.download_images(this, img_str, file_name)
            }
    }

    /**
     * Bottom sheet for renaming or deleting an existing folder; it uses the plain folder layout,
     * prefills the current name and shows the delete option.
     */
    fun edit_folder_type_dialogbox(folder_id: String = "", folder_name: String = "") {

        val cdd = BottomSheetDialog(this,  R.style.CustomBottomSheetDialogTheme)
        cdd.setContentView(R.layout.add_folder_name_bottom_sheet)
        cdd.findViewById<TextView>(R.id.edit_folder_name_txt)?.setText("" + resources.getString(R.string.edit_folder))
        cdd.findViewById<EditText>(R.id.et_folder_name)?.setText("" +  folder_name)
        cdd.findViewById<RelativeLayout>(R.id.delete_folder_rel)?.visibility = View.VISIBLE
        cdd.findViewById<RelativeLayout>(R.id.btn_submit_folder_rel)?.setOnClickListener(View.OnClickListener {

            // Unlike the add dialog, this one reports an empty name through setError rather than
            // by replacing the label text.
            if (cdd.findViewById<EditText>(R.id.et_folder_name)!!.text.toString().length == 0) {
                cdd.findViewById<TextView>(R.id.tl_folder_name)!!
                    .setError(resources.getString(R.string.folder_error))
            } else {
                cdd.findViewById<TextView>(R.id.tl_folder_name)?.setError(null)
                cdd.dismiss()
                api_calling_for_edit_folder(batch_id,chapter_id,folder_id,
                    cdd.findViewById<EditText>(R.id.et_folder_name)!!.text.toString())
            }
        })
        // Deletion runs at once on tap with no second prompt; the sheet closes first, then the
        // delete request starts.
        cdd.findViewById<RelativeLayout>(R.id.delete_folder_rel)?.setOnClickListener(View.OnClickListener {
            cdd.dismiss()
            api_calling_for_delete_folder(batch_id,chapter_id,folder_id)
        })
        cdd.show()
    }

    /**
     * Deletes a folder, sending "0" for both sub-folder levels, and reloads the folder list on a
     * non-null response.
     */
    private fun api_calling_for_delete_folder(batch_id: String, chapter_id: String, folder_id : String) {

        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPreferences =
            getSharedPreferences("School App", AppCompatActivity.MODE_PRIVATE)
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()

        fviewmodel.fetchDeleteFolderDetailInfo(
            Auth_ID, Auth_Token, User_Type, Ins_id, batch_id,chapter_id,folder_id,"0","0")
        fviewmodel.baseResponse?.observe(this, Observer { response ->

            if (response != null) {

                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                findViewById<View>(R.id.noDataLayout).visibility = View.GONE

                // The reload clears selection flags, but folder_id keeps its value, so the
                // material lists are not refreshed here.
                api_calling_for_get_folder()

            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                findViewById<View>(R.id.noDataLayout)?.visibility = View.VISIBLE
            }
        })

    }

    /**
     * Renames a folder to the entered text and reloads the folder list on a non-null response.
     */
    private fun api_calling_for_edit_folder(batch_id: String, chapter_id: String,
                                            folder_id : String, et_folder_name: String){

        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPreferences =
            getSharedPreferences("School App", AppCompatActivity.MODE_PRIVATE)
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()

        fviewmodel.fetchEditFolderDetailInfo(
            Auth_ID, Auth_Token, User_Type, Ins_id, batch_id,chapter_id,folder_id,et_folder_name)
        fviewmodel.baseResponse?.observe(this, Observer { response ->

            if (response != null) {

                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                findViewById<View>(R.id.noDataLayout).visibility = View.GONE

                // Refreshes the folder strip so the new name shows; the material lists are left as
                // they are.
                api_calling_for_get_folder()

            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                findViewById<View>(R.id.noDataLayout)?.visibility = View.VISIBLE
            }
        })
    }
}
