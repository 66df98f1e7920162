/*
 * Binds study material entries to card rows. Each row gets an icon chosen from its file type, a
 * Glide-loaded thumbnail, and its id, name and creation date. A tap on the card is routed by file
 * type to a player on the hosting ViewBatchActivity, to OpenPDFFileActivity or to
 * MaterialShowActivity. The edit icon starts FreeStudyMaterialActivity, and the delete icon asks
 * ViewBatchActivity to remove the item. user_type decides whether edit and delete are offered at
 * all.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.annotation.SuppressLint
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

class DemoMaterialItemAdapter(var user_type: String,
    private var arrayList: List<out StudyMaterialList>,
    private val context: Context) : RecyclerView.Adapter<DemoMaterialItemAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.study_material_new_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both icons are set in each branch, so a recycled row does not keep the visibility of an
        // earlier item; user_type "4" hides them.
        if (user_type=="4") {
            holder.itemView.delete_icon.visibility = View.GONE
            holder.itemView.edit_icon.visibility = View.GONE
        }else{
            holder.itemView.delete_icon.visibility = View.VISIBLE
            holder.itemView.edit_icon.visibility = View.VISIBLE
        }
        // These comparisons are case-sensitive. Only "photo" and "Photo" get the gallery icon, and
        // a type such as "video" or "PDF" falls through to the last branch and shows the YouTube
        // icon. Every branch hides download_img.
        if (arrayList[position].studyMaterialFileType.equals("photo") || arrayList[position].studyMaterialFileType.equals("Photo")) {
            Glide.with(context).load(context.resources.getDrawable(R.drawable.ic_gallery)).into(holder.itemView.img_icon)
            holder.itemView.download_img.visibility = View.GONE
        } else if (arrayList[position].studyMaterialFileType.equals("file")) {
            Glide.with(context).load(context.resources.getDrawable(R.drawable.ic_pdf_file)).into(holder.itemView.img_icon)
            holder.itemView.download_img.visibility = View.GONE
        } else if (arrayList[position].studyMaterialFileType.equals("audio")) {
            Glide.with(context).load(context.resources.getDrawable(R.drawable.ic_headphones)).into(holder.itemView.img_icon)
            holder.itemView.download_img.visibility = View.GONE
        } else if (arrayList[position].studyMaterialFileType.equals("video link")) {
            Glide.with(context).load(context.resources.getDrawable(R.drawable.ic_youtube)).into(holder.itemView.img_icon)
            holder.itemView.download_img.visibility = View.GONE
        } else {
            Glide.with(context).load(context.resources.getDrawable(R.drawable.ic_youtube)).into(holder.itemView.img_icon)
            holder.itemView.download_img.visibility = View.GONE
        }
        // The empty-string prefix turns the id into text whatever its type; a null value would
        // show as null.
        holder.itemView.material_id.text = "" + arrayList[position].studyMaterialId
        holder.itemView.folder_name.text = "" + arrayList[position].studyMaterialName
        // The gradient drawable is shown while the thumbnail URL is loading.
        Glide.with(context)
            .load(arrayList[position].getmStudyMaterialThumb())
            .placeholder(context.resources.getDrawable(R.drawable.grdient_primary_color))
            .into(holder.itemView.thumbnail_img)
        holder.itemView.created_date_txt.text = ""+arrayList[position].getmStudyMaterialCreatedDate()

        // Only the adapter position travels, as a string such as "3", together with type "0" and
        // is_edit "yes", so the receiving screen must resolve the item from that index.
        holder.itemView.edit_icon.setOnClickListener {
            val intent = Intent(context, FreeStudyMaterialActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("position", "" + position.toString())
            intent.putExtra("type", "0")
            intent.putExtra("is_edit", "yes")
            context.startActivity(intent)
        }

        // The checks run in order: "video link" and "video" go to the host player with the
        // matching mode string, and "file" opens the PDF screen. Every other type, photo and audio
        // included, goes to MaterialShowActivity.
        holder.itemView.batch_class_cv.setOnClickListener {
            if (arrayList[position].studyMaterialFileType.equals("video link")) {
                // The player is reached only through a ViewBatchActivity host; under any other
                // context a tap on a video does nothing.
                if (context is ViewBatchActivity) {
                    context.open_player(arrayList[position].studyMaterialFile,
                            arrayList[position].studyMaterialFileType, arrayList[position].studyMaterialName, "video link")
                }
            }
            else if (arrayList[position].studyMaterialFileType.equals("video")) {
                if (context is ViewBatchActivity) {
                    context.open_player(arrayList[position].studyMaterialFile,
                    arrayList[position].studyMaterialFileType, arrayList[position].studyMaterialName, "video")
                }
            }
            else if (arrayList[position].studyMaterialFileType.equals("file")) {
                // The PDF screen receives the remote link as Url_link, the material name as Header
                // and Page_type "server".
                val intent = Intent(context, OpenPDFFileActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Url_link", arrayList[position].studyMaterialFile)
                intent.putExtra("File_Type", arrayList[position].studyMaterialFileType)
                intent.putExtra("Header", arrayList[position].studyMaterialName)
                intent.putExtra("Page_type", "server")
                context.startActivity(intent)
            }
            else {
                val intent = Intent(context, MaterialShowActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Url_link", arrayList[position].studyMaterialFile)
                intent.putExtra("File_Type", arrayList[position].studyMaterialFileType)
                // Header is sent empty on this path, unlike the PDF path, which sends the material
                // name.
                intent.putExtra("Header", "")
                context.startActivity(intent)
            }
        }

        // Deletion is delegated to the host by studyMaterialId, and the adapter's own list is left
        // unchanged here.
        holder.itemView.delete_icon.setOnClickListener {
            if (context is ViewBatchActivity){
                context.api_calling_for_delete_study_material(arrayList[position].studyMaterialId)
            }
        }

    }
}
