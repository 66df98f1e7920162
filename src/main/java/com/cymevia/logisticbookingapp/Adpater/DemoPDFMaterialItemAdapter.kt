/*
 * Binds a list of StudyMaterialList entries into study_material_new_item_layout rows. Each row
 * shows a type icon, the material's id, name, thumbnail and creation date. Edit and delete icons
 * appear unless user_type is "4". Tapping the card opens a screen chosen by studyMaterialFileType:
 * "video link" and "video" go to PlayerActivity, "file" goes to OpenPDFFileActivity, and every
 * other value goes to MaterialShowActivity. Edit opens FreeStudyMaterialActivity. Delete calls
 * back into the host only when the context is a ViewBatchActivity.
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
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.PlayerActivity
import com.vellenia.schoolmanagementsystem.Network.model.DemoStudyMaterial.StudyMaterialList
import com.vellenia.schoolmanagementsystem.R
import kotlinx.android.synthetic.main.study_material_new_item_layout.view.*

class DemoPDFMaterialItemAdapter(var user_type : String,private var arrayList: List<StudyMaterialList>, private val context: Context) :
    RecyclerView.Adapter<DemoPDFMaterialItemAdapter.ViewHolder>() {
    // The row is inflated against parent with attachToRoot false, so the parent's layout params
    // apply while RecyclerView attaches the view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.study_material_new_item_layout, parent, false)
        return ViewHolder(view)
    }
    // The count follows the list given at construction, and nothing in this class reassigns it, so
    // the adapter shows that list as it was passed in.
    override fun getItemCount(): Int {
        return arrayList.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Students (user type "4") cannot edit or delete materials
        if(user_type == "4"){
            holder.itemView.delete_icon.visibility = View.GONE
            holder.itemView.edit_icon.visibility = View.GONE
        }else{
            // Both branches set visibility explicitly because holders are recycled, so a row once
            // hidden for user type "4" would otherwise stay hidden when reused.
            holder.itemView.delete_icon.visibility = View.VISIBLE
            holder.itemView.edit_icon.visibility = View.VISIBLE
        }
        // Only "photo" and "Photo" are matched in either case; other comparisons are exact. A
        // "video" item falls through to the last branch and gets the same YouTube icon as "video
        // link". The download image is hidden in every branch.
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
        // Concatenating with "" turns a number into text and a null field into the literal text
        // "null".
        holder.itemView.material_id.setText("" + arrayList.get(position).studyMaterialId)
        holder.itemView.folder_name.setText("" + arrayList.get(position).studyMaterialName)
        // The gradient drawable is shown as the placeholder until the thumbnail from
        // mStudyMaterialThumb has loaded.
        Glide.with(context)
            .load(arrayList.get(position).mStudyMaterialThumb)
            .placeholder(context.resources.getDrawable(R.drawable.grdient_primary_color))
            .into(holder.itemView.thumbnail_img)

        holder.itemView.created_date_txt.setText("" + arrayList[position].mStudyMaterialCreatedDate)

        // The edit screen gets the row index captured at bind time as a string, not the material
        // id, plus the fixed flags type "2" and is_edit "yes".
        holder.itemView.edit_icon.setOnClickListener {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the adapter's context is
            // not an Activity.
            val intent = Intent(context, FreeStudyMaterialActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("position",position.toString())
            intent.putExtra("type","2")
            intent.putExtra("is_edit","yes")
            context.startActivity(intent)
        }
        // "video link" and "video" send identical extras to PlayerActivity, so the player tells
        // them apart only by File_Type.
        holder.itemView.batch_class_cv.setOnClickListener {
            if (arrayList.get(position).studyMaterialFileType == "video link") {
                val intent = Intent(context, PlayerActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Url_link", arrayList.get(position).studyMaterialFile)
                intent.putExtra("File_Type", arrayList.get(position).studyMaterialFileType)
                context.startActivity(intent)
            } else if (arrayList.get(position).studyMaterialFileType == "video") {
                val intent = Intent(context, PlayerActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Url_link", arrayList.get(position).studyMaterialFile)
                intent.putExtra("File_Type", arrayList.get(position).studyMaterialFileType)
                context.startActivity(intent)
            } else if (arrayList.get(position).studyMaterialFileType == "file") {
                // PDF files are opened with Page_type "server" and the material's name as the
                // screen header.
                val intent = Intent(context, OpenPDFFileActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Url_link", arrayList.get(position).studyMaterialFile)
                intent.putExtra("File_Type", arrayList.get(position).studyMaterialFileType)
                intent.putExtra("Page_type","server")
                intent.putExtra("Header",arrayList.get(position).studyMaterialName)
                context.startActivity(intent)
            } else {
                // Every other type, including "photo", "Photo" and "audio", lands here with an
                // empty Header.
                val intent = Intent(context, MaterialShowActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Url_link", arrayList.get(position).studyMaterialFile)
                intent.putExtra("File_Type", arrayList.get(position).studyMaterialFileType)
                intent.putExtra("Header","")
                context.startActivity(intent)
            }
        }
        holder.itemView.delete_icon.setOnClickListener(View.OnClickListener {
            // The delete call receives the material's id, not its row position. If the context is
            // any other class, tapping delete does nothing.
            if(context is ViewBatchActivity)
                (context).api_calling_for_delete_study_material(arrayList.get(position).studyMaterialId)
        })
    }
    // The holder keeps no view fields, and every view is reached through the synthetic accessors
    // on itemView.
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
