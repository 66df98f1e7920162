/*
 * Lists tests, choosing for each row which action icons appear from user_type and the test's
 * attempt data, and each icon starts a different activity with the test id as an extra. When
 * user_type is "4", only the attempt icon shows, plus the results icon once mTest_attempted is
 * "1". Any other user_type gets the view and students icons instead. The attempt icon opens the
 * test only while attempts remain; otherwise it asks a hosting TestListActivity to show its
 * message through mes(). Every launch adds FLAG_ACTIVITY_NEW_TASK because the adapter holds only a
 * Context.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.Test.view.DisplayAllQuestionsActivity
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestListActivity
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestResultActivity
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestStudentListActivity
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestWebViewActivity
import com.vellenia.schoolmanagementsystem.Network.model.TestList.TestListDatum
import com.vellenia.schoolmanagementsystem.R
import kotlinx.android.synthetic.main.last_year_test_item_layout.view.*

class LastYearQPaperListItemAdapter(

        var auth_id: String,
        var user_type: String,
        private var arrayList: List<TestListDatum?>,
        private val context: Context
) : RecyclerView.Adapter<LastYearQPaperListItemAdapter.ViewHolder>()
{

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
    ): ViewHolder {
        val view: View =
                LayoutInflater.from(context).inflate(
                    R.layout.last_year_test_item_layout,
                        parent,
                        false
                )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The empty-string prefix turns the field into text, so a null field shows as "null",
        // while a null entry makes !! throw.
        holder.itemView.test_title_txt.text = "" + arrayList[position]!!.testTitle

        holder.itemView.test_type_txt.text = "" + arrayList[position]!!.khcType

        holder.itemView.test_time_date_txt.text = "Available till " +  arrayList[position]!!.khcUnPublishAt

        // Each branch sets all four icons, so a recycled row never keeps the visibility it had for
        // its previous test.
        if (user_type == "4") {
            holder.itemView.view_results_img.visibility= View.GONE
            holder.itemView.attempt_img.visibility= View.VISIBLE
            holder.itemView.view_img.visibility= View.GONE
            holder.itemView.students_img.visibility= View.GONE

            if (arrayList[position]!!.mTest_attempted == "1"){
                holder.itemView.view_results_img.visibility= View.VISIBLE
            }

        } else {
            holder.itemView.view_results_img.visibility= View.GONE
            holder.itemView.attempt_img.visibility= View.GONE
            holder.itemView.view_img.visibility= View.VISIBLE
            holder.itemView.students_img.visibility= View.VISIBLE
        }
        // A khcAttempts of "0" is shown as unlimited, and any other value displays mAttempts_left
        // as given, so "3" gives "Attempts Left: 3".
        if (arrayList[position]!!.khcAttempts == "0") {
            holder.itemView.test_attempts_txt.text = "Attempts Left: Unlimited"
        } else {
            holder.itemView.test_attempts_txt.text = "Attempts Left: " + arrayList[position]!!.mAttempts_left
        }

        holder.itemView.view_img.setOnClickListener {
            // This branch is empty because the view icon is already hidden for this user_type.
            if (user_type == "4") {

            } else {
                val intent = Intent(context, DisplayAllQuestionsActivity::class.java)
                // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
                // Context that is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("Test_id", "" + arrayList[position]!!.testId)
                context.startActivity(intent)
            }

        }

        // ---------attempt test--------
        holder.itemView.attempt_img.setOnClickListener {

                // The string check must come first because parseInt would throw on "Unlimited",
                // and it also throws on any other text that is not an integer.
                if (arrayList[position]!!.mAttempts_left == "Unlimited") {
                    val intent = Intent(context, TestWebViewActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("Test_id", "" + arrayList[position]!!.testId)
                    intent.putExtra("Test_name", "" + arrayList[position]!!.testTitle)
                    context.startActivity(intent)
                } else if (Integer.parseInt(arrayList[position]!!.mAttempts_left) != 0 && (Integer.parseInt(arrayList[position]!!.mAttempts_left) > 0)) {
                    val intent = Intent(context, TestWebViewActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("Test_id", "" + arrayList[position]!!.testId)
                    intent.putExtra("Test_name", "" + arrayList[position]!!.testTitle)
                    context.startActivity(intent)
                } else {
                    // Outside TestListActivity, nothing happens when no attempts are left.
                    if (context is TestListActivity){
                        (context as TestListActivity).mes()
                    }
                }


        }


        holder.itemView.students_img.setOnClickListener {
            val intent = Intent(context, TestStudentListActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("Test_id", "" + arrayList[position]!!.testId)
            context.startActivity(intent)
        }


        holder.itemView.view_results_img.setOnClickListener {
            val intent = Intent(context, TestResultActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The auth_id from the constructor goes in as student_id, and both keys here are
            // lower-case, unlike the "Test_id" key used for the other screens.
            intent.putExtra("student_id", ""+auth_id)
            intent.putExtra("test_id", ""+ arrayList[position]!!.testId)
            context.startActivity(intent)
        }

    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
