/*
 * Displays a list of sub-sub-folder entries, where each row shows the entry's name on a square
 * folder background. Tapping the name opens StudyMaterialActivity. The intent carries the batch,
 * chapter, folder and sub-folder ids and names the adapter was built with, plus the tapped entry's
 * own name and id. Tapping the menu icon hands the entry's id and name to the hosting
 * SubSubFolderActivity's edit dialog. When user_type is "4", that icon is hidden instead.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.StudyMaterialActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.SubSubFolderActivity
import com.vellenia.schoolmanagementsystem.Network.model.SubSubFolder.SubSubFolderListDatum
import com.vellenia.schoolmanagementsystem.R

/**
 * The ids and names passed here are copied into every row's intent unchanged, so all rows of one
 * adapter share the same parent path.
 */
class SubSubFolderItemAdapter(private var arrayList: List<SubSubFolderListDatum>,var batch_id:String,var chapter_id:String,var folder_id:String,var sub_folder_id:String,var subject_name:String,var chapter_name:String,var folder_name:String,var sub_folder_name:String,private val context: Context,private var user_type:String)  : RecyclerView.Adapter<SubSubFolderItemAdapter.ViewHolder>(){

    /**
     * Holds no view references, so each bind looks views up by id again.
     */
    class  ViewHolder(view: View) : RecyclerView.ViewHolder(view) {


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.folder_item_layout, parent, false)
        return  ViewHolder(view)
    }

    override fun getItemCount() = arrayList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.btn_folder).setText(""+arrayList.get(position).subSubFolderName)
        holder.itemView.findViewById<RelativeLayout>(R.id.folder_rel).background = context.resources.getDrawable(R.drawable.square_folder_shape)
        // This is the only place visibility is changed, and only to GONE.
        if(user_type.equals("4")){
            holder.itemView.findViewById<ImageView>(R.id.menu_img).visibility = View.GONE
        }

        holder.itemView.findViewById<TextView>(R.id.btn_folder).setOnClickListener {

            val intent = Intent(context, StudyMaterialActivity::class.java)
            // The flag lets startActivity run when context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Prefixing with "" turns each value into a String extra, so a null value is sent as
            // the text "null".
            intent.putExtra("Batch_id", "" + batch_id)
            intent.putExtra("Chapter_id", "" + chapter_id)
            intent.putExtra("Folder_id", ""+folder_id)
            intent.putExtra("Sub_Folder_id", ""+sub_folder_id)
            intent.putExtra("Subject_name", "" + subject_name)
            intent.putExtra("Chapter_name", "" + chapter_name)
            intent.putExtra("Folder_name", ""+folder_name)
            intent.putExtra("Sub_folder_name", ""+sub_folder_name)
            // The position captured at bind time picks the entry whose name and id are sent.
            intent.putExtra("Sub_sub_folder_name", ""+arrayList.get(position).subSubFolderName)
            intent.putExtra("Sub_Sub_Folder_id", ""+arrayList.get(position).subSubFolderId)
            context.startActivity(intent)

        }

        holder.itemView.findViewById<ImageView>(R.id.menu_img).setOnClickListener {
            // The is check means the dialog only opens when the adapter was given a
            // SubSubFolderActivity as context; in any other context the tap does nothing.
            if(context is SubSubFolderActivity){

                (context as SubSubFolderActivity).edit_folder_type_dialogbox(arrayList.get(position).subSubFolderId,arrayList.get(position).subSubFolderName)

            }

        }


    }
}
