/*
 * Lists students' attempts at one test, showing each student's name, contact number, email,
 * percentage and test date-time. Tapping a row opens ResultAnswerActivity. The row's position and
 * the adapter's test id are passed to it as String extras.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.Test.view.ResultAnswerActivity
import com.vellenia.schoolmanagementsystem.Network.model.StudentAttemptTest.StudentsDatum
import com.vellenia.schoolmanagementsystem.R

class TestStudentAttemptItemAdapter(
    var test_id: String,
    private var arrayList: List<StudentsDatum>,
    private val context: Context
) : RecyclerView.Adapter<TestStudentAttemptItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.student_attempt_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.name_txt).text =
            "" + arrayList.get(position).studentName
        holder.itemView.findViewById<TextView>(R.id.mobile_no_txt).text =
            "" + arrayList.get(position).studentContactNumber
        holder.itemView.findViewById<TextView>(R.id.email_txt).text =
            "" + arrayList.get(position).studentemail
        holder.itemView.findViewById<TextView>(R.id.percentage_txt).text =
            "" + arrayList.get(position).precentage
        // Date and time are joined with one space, so the date "10-05" and the time "11:30" show
        // as "10-05 11:30".
        holder.itemView.findViewById<TextView>(R.id.date_time_txt).text =
            "" + arrayList.get(position).testDate + " " + arrayList.get(position).testTime


        holder.itemView.findViewById<RelativeLayout>(R.id.driver_detail_item_rel)
            .setOnClickListener {
                val intent =
                    Intent(context, ResultAnswerActivity::class.java)
                // This flag lets startActivity work from a Context that is not an Activity, since
                // the adapter only holds a plain Context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Sends the row index captured when the row was bound, as a string, rather than
                // any student identifier from the record.
                intent.putExtra("position", "" + position)
                intent.putExtra("test_id", "" + test_id)
                context.startActivity(intent)
            }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)


}
