/*
 * Lists downloaded PDFs (VideoModel) in download_creation_item_layout, using synthetic view
 * properties. Each row shows a fixed PDF icon and the file name. A tap opens OpenPDFFileActivity
 * with the path, File_Type "file" and the name as extras. The delete icon forwards the row
 * position to the hosting DownloadVideoActivity, which handles confirmation and removal.
 */
package com.vellenia.schoolmanagementsystem.Activity.Download.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.OpenPDFFileActivity
import com.vellenia.schoolmanagementsystem.Activity.Download.view.DownloadVideoActivity
import com.vellenia.schoolmanagementsystem.Model.VideoModel
import com.vellenia.schoolmanagementsystem.R
import kotlinx.android.synthetic.main.download_creation_item_layout.view.*

/**
 * Downloaded PDFs (the "PDF" tab): a tap opens the local file in OpenPDFFileActivity.
 */
class MyPDFcreationAdapter(private val context: Context, private var arrayList: List<VideoModel>) :
    RecyclerView.Adapter<MyPDFcreationAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.download_creation_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A constant drawable is used for every PDF. Nothing is read from the file to draw the
        // row.
        holder.itemView.creation_img.setImageResource(R.drawable.ic_pdf_file)
        holder.itemView.creation_name_txt.text = "" + arrayList[position].name
        holder.itemView.creation_cv.setOnClickListener {
            val intent = Intent(context, OpenPDFFileActivity::class.java)
            // The local path travels as Url_link, and a null path becomes the string "null".
            intent.putExtra("Url_link", "" + arrayList[position].path)
            // "file" is the File_Type value this list sends, beside "audio", "photo" and
            // "download" in the other download lists.
            intent.putExtra("File_Type", "file")
            intent.putExtra("Header", "" + arrayList[position].name)
            // Any Page_type other than "server" makes the viewer open Url_link as a local path.
            intent.putExtra("Page_type", "local")
            // NEW_TASK allows starting from a context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
        // The host asks first and then deletes the file; 1 is its M_Type for this list.
        holder.itemView.creation_delete_img.setOnClickListener {
            // Delete only acts under a DownloadVideoActivity context. Elsewhere the icon has no
            // effect.
            if (context is DownloadVideoActivity) {
                // The row's bound position tells the host which PDF entry to delete.
                context.OnDeleteItemClick(1, position, context.resources.getString(R.string.lbl_delete_mes))
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
