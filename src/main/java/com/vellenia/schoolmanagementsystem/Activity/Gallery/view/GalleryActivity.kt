/*
 * Shows the gallery entries for the selected batch in a two-column grid and reloads them from the
 * view model every time the screen resumes. onCreate sets the window flags, gets the view model
 * and inflates the layout, then init sets up the grid. On resume, the credentials stored in the
 * "School App" preferences and Links.selected_batch_id go to the view model, and the activity
 * observes the LiveData it returns. A non-null response fills the shared Links.gallery_list and a
 * new adapter; a null response shows the no-data layout.
 */
package com.vellenia.schoolmanagementsystem.Activity.Gallery.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.vellenia.schoolmanagementsystem.Activity.Gallery.adapter.GalleryItemAdapter
import com.vellenia.schoolmanagementsystem.Activity.Gallery.viewmodel.GalleyViewModel
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R

class GalleryActivity : AppCompatActivity() {

    lateinit var viewmodel: GalleyViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // Prevent screenshots and screen recording of this screen
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // The view model is scoped to this activity, so it outlives configuration changes such as
        // rotation.
        viewmodel = ViewModelProvider(this).get(GalleyViewModel::class.java)
        setContentView(R.layout.activity_gallery)
        init()
    }

    private fun init() {
        Links.set_screenshot_data(this@GalleryActivity)
        val pref = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val user_type = pref.getString("User_Type", "")
        // The add button is hidden only when the stored type is exactly "4"; a missing preference
        // reads as "" and leaves the button visible.
        if (user_type == "4") {
            val gallery_detail_fab =
                findViewById<FloatingActionButton>(R.id.gallery_detail_fab)
            gallery_detail_fab.visibility = View.GONE
        }

        findViewById<RecyclerView>(R.id.gallery_rv).layoutManager =
            GridLayoutManager(applicationContext, 2)
    }

    /**
     * Shows the loader first; either branch of the observer hides it again.
     */
    private fun api_calling_for_gallery_list() {


        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val pref = getSharedPreferences("School App", Context.MODE_PRIVATE)

        var auth_ID =
            pref.getString("Auth_ID", "").toString()
        var auth_Token =
            pref.getString("Auth_Token", "").toString()
        var user_type =
            pref.getString("User_Type", "").toString()
        var ins_id =
            pref.getString("Ins_id", "").toString()
        // The fetch must come before observe, because it replaces the galleryListBaseResponse
        // reference; observing first would attach to the old LiveData.
        viewmodel.fetchGalleryListInfo(
            auth_ID,
            auth_Token,
            user_type,
            ins_id,
            Links.selected_batch_id
        )
        // If the repository is null, this safe call observes nothing and the loader stays visible.
        viewmodel.galleryListBaseResponse?.observe(this, { response ->
            if (response != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                Links.gallery_list.clear()
                Links.gallery_list = response.announcementData
                findViewById<View>(R.id.noDataLayoutGallery)?.visibility = View.GONE
                findViewById<RecyclerView>(R.id.gallery_rv)?.visibility = View.VISIBLE
                // The adapter is rebuilt on each response, using the user_type read when this
                // method was called.
                findViewById<RecyclerView>(R.id.gallery_rv).adapter =
                    GalleryItemAdapter(user_type, Links.gallery_list, this)
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                findViewById<View>(R.id.noDataLayoutGallery)?.visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.gallery_rv)?.visibility = View.GONE
            }
        })
    }

    /**
     * Fetching here rather than in onCreate means changes made in AddGalleryActivity show up when
     * the user returns.
     */
    override fun onResume() {
        super.onResume()
        api_calling_for_gallery_list()
    }

    fun onOpenAddGallery(view: View) {
        val gallery_add = Intent(this, AddGalleryActivity::class.java)
        // Both extras are passed as strings, so the receiver must read them with getStringExtra.
        gallery_add.putExtra("position", "0")
        gallery_add.putExtra("Edit", "no")
        startActivity(gallery_add)
    }

    /**
     * This is a click handler that takes a View, not an override of the system back callback.
     */
    fun onBackPressed(view: View) {
        finish()
    }
}
