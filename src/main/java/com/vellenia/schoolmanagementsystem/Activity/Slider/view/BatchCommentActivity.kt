/*
 * Shows the comments of one banner and lets the user post a comment on it. The banner is chosen by
 * the "Position" extra, which indexes the shared Links.banner_list. init clears
 * Links.batch_comment_list and attaches an adapter; setData then fetches the banner list again
 * through BannerViewModel and swaps in the chosen banner's comments when the LiveData emits.
 * Sending and deleting both read the saved session values from the "School App" preferences and
 * observe the same viewmodel.baseResponse. They show the returned message and close the screen two
 * seconds later.
 */
package com.vellenia.schoolmanagementsystem.Activity.Slider.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.cymevia.logisticbookingapp.Adpater.BatchCommentItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.Banner.GetBannerBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.User.SignIn_Activity
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.BannerViewModel

class BatchCommentActivity : AppCompatActivity() {

    /**
     * Created in onCreate before init runs, because every API method reads its LiveData fields.
     */
    lateinit var viewmodel: BannerViewModel
    /**
     * Index into Links.banner_list kept as a string. It is converted with toInt() each time it is
     * used, both to match comments and to find the banner id to post to.
     */
    var select_pos:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this).get(BannerViewModel::class.java)

        // The layout must be set before init and clickFun, since both look up views by id.
        setContentView(R.layout.activity_batch_comment)
        init()
        clickFun()
    }


    /**
     * Starts the banner fetch first. The visibility change below happens at once, while the
     * comments arrive later through the observer.
     */
    private fun setData() {
        api_calling_for_banner_list()
        val sharedPreferences = getSharedPreferences("School App", 0)
        var type = sharedPreferences.getString("User_Type", "")
        // User types 2 and 3 cannot post comments
        if(type.equals("2")){
            findViewById<RelativeLayout>(R.id.bottom_rel).visibility = View.GONE
        }else if(type.equals("3")){
            findViewById<RelativeLayout>(R.id.bottom_rel).visibility = View.GONE
        }
    }

    /**
     * Clearing the shared comment list first keeps comments from a previously opened banner off
     * the screen until the fetch for this one returns.
     */
    private fun init() {
        select_pos = intent.getStringExtra("Position").toString()
        Links.batch_comment_list.clear()
        findViewById<RecyclerView>(R.id.batch_comment_rv).layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.batch_comment_rv).adapter =
            BatchCommentItemAdapter(Links.batch_comment_list, this)
        setData()
    }

    /**
     * Empty input is ignored, and "0" is passed as the edit comment id for every send from this
     * button.
     */
    private fun clickFun() {
        findViewById<ImageView>(R.id.imageSend_mes).setOnClickListener {
           if(findViewById<EditText>(R.id.batch_comment_txt_109).text.toString().length != 0){
               // If select_pos is outside the cached banner list, getOrNull yields null and the
               // click returns without calling the server.
               var id = Links.banner_list.getOrNull(select_pos.toInt())?.bannerId ?: return@setOnClickListener
               api_calling_for_send_comment(id,findViewById<EditText>(R.id.batch_comment_txt_109).text.toString(),"0")
           }
        }
    }

    /**
     * The loading overlay stays visible until the observer gets a response, and both branches hide
     * it.
     */
    private fun api_calling_for_banner_list() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPreferences = getSharedPreferences("School App", 0)
        var auth_id = sharedPreferences.getString("Auth_ID", "").toString()
        var auth_token = sharedPreferences.getString("Auth_Token", "").toString()
        var user_type = sharedPreferences.getString("User_Type", "").toString()
        var ins_id = sharedPreferences.getString("Ins_id", "").toString()
        viewmodel.fetchBannerListInfo(auth_id, auth_token, user_type,ins_id)
        val bannerBaseResponse: LiveData<GetBannerBaseResponse> =
            viewmodel.bannerBaseResponse!!
        if (bannerBaseResponse != null) {
            // Each emission resets the shared banner list and replaces it with the server's list,
            // so select_pos is matched against fresh data.
            bannerBaseResponse.observe(this, Observer { response ->
                Links.banner_list.clear()
                if (response != null) {
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                    Links.banner_list = response.bannerListData

                    // Show the comments of the banner at the selected position
                    for (i in 0 until Links.banner_list.size) {

                        // Only the index equal to select_pos matches. For select_pos "1" and three
                        // banners, only banner 1's comments are shown. A banner whose comment list
                        // is null leaves the list that init cleared in place.
                        if (i == select_pos.toInt() &&  Links.banner_list.get(select_pos.toInt()).mBannerComments != null) {
                            Links.batch_comment_list.clear()
                            Links.batch_comment_list = Links.banner_list.get(i).mBannerComments
                            // batch_comment_list now refers to the banner's own list rather than
                            // the one the init adapter was given, so a new adapter is attached
                            // around it.
                            findViewById<RecyclerView>(R.id.batch_comment_rv).adapter =
                                BatchCommentItemAdapter(Links.batch_comment_list, this)
                        }
                    }

                } else {
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                    // A null response shows the no-data message and leaves the current comment
                    // list untouched.
                    Snackbar.make(
                        findViewById(R.id.main_layout),
                        "" + getResources().getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            })
        }
    }


    /**
     * Posts comment text for banner_Id. Editcommentid is forwarded unchanged to
     * fetchAddCommentInfo.
     */
    public fun api_calling_for_send_comment(banner_Id: String,comment: String,Editcommentid:String) {
        val sharedPreferences = getSharedPreferences("School App", 0)
        var auth_id = sharedPreferences.getString("Auth_ID", "").toString()
        var auth_token = sharedPreferences.getString("Auth_Token", "").toString()
        var user_type = sharedPreferences.getString("User_Type", "").toString()
        var ins_id = sharedPreferences.getString("Ins_id", "").toString()
        viewmodel.fetchAddCommentInfo(auth_id, auth_token, user_type,ins_id,banner_Id,comment,Editcommentid)
        val baseResponse: LiveData<BaseResponse> =
            viewmodel.baseResponse!!
        if (baseResponse != null) {
            // Any non-null response shows the server's message and then closes this screen. A null
            // response keeps the screen open and shows the no-data message instead.
            baseResponse.observe(this, Observer { response ->
                Links.banner_list.clear()
                if (response != null) {
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                    Snackbar.make(
                        findViewById(R.id.main_layout),
                        "" + response.message,
                        Snackbar.LENGTH_LONG
                    ).show()

                    // The delay keeps the Snackbar on screen for two seconds before the activity
                    // finishes.
                    withDelay(2000) { finish() }

                } else {
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                    Snackbar.make(
                        findViewById(R.id.main_layout),
                        "" + getResources().getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            })
        }
    }

    /**
     * Deletes a comment by id using the same session values and the same baseResponse LiveData as
     * sending, so both flows react to that shared result in the same way.
     */
    public fun api_calling_for_delete_comment(commentid: String) {
        val sharedPreferences = getSharedPreferences("School App", 0)
        var auth_id = sharedPreferences.getString("Auth_ID", "").toString()
        var auth_token = sharedPreferences.getString("Auth_Token", "").toString()
        var user_type = sharedPreferences.getString("User_Type", "").toString()
        var ins_id = sharedPreferences.getString("Ins_id", "").toString()
        viewmodel.fetchDeleteCommentInfo(auth_id, auth_token, user_type,ins_id,commentid)
        val baseResponse: LiveData<BaseResponse> =
            viewmodel.baseResponse!!
        if (baseResponse != null) {
            baseResponse.observe(this, Observer { response ->
                Links.banner_list.clear()
                if (response != null) {
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                    Snackbar.make(
                        findViewById(R.id.main_layout),
                        "" + response.message,
                        Snackbar.LENGTH_LONG
                    ).show()
                    withDelay(2000) { finish() }
                } else {
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                    Snackbar.make(
                        findViewById(R.id.main_layout),
                        "" + getResources().getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            })
        }
    }

    /**
     * Runs block on the calling thread's Looper after delay milliseconds, 1000 by default. The
     * callers invoke it from LiveData observers, which run on the main thread.
     */
    fun withDelay(delay: Long = 1000, block: () -> Unit) {
        Handler().postDelayed({ block() }, delay)
    }

    /**
     * Blanks every saved session value and sets Is_Login to "False". commit writes synchronously,
     * so the sign-in screen started afterwards reads the cleared values.
     */
    private fun logout() {
        val sharedPreferences = getSharedPreferences("School App", 0)
        val editor = sharedPreferences.edit()
        editor.putString("FullName", "")
        editor.putString("ContactNumber", "")
        editor.putString("Photo", "")
        editor.putString("Auth_ID", "")
        editor.putString("Auth_Token", "")
        editor.putString("Ins_id", "")
        editor.putString("User_Type", "")
        editor.putString("Is_Login", "False")
        editor.commit()
        finish()
        val i = Intent(this, SignIn_Activity::class.java)
        startActivity(i)
    }

    /**
     * Takes a View, so it is a separate method from the framework's onBackPressed(). It just
     * finishes the activity.
     */
    fun onBackPressed(view: View) {
        finish()
    }
}
