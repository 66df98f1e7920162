/*
 * Lists the students who submitted a homework, showing each student's name, contact and submission
 * date. Tapping view opens StudentUploadHWActivity for that student's submission. The intent
 * carries the homework id, the student id and the home_work_type string the adapter was given.
 * Unlike the homework adapters, it reads ids only from its own arrayList.
 */
package com.vellenia.schoolmanagementsystem.Activity.HomeWork.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.HomeWork.view.StudentUploadHWActivity
import com.vellenia.schoolmanagementsystem.Network.model.HomeworkSubmittedStudList.TestListDatum
import com.vellenia.schoolmanagementsystem.R

class StundentListHWListItemAdapter(
    var home_work_type: String,
    private var arrayList: List<TestListDatum>,
    private val context: Context
) : RecyclerView.Adapter<StundentListHWListItemAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StundentListHWListItemAdapter.ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.student_list_hw_item_layout, parent, false)

        return StundentListHWListItemAdapter.ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: StundentListHWListItemAdapter.ViewHolder, position: Int) {

        // Each field is prefixed with "", so a null value shows as "null".
        holder.itemView.findViewById<TextView>(R.id.student_name_txt).text = "" + arrayList.get(position).studentName
        holder.itemView.findViewById<TextView>(R.id.student_mobile_no_txt).text = "" + arrayList.get(position).studentContact
        holder.itemView.findViewById<TextView>(R.id.submit_date_time_txt).text = "" + arrayList.get(position).homeworkSubmissionDate




        // The listener captures the bind position, so it opens the record that was shown when the
        // row was bound.
        holder.itemView.findViewById<TextView>(R.id.view_img).setOnClickListener(View.OnClickListener {


            val dbintent = Intent(this.context, StudentUploadHWActivity::class.java)
            dbintent.putExtra("Home_id","" + arrayList.get(position).homeworkId)
            // home_work_type is passed through unchanged, so the upload screen receives the same
            // type the caller passed in.
            dbintent.putExtra("Home_type","" + home_work_type)
            dbintent.putExtra("Stud_id","" + arrayList.get(position).studentId)
            dbintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.context.startActivity(dbintent)


        })
    }

    /**
     * The holder stores no views, and rows are looked up by id on each bind.
     */
    class ViewHolder(hiew: View) : RecyclerView.ViewHolder(hiew)
}
