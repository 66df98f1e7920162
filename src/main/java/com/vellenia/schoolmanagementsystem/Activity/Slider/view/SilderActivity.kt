/*
 * Lists the banners and reloads them from the server each time the screen resumes. The result is
 * stored in the shared Links.banner_list, which other screens index into. init only prepares the
 * RecyclerView. onResume calls api_calling_for_banner_list, which reads the saved session values,
 * asks BannerViewModel to fetch, and attaches a new BannerItemAdapter whenever the LiveData emits.
 */
package com.vellenia.schoolmanagementsystem.Activity.Slider.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.cymevia.logisticbookingapp.Adpater.BannerItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.Banner.GetBannerBaseResponse
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.BannerViewModel

class SilderActivity : AppCompatActivity() {

    lateinit var viewmodel: BannerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this).get(BannerViewModel::class.java)

        // The layout must be set before init, which looks up the RecyclerView by id.
        setContentView(R.layout.activity_silder)
        init()
    }


    private fun init() {
        Links.set_screenshot_data(this)
        findViewById<RecyclerView>(R.id.banner_detail_rv_list).layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Fetching in onResume rather than onCreate refreshes the list whenever the user returns from
     * a screen opened here, such as AddSilderActivity.
     */
    override fun onResume() {
        super.onResume()
        api_calling_for_banner_list()
    }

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
            // A non-null response replaces the shared list and rebuilds the adapter around it. A
            // null one shows the no-data message, empties the list and attaches an adapter over
            // the empty list, so banners from an earlier load are not left on screen.
            bannerBaseResponse.observe(this, Observer { response ->
                if (response != null) {
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                    Links.banner_list = response.bannerListData

                    findViewById<RecyclerView>(R.id.banner_detail_rv_list).adapter =
                     BannerItemAdapter(Links.banner_list, this)

                } else {
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                    Snackbar.make(
                        findViewById(R.id.main_layout),
                        "" + getResources().getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                    ).show()
                    // Clearing here also empties what other screens read from Links.banner_list.
                    Links.banner_list.clear()
                    findViewById<RecyclerView>(R.id.banner_detail_rv_list).adapter =
                     BannerItemAdapter(Links.banner_list, this)

                }
            })
        }
    }



    /**
     * Opens AddSilderActivity with an empty banner link and id and the Edit extra set to "no".
     */
    fun addSilderPressed(view: View) {
        val i = Intent(this, AddSilderActivity::class.java)
        i.putExtra("Banner_link","")
        i.putExtra("Banner_id","")
        i.putExtra("Edit","no")
  startActivity(i)
    }

    /**
     * Takes a View, so it does not override the framework's onBackPressed(). It just finishes this
     * screen.
     */
    fun onBackPressed(view: View) {
        finish()
    }
}
