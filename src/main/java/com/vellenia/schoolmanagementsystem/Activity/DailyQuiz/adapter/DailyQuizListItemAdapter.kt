/*
 * Fills a RecyclerView list of running quizzes from QuizDatum items and turns taps on each row's
 * icons into Activity launches. The adapter holds the item list, the signed-in user's id and a
 * user_type string. user_type decides which icons a row shows and where the view icon leads.
 * Students ("4") go to the result screen once a quiz has been attempted and to the quiz-taking
 * screen otherwise. Other user types open the question list and also get edit and student-list
 * icons. Ids travel as string extras built with "" +, so a null value arrives as the text "null".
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
import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view.StartQuizActivity
import com.vellenia.schoolmanagementsystem.Network.model.MainQuizList.QuizDatum
import com.vellenia.schoolmanagementsystem.R

/**
 * auth_id is sent as student_id when a student opens their own result, and user_type is compared
 * against "4" on every bind and every click.
 */
class DailyQuizListItemAdapter(
    var auth_id: String,
    var user_type: String,
    private var arrayList: List<QuizDatum>,
    private val context: Context
) : RecyclerView.Adapter<DailyQuizListItemAdapter.ViewHolder>() {

    /**
     * Holds no view references, so every bind looks each view up again with findViewById.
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
        // Prefixing "" turns the field into a String for the TextView, so a null field is shown as
        // "null".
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

        // The listener is replaced on each bind, so a click always acts on the position from this
        // row's latest bind.
        holder.itemView.findViewById<TextView>(R.id.view_img).setOnClickListener {


            if (user_type.equals("4")) {
                // A count above zero means the student already has a result, so its id is sent as
                // quiz_result_id along with the student and quiz ids.
                if (arrayList.get(position).getmQuizAttempted().toInt() > 0) {
                    val intent = Intent(context, QuizResultActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("student_id", "" + auth_id)
                    intent.putExtra("quiz_id", "" + arrayList.get(position).mainQuizId)
                    intent.putExtra("quiz_result_id", "" + arrayList.get(position).getmQuizResultId())
                    context.startActivity(intent)
                } else {
                    // A quiz not yet attempted opens in "running" mode with both the list position
                    // and the quiz id; the key here is "Quiz_id" with a capital Q, unlike
                    // "quiz_id" for the result screen.
                    val intent = Intent(context, StartQuizActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("test_type", "running")
                    intent.putExtra("position", "" + position.toString())
                    intent.putExtra("Quiz_id", "" + arrayList.get(position).mainQuizId)
                    context.startActivity(intent)
                }

            } else {
                // Non-student users open the full question list for the quiz, with its title
                // passed as the screen name.
                val intent = Intent(context, AllQuizQuestionActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Quiz_id", "" + arrayList.get(position).mainQuizId)
                intent.putExtra("Quiz_name", "" + arrayList.get(position).quizTitle)
                context.startActivity(intent)
            }
        }
        // No quiz id is sent here; only the "running" test type and the row position identify the
        // quiz to edit.
        holder.itemView.findViewById<TextView>(R.id.edit_img).setOnClickListener {
            val intent = Intent(context, AddQuizQuestionActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("Edit", "yes")
            intent.putExtra("test_type", "running")
            intent.putExtra("position", "" + position.toString())
            context.startActivity(intent)
        }

        // Opens the students who belong to this quiz, passing the quiz id together with the
        // position and the "running" test type.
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
