/*
 * Shows the shared download material list from Links in a two-column grid, or shows an empty-state
 * text instead when that list has no items. onCreate sets a light status bar, plays a slide-in
 * transition and marks the window secure before it inflates the layout. It then calls init and
 * click_fun. Both look views up by id, so they only work after setContentView. The empty check
 * runs once per creation.
 */
package com.vellenia.schoolmanagementsystem.Activity.HomeTab

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cymevia.logisticbookingapp.Adpater.DownloadMaterialItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R

class DownloadVideoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        // FLAG_SECURE keeps this window's contents out of screenshots and off non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        )
        setContentView(R.layout.activity_download_video)
        init()
        click_fun()
    }

    private fun init() {
        val rv_material_list = findViewById<RecyclerView>(R.id.rv_video_list)
        // Span count 2 lays the items out two per row.
        val linearLayoutManager1 = GridLayoutManager(applicationContext, 2)
        rv_material_list.layoutManager = linearLayoutManager1
        val videoItemAdapter = DownloadMaterialItemAdapter(Links.download_material_list, this)
        rv_material_list.adapter = videoItemAdapter
        Log.e("array_size", " " + Links.download_material_list)
        // When the list is empty, the text replaces the grid. Otherwise the grid is shown and the
        // text is hidden.
        if (Links.download_material_list.size == 0) {
            findViewById<TextView>(R.id.empty_video_list).visibility = View.VISIBLE
            rv_material_list.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.empty_video_list).visibility = View.GONE
            rv_material_list.visibility = View.VISIBLE
        }
    }

    private fun click_fun() {
        // The back icon finishes the activity, which returns to the previous screen.
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
    }
}
