/*
 * Lists the students tied to one test, showing each student's name, contact number and email.
 * Tapping a row opens TestResultActivity. That student's id and the adapter's test id are passed
 * to it as String extras.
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

import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestResultActivity
import com.vellenia.schoolmanagementsystem.Network.model.TestAttemptsStudentList.TestStudentsDatum
import com.vellenia.schoolmanagementsystem.R

class TestStudentItemAdapter(
    var test_id: String,
    private var arrayList: List<TestStudentsDatum>,
    private val context: Context
) : RecyclerView.Adapter<TestStudentItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.student_detail_item_layout, parent, false)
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


        holder.itemView.findViewById<RelativeLayout>(R.id.driver_detail_item_rel)
            .setOnClickListener {
                val intent =
                    Intent(context, TestResultActivity::class.java)
                // Needed because startActivity is called on a plain Context, which may not be an
                // Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Reads the id from the list at the position captured when the row was bound. A
                // null id is sent as the text "null".
                intent.putExtra("student_id", "" + arrayList.get(position).studentId)
                intent.putExtra("test_id", "" + test_id)
                context.startActivity(intent)
            }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)


}
