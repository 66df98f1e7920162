/*
 * Binds each TestListDatum in arrayList to a row of mock_test_item_layout, showing title, type,
 * unpublish date and attempts left, and wires the row's buttons to start test screens. The
 * constructor values drive the branches: user_type "4" shows only the attempt button, and any
 * other type shows the view and students buttons instead. For type "4" with purchase "0", the
 * attempt button calls StoreDetailActivity.startPayment rather than opening the test. Every launch
 * adds FLAG_ACTIVITY_NEW_TASK, so starting works from a context that is not an Activity.
 */
package com.vellenia.schoolmanagementsystem.Activity.Store.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.Store.view.StoreDetailActivity
import com.vellenia.schoolmanagementsystem.Activity.Test.view.DisplayAllQuestionsActivity
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestResultActivity
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestStudentListActivity
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestWebViewActivity
import com.vellenia.schoolmanagementsystem.Network.model.StoreTest.TestListDatum
import com.vellenia.schoolmanagementsystem.R

class StoreTestsItemAdapter(var purchase:String,var Amount:String,var course_id:String,var auth_id:String,var user_type:String,var arrayList: List<TestListDatum>, private val context: Context) : RecyclerView.Adapter<StoreTestsItemAdapter.ViewHolder>() {
    /**
     * Looks up the row's views once per inflated row, so rebinding a recycled row does not search
     * the view tree again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val test_type_txt= view.findViewById<TextView>(R.id.test_type_txt)
        val test_time_date_txt= view.findViewById<TextView>(R.id.test_time_date_txt)
        val test_title_txt = view.findViewById<TextView>(R.id.test_title_txt)
        val test_attempts_txt = view.findViewById<TextView>(R.id.test_attempts_txt)
        /**
         * The ids ending in _img are cast to TextView, so those views in the layout must be
         * TextView or a subclass of it.
         */
        val view_results_btn = view.findViewById<TextView>(R.id.view_results_img)
        val view_test_btn = view.findViewById<TextView>(R.id.view_img)
        val students_btn = view.findViewById<TextView>(R.id.students_img)
        val attempt_btn = view.findViewById<TextView>(R.id.attempt_img)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.mock_test_item_layout,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
     // Prefixing "" turns a null field into the text "null" instead of failing.
     holder.test_title_txt.text =""+arrayList[position].testTitle
        holder.test_type_txt.text =""+arrayList[position].khcType
        holder.test_time_date_txt.text ="Available till "+arrayList[position].khcUnPublishAt
        // Both branches set all four buttons, because a recycled holder keeps whatever visibility
        // the previous row left.
        if(user_type =="4"){
            holder.view_results_btn.visibility= View.GONE
            holder.attempt_btn.visibility = View.VISIBLE
            holder.view_test_btn.visibility = View.GONE
            holder.students_btn.visibility = View.GONE
        }else{
            holder.view_results_btn.visibility= View.GONE
            holder.attempt_btn.visibility= View.GONE
            holder.view_test_btn.visibility = View.VISIBLE
            holder.students_btn.visibility = View.VISIBLE

        }
        // An attempts value of "0" is shown as Unlimited, and any other string, e.g. "3", gives
        // "Attempts Left: 3".
        if (arrayList[position].khcAttempts =="0"){
            holder.test_attempts_txt.text ="Attempts Left: Unlimited"
        }else{
            holder.test_attempts_txt.text ="Attempts Left: "+arrayList[position].khcAttempts

        }

        // Listeners are replaced on every bind, so each one captures the position this holder was
        // last bound to.
        holder.view_test_btn.setOnClickListener {
            if(user_type !="4") {
                context.startActivity(Intent(context, DisplayAllQuestionsActivity::class.java).setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("Test_id",""+arrayList[position].testId))
            }
        }

       holder.attempt_btn.setOnClickListener {
           if(user_type=="4"){
               // Amount must parse as an integer, e.g. "499" gives startPayment(499, course_id);
               // if context is not StoreDetailActivity, the tap does nothing.
               if(purchase =="0"){
                   if(context is StoreDetailActivity){
                       context.startPayment(Amount.toInt(),course_id)
                   }
               }else{
                   context.startActivity(Intent(context, TestWebViewActivity::class.java).setFlags(
                       Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("Test_id",""+arrayList[position].testId).putExtra("Test_name",""+arrayList[position].testTitle))

               }

           }else{
               context.startActivity(Intent(context, TestWebViewActivity::class.java).setFlags(
                   Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("Test_id",""+arrayList[position].testId).putExtra("Test_name",""+arrayList[position].testTitle))

           }
       }


        holder.students_btn.setOnClickListener {
            context.startActivity(Intent(context, TestStudentListActivity::class.java).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("Test_id",""+arrayList[position].testId))
        }


        // Sends auth_id as student_id and uses the lower-case key "test_id", unlike the "Test_id"
        // key in the other launches.
        holder.view_results_btn.setOnClickListener {
            context.startActivity(Intent(context, TestResultActivity::class.java).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("student_id",""+auth_id).putExtra("test_id",""+arrayList[position].testId))

        }


    }
}
