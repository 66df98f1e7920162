/*
 * Binds StudyMaterialList entries into study_material_new_item_layout rows. It uses the same icon,
 * text, thumbnail and edit/delete visibility handling as the PDF list. Playback differs: "video
 * link" and "video" items are passed to the hosting ViewBatchActivity's open_player instead of
 * starting an activity directly. "file" items open OpenPDFFileActivity, and any other type opens
 * MaterialShowActivity. Edit opens FreeStudyMaterialActivity with type "1". Delete, like playback,
 * works only when the context is a ViewBatchActivity.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.FreeStudyMaterialActivity
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.ViewBatchActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.MaterialShowActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.OpenPDFFileActivity
import com.vellenia.schoolmanagementsystem.Network.model.DemoStudyMaterial.StudyMaterialList
import com.vellenia.schoolmanagementsystem.R
import kotlinx.android.synthetic.main.study_material_new_item_layout.view.*

class DemoVideoMaterialItemAdapter(var user_type : String,private var arrayList: List<StudyMaterialList>, private val context: Context) :
    RecyclerView.Adapter<DemoVideoMaterialItemAdapter.ViewHolder>() {
    // Inflating with attachToRoot false leaves attaching the row to RecyclerView.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.study_material_new_item_layout, parent, false)
        return ViewHolder(view)
    }
    // The size comes from the constructor's list, which this class never replaces.
    override fun getItemCount(): Int {
        return arrayList.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Students (user type "4") cannot edit or delete materials
        if(user_type == "4"){
            holder.itemView.delete_icon.visibility = View.GONE
            holder.itemView.edit_icon.visibility = View.GONE
        }else{
            // Visibility is reset in both branches so a recycled holder never keeps the previous
            // row's state.
            holder.itemView.delete_icon.visibility = View.VISIBLE
            holder.itemView.edit_icon.visibility = View.VISIBLE
        }
            // Matching is exact apart from the two spellings of photo. "video" and unknown types
            // share the YouTube icon with "video link". download_img is always hidden.
            if (arrayList.get(position).studyMaterialFileType == "photo" || arrayList.get(position).studyMaterialFileType == "Photo") {
            Glide.with(context).load(context.resources.getDrawable(R.drawable.ic_gallery)).into(holder.itemView.img_icon)
                holder.itemView.download_img.visibility = View.GONE
            } else if (arrayList.get(position).studyMaterialFileType == "file") {
            Glide.with(context).load(context.resources.getDrawable(R.drawable.ic_pdf_file)).into(holder.itemView.img_icon)
                holder.itemView.download_img.visibility = View.GONE
            } else if (arrayList.get(position).studyMaterialFileType == "audio") {
            Glide.with(context).load(context.resources.getDrawable(R.drawable.ic_headphones)).into(holder.itemView.img_icon)
                holder.itemView.download_img.visibility = View.GONE
            } else if (arrayList.get(position).studyMaterialFileType == "video link") {
            Glide.with(context).load(context.resources.getDrawable(R.drawable.ic_youtube)).into(holder.itemView.img_icon)
                holder.itemView.download_img.visibility = View.GONE
            } else {
            Glide.with(context).load(context.resources.getDrawable(R.drawable.ic_youtube)).into(holder.itemView.img_icon)
                holder.itemView.download_img.visibility = View.GONE
            }
        // String concatenation renders null fields as "null".
        holder.itemView.material_id.setText("" + arrayList.get(position).studyMaterialId)
        holder.itemView.folder_name.setText("" + arrayList.get(position).studyMaterialName)
        // The placeholder gradient covers the thumbnail slot while mStudyMaterialThumb loads.
        Glide.with(context)
            .load(arrayList.get(position).mStudyMaterialThumb)
            .placeholder(context.resources.getDrawable(R.drawable.grdient_primary_color))
            .into(holder.itemView.thumbnail_img)

        holder.itemView.created_date_txt.setText("" + arrayList[position].mStudyMaterialCreatedDate)

        // The bind-time position is sent as a string, together with type "1" and is_edit "yes".
        holder.itemView.edit_icon.setOnClickListener {
            val intent = Intent(context, FreeStudyMaterialActivity::class.java)
            // The new-task flag allows launching from a context that may not be an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("position",position.toString())
            intent.putExtra("type","1")
            intent.putExtra("is_edit","yes")
            context.startActivity(intent)
        }
        holder.itemView.batch_class_cv.setOnClickListener {
            // Both video types pass the file, type and name to open_player, plus a literal that
            // matches the branch taken. If the context is not a ViewBatchActivity, the tap is
            // ignored.
            if (arrayList.get(position).studyMaterialFileType == "video link") {
                if (context is ViewBatchActivity){
                    context.open_player(arrayList.get(position).studyMaterialFile,arrayList.get(position).studyMaterialFileType,arrayList.get(position).studyMaterialName,"video link")
                }
            } else if (arrayList.get(position).studyMaterialFileType == "video") {
                if (context is ViewBatchActivity){
                    context.open_player(arrayList.get(position).studyMaterialFile,arrayList.get(position).studyMaterialFileType,arrayList.get(position).studyMaterialName,"video")
                }
            } else if (arrayList.get(position).studyMaterialFileType == "file") {
                // PDF files open with Page_type "server" and the name as Header.
                val intent = Intent(context, OpenPDFFileActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Url_link", arrayList.get(position).studyMaterialFile)
                intent.putExtra("File_Type", arrayList.get(position).studyMaterialFileType)
                intent.putExtra("Page_type","server")
                intent.putExtra("Header",arrayList.get(position).studyMaterialName)
                context.startActivity(intent)
            } else {
                // Photos, audio and any unrecognized type open MaterialShowActivity with a blank
                // Header.
                val intent = Intent(context, MaterialShowActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Url_link", arrayList.get(position).studyMaterialFile)
                intent.putExtra("File_Type", arrayList.get(position).studyMaterialFileType)
                intent.putExtra("Header","")
                context.startActivity(intent)
            }
        }
        holder.itemView.delete_icon.setOnClickListener(View.OnClickListener {
            // The material's id, not its position, is handed to the host's delete call. With any
            // other context, nothing happens.
            if(context is ViewBatchActivity)
                (context).api_calling_for_delete_study_material(arrayList.get(position).studyMaterialId)
        })
    }
    // Views are reached through itemView's synthetic accessors, so the holder stores nothing.
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
