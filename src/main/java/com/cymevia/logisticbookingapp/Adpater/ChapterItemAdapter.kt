/*
 * Binds a list of chapter records to RecyclerView rows, showing each chapter name and, depending
 * on user_type, the upload label and edit icon. Tapping a row starts FolderNameActivity with the
 * batch, chapter and subject passed as string extras. Tapping the edit icon calls back into the
 * hosting SubjectActivity. The list, batch_id, subejct_name and user_type are fixed at
 * construction and read again on every bind.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.FolderNameActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.SubjectActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.ChapterList.ChapterListDatum
import com.vellenia.schoolmanagementsystem.R
import kotlinx.android.synthetic.main.chapter_item_layout.view.*

class ChapterItemAdapter(private var arrayList: List<out ChapterListDatum>,
                         var batch_id: String="",
                         var subejct_name: String="",
                         private val context: Context,
                         val user_type : String ="") : RecyclerView.Adapter<ChapterItemAdapter.ViewHolder>() {

    // Holds only the inflated row; its child views are reached through Kotlin synthetic lookups on
    // itemView.
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.chapter_item_layout, parent, false)
        return ViewHolder(view)
    }
    override fun getItemCount(): Int {
        return arrayList.size
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Concatenating onto an empty string yields a String even when chapterName is null, and in
        // that case the row reads null.
        holder.itemView.name_txt.text = "" + arrayList[position].chapterName
        holder.itemView.upload_material_txt.text = "Upload Material"
        // For user_type "4" both the upload label and the edit icon are hidden, while the other
        // branch sets only the upload label visible.
        if (user_type=="4"){
            holder.itemView.upload_material_txt.visibility = View.GONE
            holder.itemView.iv_edit.visibility = View.GONE
        }else{
            holder.itemView.upload_material_txt.visibility = View.VISIBLE
        }

        holder.itemView.user_rel.setOnClickListener {
            val intent = Intent(context, FolderNameActivity::class.java)
            // NEW_TASK lets the start succeed when the supplied context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("Batch_id", "" + batch_id)
            intent.putExtra("Chapter_id", "" + arrayList[position].chapterId)
            intent.putExtra("Subject_Name", "" + subejct_name)
            intent.putExtra("Chapter_Name", "" + arrayList[position].chapterName)
            context.startActivity(intent)
        }

        holder.itemView.iv_edit.setOnClickListener {
            if (context is SubjectActivity) {
                // Sends the subjectId of the first entry in Links.subject_list flagged as
                // selected, or an empty string when none is. Under any host other than
                // SubjectActivity the tap does nothing.
                context.open_edit_chapter(Links.subject_list.firstOrNull { it.isIs_selected }?.subjectId ?: "", subejct_name, arrayList[position].chapterId, arrayList[position].chapterName)
            }
        }

    }

}
