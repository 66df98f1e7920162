/*
 * Binds a fixed list of test students to rows that show only each student's name. The list and
 * context come in through the constructor and are never replaced.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Network.model.TestAttemptsStudentList.TestStudentsDatum
import com.vellenia.schoolmanagementsystem.R

class TestResultStudentItemAdapter(
    private var arrayList: List<TestStudentsDatum>,
    private val context: Context
) : RecyclerView.Adapter<TestResultStudentItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.result_student_detail_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null name shows as the text "null", because the empty-string prefix turns any value
        // into a string.
        holder.itemView.findViewById<TextView>(R.id.name_txt).text =
            "" + arrayList.get(position).studentName

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
