/*
 * Lists downloaded videos (VideoModel) in download_creation_item_layout, reaching views through
 * synthetic properties on itemView. Each row shows a fixed video icon and the name. A tap starts
 * PlayerActivity with the path, File_Type "download" and the name as extras. The delete icon sends
 * the row position to the hosting DownloadVideoActivity, which performs the deletion.
 */
package com.vellenia.schoolmanagementsystem.Activity.Download.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.PlayerActivity
import com.vellenia.schoolmanagementsystem.Activity.Download.view.DownloadVideoActivity
import com.vellenia.schoolmanagementsystem.Model.VideoModel
import com.vellenia.schoolmanagementsystem.R
import kotlinx.android.synthetic.main.download_creation_item_layout.view.*

/**
 * Downloaded videos (the "Video" tab): a tap plays the local file in PlayerActivity.
 */
class MyVIDEOcreationAdapter(private val context: Context, private var arrayList: List<VideoModel>) :
    RecyclerView.Adapter<MyVIDEOcreationAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.download_creation_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every video row gets the same drawable, not a frame from the file.
        holder.itemView.creation_img.setImageResource(R.drawable.ic_youtube)
        holder.itemView.creation_name_txt.text = "" + arrayList[position].name
        holder.itemView.creation_cv.setOnClickListener {
            val intent = Intent(context, PlayerActivity::class.java)
            // Url_link carries the local file path, and "" turns a null path into "null".
            intent.putExtra("Url_link", "" + arrayList[position].path)
            // "download" is the File_Type this list sends to PlayerActivity.
            intent.putExtra("File_Type", "download")
            intent.putExtra("Header", "" + arrayList[position].name)
            // NEW_TASK lets the launch succeed from a context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
        // The host asks first and then deletes the file; 2 is its M_Type for this list.
        holder.itemView.creation_delete_img.setOnClickListener {
            // Delete happens only when the context is a DownloadVideoActivity. Any other host
            // ignores the tap.
            if (context is DownloadVideoActivity) {
                // The bound position identifies which video entry the host removes.
                context.OnDeleteItemClick(2, position, context.resources.getString(R.string.lbl_delete_mes))
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
