/*
 * Lists the students tied to one quiz, showing each student's name and contact number, and opens
 * that student's result when the row is tapped. The quiz id comes in through the constructor and
 * is shared by every row. The student id and result id come from each TestListDatum.
 */
package com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view.QuizResultActivity
import com.vellenia.schoolmanagementsystem.Network.model.QuizStudentList.TestListDatum
import com.vellenia.schoolmanagementsystem.R

/**
 * quiz_id is the same for all rows and is forwarded unchanged to every result screen opened from
 * this list.
 */
class DailyQuizStudentItemAdapter(
    var quiz_id:String,
    private var arrayList: List<TestListDatum>,
    private val context: Context
) : RecyclerView.Adapter<DailyQuizStudentItemAdapter.ViewHolder>() {

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.student_detail_item_layout,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.name_txt).text = "" + arrayList.get(position).studentName
        holder.itemView.findViewById<TextView>(R.id.mobile_no_txt).text = "" + arrayList.get(position).studentContactNumber

        // The whole row layout is the tap target, and the listener reads arrayList at the position
        // from the latest bind. A null studentId or quizResultId is sent as the text "null".
        holder.itemView.findViewById<RelativeLayout>(R.id.driver_detail_item_rel).setOnClickListener {
            val intent = Intent(context, QuizResultActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("student_id", "" + arrayList.get(position).studentId)
            intent.putExtra("quiz_id", "" + quiz_id)
            intent.putExtra("quiz_result_id", "" + arrayList.get(position).quizResultId)
            context.startActivity(intent)
        }
    }

}
