/*
 * Shows past quizzes in the same row layout as the running-quiz list and routes icon taps to
 * Activities by user type. Students ("4") who attempted a quiz open its result. Students who did
 * not, and all other users, open the question list instead of a quiz-taking screen. Non-students
 * also get edit and student-list icons. Edit is marked with test_type "past", while the student
 * list sends "running". Ids are passed as string extras built with "" +, so null values arrive as
 * "null".
 */
package com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view.AddQuizQuestionActivity
import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view.AllQuizQuestionActivity
import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view.QuizResultActivity
import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view.QuizStudentListActivity
import com.vellenia.schoolmanagementsystem.Network.model.MainQuizList.QuizDatum
import com.vellenia.schoolmanagementsystem.R

/**
 * auth_id becomes the student_id extra for a student's own result, and user_type is checked
 * against "4" on each bind and each click.
 */
class PastQuizListItemAdapter(
    var auth_id: String,
    var user_type: String,
    private var arrayList: List<QuizDatum>,
    private val context: Context
) : RecyclerView.Adapter<PastQuizListItemAdapter.ViewHolder>() {

    /**
     * Keeps no view fields, so each bind repeats the findViewById lookups.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.daily_quiz_item_layout,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.test_title_txt).text = "" + arrayList.get(position).quizTitle
        holder.itemView.findViewById<TextView>(R.id.test_desc_txt).text = "" + arrayList.get(position).quizDescription
        // user type "4" is a student: no edit or student-list actions
        if (user_type.equals("4")) {
            holder.itemView.findViewById<TextView>(R.id.edit_img).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.students_quiz_img).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.edit_img).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.students_quiz_img).visibility = View.VISIBLE
        }

        // The listener is set again on every bind, so a click uses the position from this row's
        // latest bind.
        holder.itemView.findViewById<TextView>(R.id.view_img).setOnClickListener {
            if (user_type.equals("4")) {
                // An attempted count above zero sends the student to the stored result, identified
                // by the result id, the student's own id and the quiz id.
                if (arrayList.get(position).getmQuizAttempted().toInt() > 0) {
                    val intent = Intent(context, QuizResultActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("quiz_result_id", "" + arrayList.get(position).getmQuizResultId())
                    intent.putExtra("student_id", "" + auth_id)
                    intent.putExtra("quiz_id", "" + arrayList.get(position).mainQuizId)
                    context.startActivity(intent)
                }else{
                    // A past quiz the student never attempted is not started from here; it opens
                    // the same question list other users see, rather than StartQuizActivity.
                    val intent = Intent(context, AllQuizQuestionActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Quiz_id", "" + arrayList.get(position).mainQuizId)
                    intent.putExtra("Quiz_name", "" + arrayList.get(position).quizTitle)
                    context.startActivity(intent)
                }
            } else {
                // Other user types always open the question list, titled with the quiz title.
                val intent = Intent(context, AllQuizQuestionActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Quiz_id", "" + arrayList.get(position).mainQuizId)
                intent.putExtra("Quiz_name", "" + arrayList.get(position).quizTitle)
                context.startActivity(intent)
            }
        }

        // Only "past" as test_type and the row position identify the quiz being edited; no quiz id
        // is sent.
        holder.itemView.findViewById<TextView>(R.id.edit_img).setOnClickListener {
            val intent = Intent(context, AddQuizQuestionActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("Edit", "yes")
            intent.putExtra("test_type", "past")
            intent.putExtra("position", "" + position.toString())
            context.startActivity(intent)
        }

        // Sends the quiz id along with the position, and test_type here is "running", the same
        // value DailyQuizListItemAdapter sends.
        holder.itemView.findViewById<TextView>(R.id.students_quiz_img).setOnClickListener {
            val intent = Intent(context, QuizStudentListActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("test_type", "running")
            intent.putExtra("position", "" + position.toString())
            intent.putExtra("Quiz_id", "" + arrayList.get(position).mainQuizId)
            context.startActivity(intent)
        }
    }

}
