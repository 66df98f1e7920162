/*
 * Binds previous homework records to rows that show a title and a description, with view,
 * attachment and delete actions. User type "4" has its delete action hidden, and view opens
 * StudentUploadHWActivity. Every other user type opens StudentListHWActivity and can delete
 * through HomeWorkListActivity's dialog. The view action reads the homework id from
 * Links.pervious_hw_list at the row's position, not from arrayList, so both lists must have the
 * same order and length. Each intent carries FLAG_ACTIVITY_NEW_TASK so it can start from a
 * non-Activity context.
 */
package com.vellenia.schoolmanagementsystem.Activity.HomeWork.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.HomeWork.view.HomeWorkListActivity
import com.vellenia.schoolmanagementsystem.Activity.HomeWork.view.StudentListHWActivity
import com.vellenia.schoolmanagementsystem.Activity.HomeWork.view.StudentUploadHWActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.MaterialShowActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.OpenPDFFileActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.HomeWorkList.HomeworkDatum
import com.vellenia.schoolmanagementsystem.R

class PerviousHWListItemAdapter(
    var user_type: String,
    private var arrayList: List<HomeworkDatum>,
    private val context: Context
) : RecyclerView.Adapter<PerviousHWListItemAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PerviousHWListItemAdapter.ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.pervious_hw_item_layout, parent, false)

        return PerviousHWListItemAdapter.ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: PerviousHWListItemAdapter.ViewHolder, position: Int) {
        // Prefixing with "" turns a null title or description into the text "null" instead of
        // failing.
        holder.itemView.findViewById<TextView>(R.id.topic_name_txt).text = "" + arrayList.get(position).khcHomeworkTitle
        holder.itemView.findViewById<TextView>(R.id.topic_desc_txt).text = "" + arrayList.get(position).khcDescription


        // Only user type "4" loses the delete action on these rows.
        if (user_type.equals("4")){
            holder.itemView.findViewById<TextView>(R.id.delete_img).visibility = View.GONE
        }


        // The click lambdas capture the position given at bind time, so each listener indexes the
        // lists with that value.
        holder.itemView.findViewById<TextView>(R.id.view_img).setOnClickListener(View.OnClickListener {


            if (user_type.equals("4")){
                val dbintent = Intent(this.context, StudentUploadHWActivity::class.java)
                // Home_type "previous" tells the target screen which homework list this id came
                // from.
                dbintent.putExtra("Home_id","" + Links.pervious_hw_list.get(position).khcHomewWorkId)
                dbintent.putExtra("Home_type","previous")
                dbintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                this.context.startActivity(dbintent)
            }else{
                val dbintent = Intent(this.context, StudentListHWActivity::class.java)
                dbintent.putExtra("Home_id","" + Links.pervious_hw_list.get(position).khcHomewWorkId)
                dbintent.putExtra("Home_type","previous")
                dbintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                this.context.startActivity(dbintent)
            }


        })

        holder.itemView.findViewById<TextView>(R.id.file_img).setOnClickListener(View.OnClickListener {

            // A file type of exactly "file" opens the PDF viewer with Page_type "server". Any
            // other value opens the image viewer with File_Type forced to "photo".
            if (arrayList.get(position).khcFileType.equals("file")){
                val dbintent = Intent(this.context, OpenPDFFileActivity::class.java)
                dbintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                dbintent.putExtra("Url_link", arrayList.get(position).khcHomeWorkFile)
                dbintent.putExtra("File_Type",arrayList.get(position).khcFileType)
                dbintent.putExtra("Header",arrayList.get(position).khcHomeworkTitle)
                dbintent.putExtra("Page_type","server")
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

        holder.itemView.findViewById<TextView>(R.id.delete_img).setOnClickListener(View.OnClickListener {

            if (!user_type.equals("4")) {

                val activity = context
                // The delete dialog only opens when this adapter was built with a
                // HomeWorkListActivity context. With any other context the tap does nothing.
                if (activity is HomeWorkListActivity) {
                     activity.delete_app_dilogbox(
                        (context as HomeWorkListActivity).getResources()
                                .getString(R.string.lbl_delete_mes),
                        arrayList.get(position).khcHomewWorkId
                    )
                }
            }
        })
    }

    /**
     * The holder keeps no view references, so onBindViewHolder calls findViewById on every bind.
     */
    class ViewHolder(hiew: View) : RecyclerView.ViewHolder(hiew)
}
