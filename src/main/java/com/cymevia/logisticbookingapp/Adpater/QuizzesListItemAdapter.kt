/*
 * Shows each TestListDatum as a quiz_test_item_layout row with its title, type, availability text
 * and attempts counter, and attaches click handlers that open other test screens. user_type
 * selects which action views appear: "4" gets the attempt action, plus view results once the test
 * has been attempted, while any other value gets the view-questions and students actions. Every
 * click builds an Intent with FLAG_ACTIVITY_NEW_TASK and passes the test id as a string extra, and
 * the results screen also receives auth_id.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.Test.view.DisplayAllQuestionsActivity
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestListActivity
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestResultActivity
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestStudentListActivity
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestWebViewActivity
import com.vellenia.schoolmanagementsystem.Network.model.TestList.TestListDatum
import com.vellenia.schoolmanagementsystem.R

/**
 * auth_id is only sent as the student_id extra when results are opened. user_type is compared with
 * "4" both when binding and inside the view_img click handler.
 */
class QuizzesListItemAdapter(
        var auth_id: String, var user_type: String,
        private var arrayList: List<TestListDatum>,
        private val context: Context
) : RecyclerView.Adapter<QuizzesListItemAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.quiz_test_item_layout, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.itemView.findViewById<TextView>(R.id.test_title_txt).setText("" + arrayList[position].testTitle)
        holder.itemView.findViewById<TextView>(R.id.test_type_txt).setText("" + arrayList[position].khcType)
        holder.itemView.findViewById<TextView>(R.id.test_time_date_txt).setText("Available till " + arrayList[position].khcUnPublishAt)

        // Both branches set all four action views, which keeps recycled rows consistent. In the
        // "4" branch, view_results_img is hidden first and only shown again when
        // getmTest_attempted() equals "1".
        if (user_type.equals("4")) {
            holder.itemView.findViewById<TextView>(R.id.view_results_img).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.attempt_img).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.view_img).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.students_img).visibility = View.GONE
            if (arrayList[position].getmTest_attempted().equals("1")) {
                holder.itemView.findViewById<TextView>(R.id.view_results_img).visibility = View.VISIBLE
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.view_results_img).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.attempt_img).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.view_img).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.students_img).visibility = View.VISIBLE
        }

        // A khcAttempts of "0" is displayed as unlimited. Any other value shows
        // getmAttempts_left() as it is.
        if (arrayList[position].khcAttempts.equals("0")) {
            holder.itemView.findViewById<TextView>(R.id.test_attempts_txt).setText("Attempts Left: Unlimited")
        } else {
            holder.itemView.findViewById<TextView>(R.id.test_attempts_txt).setText("Attempts Left: " + arrayList[position].getmAttempts_left())
        }

        // For user_type "4" the click does nothing. That view is also hidden for those users when
        // the row is bound.
        holder.itemView.findViewById<TextView>(R.id.view_img).setOnClickListener {
            if (!user_type.equals("4")) {
                val intent = Intent(context, DisplayAllQuestionsActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("Test_id", "" + arrayList[position].testId)
                context.startActivity(intent)
            }
        }

        // Three outcomes depend on getmAttempts_left(). "Unlimited" opens the test web view. A
        // value that parses to 0 calls mes() when the context is a TestListActivity and does
        // nothing otherwise. Any other integer, such as "3", opens the web view. A value that is
        // neither "Unlimited" nor an integer makes parseInt throw NumberFormatException.
        holder.itemView.findViewById<TextView>(R.id.attempt_img).setOnClickListener {
            if (arrayList[position].getmAttempts_left().equals("Unlimited")) {

                val intent = Intent(context, TestWebViewActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("Test_id", "" + arrayList[position].testId)
                intent.putExtra("Test_name", "" + arrayList[position].testTitle)
                context.startActivity(intent)

            } else if (Integer.parseInt(arrayList[position].getmAttempts_left()) == 0) {

                if (context is TestListActivity) {
                    context.mes()
                }
            } else {

                val intent = Intent(context, TestWebViewActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("Test_id", "" + arrayList[position].testId)
                intent.putExtra("Test_name", "" + arrayList[position].testTitle)
                context.startActivity(intent)
            }
        }

        holder.itemView.findViewById<TextView>(R.id.students_img).setOnClickListener {
            val intent = Intent(context, TestStudentListActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("Test_id", "" + arrayList[position].testId)
            context.startActivity(intent)
        }

        // Unlike the "Test_id" key used by the other actions, this intent uses lowercase
        // "student_id" and "test_id". These keys must match what TestResultActivity reads.
        holder.itemView.findViewById<TextView>(R.id.view_results_img).setOnClickListener {

            val intent = Intent(context, TestResultActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("student_id", "" + auth_id)
            intent.putExtra("test_id", "" + arrayList[position].testId)
            context.startActivity(intent)

        }
    }

}
