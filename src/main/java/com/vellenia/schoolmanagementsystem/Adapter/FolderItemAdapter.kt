/*
 * Shows one clickable row per folder, and each row opens SubFolderActivity for that folder. A menu
 * icon on the row asks the hosting screen to edit the folder. The batch id, chapter id, subject
 * name and chapter name given to the constructor are copied into every launch Intent, along with
 * the clicked folder's id and name. What the menu icon does depends on the runtime type of the
 * context: only a FolderNameActivity or StudyMaterialTActivity host reacts to it.
 */
package com.vellenia.schoolmanagementsystem.Adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.FolderNameActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.StudyMaterialTActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.SubFolderActivity
import com.vellenia.schoolmanagementsystem.Network.model.FolderList.FolderListDatum
import com.vellenia.schoolmanagementsystem.R

import kotlinx.android.synthetic.main.folder_item_layout.view.*

class FolderItemAdapter(private var arrayList: List<FolderListDatum>, var batch_id: String,
                        var chapter_id: String, var subject_name: String, var chapter_name: String, private val context: Context,
                        private var user_type: String) :
    RecyclerView.Adapter<FolderItemAdapter.ViewHolder>() {

    // Inflates with the adapter's own context and passes false so the view only takes parent's
    // layout params, because RecyclerView adds the row itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderItemAdapter.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.folder_item_layout, parent, false)
        return ViewHolder(view)

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.itemView.btn_folder.text = "" + arrayList[position].folderName
        holder.itemView.folder_rel.setBackgroundDrawable(context.resources.getDrawable(R.drawable.square_folder_shape))

        // user_type is never reassigned after construction, so a menu icon hidden here never needs
        // to be made visible again on a recycled row.
        if (user_type == "4") {
            holder.itemView.menu_img.visibility = View.GONE
        }
        holder.itemView.btn_folder.setOnClickListener {
            val intent = Intent(context, SubFolderActivity::class.java)
            // Starting an activity from a context that is not an Activity requires this flag.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("Batch_id", "" + batch_id)
            intent.putExtra("Chapter_id", "" + chapter_id)
            intent.putExtra("Folder_id", "" + arrayList[position].folderId)
            intent.putExtra("Subject_name", "" + subject_name)
            intent.putExtra("Chapter_name", "" + chapter_name)
            intent.putExtra("Folder_name", "" + arrayList[position].folderName)
            // Both deeper sub-folder ids are sent as "0" for every row of this list.
            intent.putExtra("Sub_Folder_id", "0")
            intent.putExtra("Sub_Sub_Folder_id", "0")
            context.startActivity(intent)
        }

        // With any other host type the click does nothing. Exceptions thrown by the
        // FolderNameActivity call are caught and dropped, while those from the
        // StudyMaterialTActivity call propagate.
        holder.itemView.menu_img.setOnClickListener {
            if (context is FolderNameActivity) {
                try {
                    var material_id = arrayList[position].folderId
                    var batchName = arrayList[position].folderName
                    context.edit_folder_type_dialogbox(material_id, batchName)
                } catch (e: Exception) {

                }
            }
            else if(context is StudyMaterialTActivity) {
                var material_id = arrayList[position].folderId
                var batchName = arrayList[position].folderName
                context.edit_folder_type_dialogbox(material_id, batchName)
            }


        }


    }
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }
}
