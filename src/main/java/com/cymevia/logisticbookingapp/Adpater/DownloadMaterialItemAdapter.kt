/*
 * Lists VideoModel entries in study_material_item_layout rows, each with a fixed YouTube icon and
 * its name. Tapping a row opens PlayerActivity with the entry's path and File_Type "download".
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.PlayerActivity
import com.vellenia.schoolmanagementsystem.Model.VideoModel
import com.vellenia.schoolmanagementsystem.R
import kotlinx.android.synthetic.main.study_material_item_layout.view.*

class DownloadMaterialItemAdapter(private var arrayList: List<VideoModel>, private val context: Context) :
    RecyclerView.Adapter<DownloadMaterialItemAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.study_material_item_layout, parent, false)
        return ViewHolder(view)
    }
    override fun getItemCount(): Int {
        return arrayList.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Every row gets the same icon regardless of the entry, and the download button stays
            // hidden.
            Glide.with(context).load(context.resources.getDrawable(R.drawable.ic_youtube)).into(holder.itemView.img_icon)
                holder.itemView.download_img.visibility = View.GONE
        // A null name is shown as the text "null" because of the string concatenation.
        holder.itemView.folder_name.setText("" + arrayList.get(position).name)
        holder.itemView.batch_class_cv.setOnClickListener {
            val intent = Intent(context, PlayerActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The path is also concatenated with "", so a null path reaches the player as the
            // string "null".
            intent.putExtra("Url_link","" + arrayList.get(position).path)
            intent.putExtra("File_Type","download")
            context.startActivity(intent)
        }
    }
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
