/*
 * Turns a list of TestListDatum rows into mock-test cards and starts a screen when one of a card's
 * actions is tapped. onBindViewHolder fills the title, type, availability and attempts text, then
 * picks which actions to show by user_type: "4" gets the attempt and result actions, and every
 * other value gets the question and student actions. Each action listener reads the same row and
 * starts a screen with that test's id. When no attempts are left, the attempt action calls back
 * into TestListActivity instead of starting a screen. auth_id is used only as the student id sent
 * to the result screen.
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
 * arrayList is kept as a reference and read on every bind and every click, so the row count and
 * contents always follow the list that was passed in.
 */
class MockTestsListItemAdapter(
    var auth_id: String,
    var user_type: String,
    private var
    arrayList: List<TestListDatum>, private val context: Context
) : RecyclerView.Adapter<MockTestsListItemAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the layout's params apply.
        val v: View = LayoutInflater.from(context).inflate(R.layout.mock_test_item_layout, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Adding the value to "" turns a null field into the text "null" rather than throwing.
        holder.itemView.findViewById<TextView>(R.id.test_title_txt).text = "" + arrayList.get(position).testTitle
        holder.itemView.findViewById<TextView>(R.id.test_type_txt).text = "" + arrayList.get(position).khcType
        holder.itemView.findViewById<TextView>(R.id.test_time_date_txt).text = "Available till " + arrayList.get(position).khcUnPublishAt

        // user type "4" sees attempt/result buttons, others see questions/students
        if (user_type.equals("4")) {
            // All three are hidden first so a recycled row bound in another state does not keep
            // them; view_results_img is shown again only for tests marked attempted with "1".
            holder.itemView.findViewById<TextView>(R.id.view_results_img).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.view_img).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.students_img).visibility = View.GONE

            if (arrayList.get(position).getmTest_attempted().equals("1")) {

                holder.itemView.findViewById<TextView>(R.id.view_results_img).visibility = View.VISIBLE
            }

            if (arrayList.get(position).getmTestStatus().equals("1")) {

                holder.itemView.findViewById<TextView>(R.id.attempt_img).visibility = View.GONE
            } else {

                holder.itemView.findViewById<TextView>(R.id.attempt_img).visibility = View.VISIBLE
            }

        } else {
            holder.itemView.findViewById<TextView>(R.id.view_results_img).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.attempt_img).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.view_img).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.students_img).visibility = View.VISIBLE
        }

        // An attempts limit of "0" means no limit; otherwise the remaining count is shown, e.g.
        // khcAttempts "3" with getmAttempts_left() "2" shows "Attempts Left: 2".
        if (arrayList.get(position).khcAttempts.equals("0")) {
            holder.itemView.findViewById<TextView>(R.id.test_attempts_txt).text = "Attempts Left: Unlimited"
        } else {
            holder.itemView.findViewById<TextView>(R.id.test_attempts_txt).text = "Attempts Left: " + arrayList.get(position).getmAttempts_left()
        }


        holder.itemView.findViewById<TextView>(R.id.view_img).setOnClickListener {
            // The view is already hidden for type "4", and this check repeats that rule so a tap
            // can never open the question list for that type.
            if (!user_type.equals("4")) {

                val intnet = Intent(context, DisplayAllQuestionsActivity::class.java)
                // NEW_TASK lets startActivity work even when context is not an Activity.
                intnet.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intnet.putExtra("Test_id", "" + arrayList.get(position).testId)
                context.startActivity(intnet)
            }
        }
        holder.itemView.findViewById<TextView>(R.id.attempt_img).setOnClickListener {


            // "Unlimited" is checked before toInt(), so any other value must be a numeric string:
            // "2" launches the test and "0" falls through to the host message.
            if (arrayList.get(position).getmAttempts_left().equals("Unlimited"))
            {

                val intnet = Intent(context, TestWebViewActivity::class.java)
                intnet.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intnet.putExtra("Test_id", "" + arrayList.get(position).testId)
                intnet.putExtra("Test_name", "" + arrayList.get(position).testTitle)
                context.startActivity(intnet)
            }
            else{
                if (arrayList.get(position).getmAttempts_left().toInt()!=0) {
                    val intnet = Intent(context, TestWebViewActivity::class.java)
                    intnet.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intnet.putExtra("Test_id", "" + arrayList.get(position).testId)
                    intnet.putExtra("Test_name", "" + arrayList.get(position).testTitle)
                    context.startActivity(intnet)
                }
                else
                {

                    // no attempts left: let the hosting list screen show its message
                    if(context is TestListActivity)
                    {
                        context.mes()
                    }
                }
            }

        }
        // Only the test id is passed, and no user-type check is made here; the button is shown
        // only to users whose type is not "4".
        holder.itemView.findViewById<TextView>(R.id.students_img).setOnClickListener {
            val intnet = Intent(context, TestStudentListActivity::class.java)
            intnet.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intnet.putExtra("Test_id", "" + arrayList.get(position).testId)
            context.startActivity(intnet)
        }

        holder.itemView.findViewById<TextView>(R.id.view_results_img).setOnClickListener {

            val intnet = Intent(context, TestResultActivity::class.java)
            intnet.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // This screen takes lower-case keys "student_id" and "test_id", unlike the "Test_id"
            // used by the other screens, and the student is always auth_id.
            intnet.putExtra("student_id", "" + auth_id)
            intnet.putExtra("test_id", "" + arrayList.get(position).testId)
            context.startActivity(intnet)


        }

    }

    /**
     * The holder keeps no view references, so every bind looks each view up again with
     * findViewById on itemView.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }
}
