/*
 * Shows a student's result for a daily quiz in a RecyclerView, one question per row.
 * onBindViewHolder fills the shared row layout from the DailyQuizResultDatum and builds the answer
 * line from the correct and submitted letters. It then passes both letters with each option view
 * to set_option_view, which decides that option's colours.
 */
package com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Network.model.DailyQuizResult.DailyQuizResultDatum
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.databinding.AllQuizQuestionItemLayoutBinding

/**
 * Review of a submitted quiz, one row per question: the correct option in green, the student's
 * own answer (when it differs) in blue, and both letters in words. A submittedAnswer of "0" means
 * the question was skipped.
 */
class AllSubmitedQuestionListItemAdapter(
    private var arrayList: List<DailyQuizResultDatum>,
    private val context: Context
) : RecyclerView.Adapter<AllSubmitedQuestionListItemAdapter.ViewHolder>() {

    /**
     * Holds the generated binding, so onBindViewHolder reaches each row view without lookups.
     */
    class ViewHolder(val binding: AllQuizQuestionItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row to the parent itself.
         */
        return ViewHolder(AllQuizQuestionItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.questionNoTxt.text = "" + (position + 1)
        holder.binding.questionDetailTxt.text = "" + arrayList[position].question
        holder.binding.ansADetailTxt.text = "" + arrayList[position].option1
        holder.binding.ansBDetailTxt.text = "" + arrayList[position].option2
        holder.binding.ansCDetailTxt.text = "" + arrayList[position].option3
        holder.binding.ansDDetailTxt.text = "" + arrayList[position].option4
        holder.binding.marksQuizTxt.text = "Marks : " + arrayList[position].positiveMarks
        holder.binding.negativeQuizMarksTxt.text = "Negative Marks : " + arrayList[position].negativeMarks
        holder.binding.questionEditTxt.visibility = View.GONE

        // Both values are made strings with "", so a null field becomes "null", which matches none
        // of the letters or "0" below.
        val answer = "" + arrayList[position].answer
        val submitted = "" + arrayList[position].submittedAnswer
        // Example: submitted "0" with answer "C" gives the your_answer text, then "Skipped", then
        // "Correct Answer : C". Any other submitted value, including "null", is printed as it
        // stands.
        if (submitted.equals("0")) {
            holder.binding.correctAnswerQTxt.text =
                context.resources.getString(R.string.your_answer) + " Skipped    Correct Answer : " + answer
        } else {
            holder.binding.correctAnswerQTxt.text =
                context.resources.getString(R.string.your_answer) + " " + submitted + "    Correct Answer : " + answer
        }

        // Every option is set on each bind, because a recycled row keeps the last highlight.
        set_option_view(holder.binding.answerAQuizTxt, "A", answer, submitted)
        set_option_view(holder.binding.answerBQuizTxt, "B", answer, submitted)
        set_option_view(holder.binding.answerCQuizTxt, "C", answer, submitted)
        set_option_view(holder.binding.answerDQuizTxt, "D", answer, submitted)
    }

    /**
     * The correct letter is checked first, so it wins. Answer "B" with submitted "B" shows only B
     * green, while submitted "C" shows B green and C with selected_ans_border. Submitted "0"
     * matches no letter, so only the correct option is marked.
     */
    private fun set_option_view(option: TextView, letter: String, answer: String, submitted: String) {
        if (letter.equals(answer)) {
            option.background = context.resources.getDrawable(R.drawable.correct_answer_border)
            option.setTextColor(context.resources.getColor(R.color.white))
        } else if (letter.equals(submitted)) {
            option.background = context.resources.getDrawable(R.drawable.selected_ans_border)
            option.setTextColor(context.resources.getColor(R.color.white))
        } else {
            option.background = context.resources.getDrawable(R.drawable.answer_border)
            option.setTextColor(context.resources.getColor(R.color.textHeader))
        }
    }
}
