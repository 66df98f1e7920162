/*
 * Draws the numbered question palette for a quiz in progress and lets a tap jump to a question.
 * The row count comes from the passed list. Each row's state (selected, answered or marked for
 * review) is read from and written to the shared Links.quiz_particular_list at the same position,
 * so that list must hold at least as many entries as the adapter list. A tap marks exactly one
 * entry as selected, tells the hosting QuizQuestionAnswerActivity which index to show, and redraws
 * all rows.
 */
package com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view.QuizQuestionAnswerActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.Quiz.QuizDatum
import com.vellenia.schoolmanagementsystem.R

class NoofQuestionQuizListItemAdapter(
    private var arrayList: List<QuizDatum>,
    private val context: Context
) : RecyclerView.Adapter<NoofQuestionQuizListItemAdapter.ViewHolder>() {

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.no_if_question_item_layout,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Writes debug output on every bind, logging the answered flag and the 1-based number
        // shown.
        Log.e("answered", " " + Links.quiz_particular_list.get(position).isIs_answed)
        // Positions are 0-based but labels start at 1, so position 0 shows "1" and position 4
        // shows "5".
        val p = position + 1
        Log.e("position", " " + p.toString())

        holder.itemView.findViewById<TextView>(R.id.question_no_txt).text = p.toString()
        // Selected state wins over answered, answered over marked for review
        if (Links.quiz_particular_list.get(position).isIs_selected) {
            holder.itemView.findViewById<TextView>(R.id.question_no_txt).background =
                context.resources.getDrawable(R.drawable.selected_q_border)
            holder.itemView.findViewById<TextView>(R.id.question_no_txt).setTextColor(context.resources.getColor(R.color.white))
        } else if (Links.quiz_particular_list.get(position).isIs_answed) {
            holder.itemView.findViewById<TextView>(R.id.question_no_txt).background =
                context.resources.getDrawable(R.drawable.selected_ans_border)
            holder.itemView.findViewById<TextView>(R.id.question_no_txt).setTextColor(context.resources.getColor(R.color.white))
        } else if (Links.quiz_particular_list.get(position).isIs_review) {
            holder.itemView.findViewById<TextView>(R.id.question_no_txt).background =
                context.resources.getDrawable(R.drawable.selected_review_border)
            holder.itemView.findViewById<TextView>(R.id.question_no_txt).setTextColor(context.resources.getColor(R.color.white))
        } else {
            holder.itemView.findViewById<TextView>(R.id.question_no_txt).background =
                context.resources.getDrawable(R.drawable.answer_border)
            holder.itemView.findViewById<TextView>(R.id.question_no_txt).setTextColor(context.resources.getColor(R.color.textHeader))
        }
        holder.itemView.findViewById<LinearLayout>(R.id.question_no_rel).setOnClickListener {
            // Clears the selection on every other entry so only one question is highlighted; with
            // three questions, tapping the second leaves the selected flags as false, true, false.
            for (i in 0 until Links.quiz_particular_list.size) {
                if (i == position) {
                    Links.quiz_particular_list.get(i).isIs_selected = true
                } else {
                    Links.quiz_particular_list.get(i).isIs_selected = false
                }
            }
            // Only a QuizQuestionAnswerActivity context is told the new index; with any other
            // context the tap just moves the highlight.
            if (context is QuizQuestionAnswerActivity) {
                context.set_cout(position)
            }
            // Rebinds every row rather than one, because the previously selected row also has to
            // lose its highlight.
            notifyDataSetChanged()


        }
    }
}
