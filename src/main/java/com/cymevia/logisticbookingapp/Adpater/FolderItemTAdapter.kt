/*
 * Shows folders as buttons and keeps one selected through the is_selected flags in the shared
 * Links.Folder_list, which is indexed by the same position as arrayList. Clicking a folder sets
 * its flag, clears all the others and rebinds every row with notifyDataSetChanged. On that rebind,
 * the selected row paints its selected background and asks a hosting StudyMaterialTActivity to
 * load that folder's materials. When the menu icon is shown, it hands the folder's id and name to
 * the same activity's edit dialog.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.StudyMaterialTActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.FolderList.FolderListDatum
import com.vellenia.schoolmanagementsystem.R
import kotlinx.android.synthetic.main.folder_item_layout.view.*

class FolderItemTAdapter(
    private var arrayList: List<FolderListDatum?>,
    var batch_id: String,
    var chapter_id: String,
    var subject_name: String,
    var chapter_name: String,
    private val context: Context,
    private var user_type: String,
) : RecyclerView.Adapter<FolderItemTAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.folder_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mAdapter:FolderItemTAdapter=this

        // The !! makes a null entry in arrayList throw when its row is bound, and the empty-string
        // prefix turns a null folderName into the text "null".
        holder.itemView.btn_folder.text = "" + arrayList[position]!!.folderName
        holder.itemView.folder_rel.setBackgroundDrawable(context.resources.getDrawable(R.drawable.square_folder_shape))

        // For user_type "4" or "3" the menu icon is hidden, and for any other value its visibility
        // is left as it was.
        if (user_type=="4"){
            holder.itemView.menu_img.visibility= View.GONE
        } else if (user_type=="3"){
            holder.itemView.menu_img.visibility= View.GONE
        }


        // Links.Folder_list must hold at least as many entries as arrayList, in the same order, or
        // this lookup goes out of range.
        if (Links.Folder_list[position].isIs_selected){
            holder.itemView.folder_rel.setBackgroundDrawable(context.resources.getDrawable(R.drawable.square_folder_shape))
        } else {
            holder.itemView.folder_rel.setBackgroundDrawable(context.resources.getDrawable(R.drawable.square_folder_shape2))
        }


        // The selected folder loads its materials into the hosting activity
        if (Links.Folder_list[position].isIs_selected){
            // This runs on every bind, so the activity reloads the selected folder each time that
            // row is bound, including after the full refresh that a click triggers.
            if (context is StudyMaterialTActivity){
                (context as StudyMaterialTActivity).set_data_folder_wisa(arrayList[position]!!.folderId)
            }
        }


        // The listener keeps the position from bind time, and the loop leaves exactly one flag
        // set: with three folders and a click on index 1, the flags become false, true, false.
        holder.itemView.btn_folder.setOnClickListener {
            for (i in 0 until  Links.Folder_list.size) {
                if (position==i){
                    Links.Folder_list[i].isIs_selected = true
                } else {
                    Links.Folder_list[i].isIs_selected = false
                }
            }
            // A full refresh is needed because the previously selected row, wherever it sits, must
            // repaint its background too.
            mAdapter.notifyDataSetChanged()
        }


        holder.itemView.menu_img.setOnClickListener {
            // The menu does nothing unless the adapter was built with a StudyMaterialTActivity as
            // its context.
            if (context is StudyMaterialTActivity){
                (context as StudyMaterialTActivity).edit_folder_type_dialogbox(arrayList[position]!!.folderId,arrayList[position]!!.folderName)
            }
        }


    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
