/*
 * Binds running homework records to rows with view, edit and attachment actions, choosing the
 * screens by user type. User type "4" cannot see the edit action, and view opens
 * StudentUploadHWActivity. Every other user type gets edit and opens StudentListHWActivity. The
 * view action takes its id from Links.running_hw_list at the same position, while edit and
 * attachment read arrayList, so the two lists must line up. Every intent uses
 * FLAG_ACTIVITY_NEW_TASK because it may start from a non-Activity context.
 */
package com.vellenia.schoolmanagementsystem.Activity.HomeWork.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.HomeWork.view.AddHomeWorkActivity
import com.vellenia.schoolmanagementsystem.Activity.HomeWork.view.StudentListHWActivity
import com.vellenia.schoolmanagementsystem.Activity.HomeWork.view.StudentUploadHWActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.MaterialShowActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.OpenPDFFileActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.HomeWorkList.HomeworkDatum
import com.vellenia.schoolmanagementsystem.R

class RunningHWListItemAdapter(
    var user_type: String,
    private var arrayList: List<HomeworkDatum>,
    private val context: Context
) : RecyclerView.Adapter<RunningHWListItemAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RunningHWListItemAdapter.ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.running_hw_item_layout, parent, false)

        return RunningHWListItemAdapter.ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: RunningHWListItemAdapter.ViewHolder, position: Int) {

        // Visibility is set in both branches, so a recycled row from another bind always gets the
        // correct state for the current user type.
        if (user_type.equals("4")){
            holder.itemView.findViewById<TextView>(R.id.edit_img).visibility = View.GONE
        }else{
            holder.itemView.findViewById<TextView>(R.id.edit_img).visibility = View.VISIBLE
        }

        // With the "" prefix, a null title or description shows as "null".
        holder.itemView.findViewById<TextView>(R.id.topic_name_txt).text = "" + arrayList.get(position).khcHomeworkTitle
        holder.itemView.findViewById<TextView>(R.id.topic_desc_txt).text = "" + arrayList.get(position).khcDescription


        // The listener captures this bind's position and uses it later to index the lists.
        holder.itemView.findViewById<TextView>(R.id.view_img).setOnClickListener(View.OnClickListener {


            if (user_type.equals("4")){
                val dbintent = Intent(this.context, StudentUploadHWActivity::class.java)
                // Home_type "running" lets the target screen treat this id as a current homework.
                dbintent.putExtra("Home_id","" + Links.running_hw_list.get(position).khcHomewWorkId)
                dbintent.putExtra("Home_type","running")
                dbintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                this.context.startActivity(dbintent)
            }else{
                val dbintent = Intent(this.context, StudentListHWActivity::class.java)
                dbintent.putExtra("Home_id","" + Links.running_hw_list.get(position).khcHomewWorkId)
                dbintent.putExtra("Home_type","running")
                dbintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                this.context.startActivity(dbintent)
            }


        })

        // Edit reopens AddHomeWorkActivity for this homework, with Is_Edit "yes" and the id taken
        // from arrayList. The button is gone for user type "4", so only other user types can tap
        // it.
        holder.itemView.findViewById<TextView>(R.id.edit_img).setOnClickListener(View.OnClickListener {
            val dbintent = Intent(this.context, AddHomeWorkActivity::class.java)
            dbintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            dbintent.putExtra("Home_id","" + arrayList.get(position).khcHomewWorkId)
            dbintent.putExtra("Home_type","running")
            dbintent.putExtra("Is_Edit","yes")
            this.context.startActivity(dbintent)
        })



        holder.itemView.findViewById<TextView>(R.id.file_view_img).setOnClickListener(View.OnClickListener {

            // The value "file" goes to the PDF viewer with Page_type "server". Every other type
            // shows as a photo in MaterialShowActivity.
            if (arrayList.get(position).khcFileType.equals("file")){
                val dbintent = Intent(this.context, OpenPDFFileActivity::class.java)
                dbintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                dbintent.putExtra("Url_link", arrayList.get(position).khcHomeWorkFile)
                dbintent.putExtra("File_Type",arrayList.get(position).khcFileType)
                dbintent.putExtra("Page_type","server")
                dbintent.putExtra("Header",arrayList.get(position).khcHomeworkTitle)
                this.context.startActivity(dbintent)
            }
            else{
                val dbintent = Intent(this.context, MaterialShowActivity::class.java)
                dbintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                dbintent.putExtra("Url_link", arrayList.get(position).khcHomeWorkFile)
                dbintent.putExtra("File_Type","photo")
                dbintent.putExtra("Header",arrayList.get(position).khcHomeworkTitle)
                this.context.startActivity(dbintent)
            }





        })
    }

    /**
     * The holder wraps the row only, so views are found by id on each bind.
     */
    class ViewHolder(hiew: View) : RecyclerView.ViewHolder(hiew)
}
