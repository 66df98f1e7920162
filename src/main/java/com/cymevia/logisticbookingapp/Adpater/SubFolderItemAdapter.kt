/*
 * Lists the sub-folders of one folder as folder tiles. Tapping a name opens SubSubFolderActivity
 * and forwards the batch, chapter and folder identifiers and names given to the constructor,
 * together with the tapped sub-folder's id and name. The menu icon passes that sub-folder's id and
 * name to the edit dialog of SubFolderActivity, and it is hidden when user_type is "4".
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

import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.SubFolderActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.SubSubFolderActivity
import com.vellenia.schoolmanagementsystem.Network.model.SubFolder.SubFolderListDatum
import com.vellenia.schoolmanagementsystem.R

class SubFolderItemAdapter(
    private var arrayList: List<SubFolderListDatum>,
    var batch_id: String,
    var chapter_id: String,
    var folder_id: String,
    var subject_name: String,
    var chapter_name: String,
    var folder_name: String,
    private val context: Context,
    private var user_type: String
) : RecyclerView.Adapter<SubFolderItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mView = LayoutInflater.from(context).inflate(R.layout.folder_item_layout, parent, false)
        return ViewHolder(mView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.btn_folder).text =
            "" + arrayList[position].subFolderName
        // Every row gets the same folder background drawable.
        holder.itemView.findViewById<RelativeLayout>(R.id.folder_rel)
            .setBackgroundDrawable(context.resources.getDrawable(R.drawable.square_folder_shape))
        // user_type is fixed for the whole adapter, so every row hides the menu in the same way
        // and recycled rows never need it shown again.
        if (user_type.equals("4")) {
            holder.itemView.findViewById<ImageView>(R.id.menu_img).visibility = View.GONE
        }


        holder.itemView.findViewById<TextView>(R.id.btn_folder).setOnClickListener {
            val intent = Intent(context, SubSubFolderActivity::class.java)
            // Starting an activity from a context that is not an Activity requires this flag; here
            // it is set regardless of the context's type.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Each extra is sent as a String, and the concatenation turns a null value into the
            // text "null".
            intent.putExtra("Batch_id", "" + batch_id)
            intent.putExtra("Chapter_id", "" + chapter_id)
            intent.putExtra("Folder_id", "" + folder_id)
            // The listener uses the position captured when the row was bound.
            intent.putExtra("Sub_Folder_id", "" + arrayList[position].subFolderId)
            intent.putExtra("Subject_name", "" + subject_name)
            intent.putExtra("Chapter_name", "" + chapter_name)
            intent.putExtra("Folder_name", "" + folder_name)
            intent.putExtra("Sub_folder_name", "" + arrayList[position].subFolderName)
            context.startActivity(intent)
        }

        holder.itemView.findViewById<ImageView>(R.id.menu_img).setOnClickListener {
            // With any other context, the menu tap does nothing.
            if (context is SubFolderActivity) {
                var obj: SubFolderActivity = context as SubFolderActivity
                obj.edit_folder_type_dialogbox(
                    arrayList.get(position).subFolderId,
                    arrayList.get(position).subFolderName
                )
            }
        }


    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Holds no view references; onBindViewHolder finds each view by id on every bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }
}
