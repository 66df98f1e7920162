/*
 * Shows a quiz's questions in a RecyclerView, one question per row, with no way to change them.
 * onBindViewHolder fills the shared row layout from the QuizDatum at that position. It then passes
 * each of the four option views to set_option_view, which picks the highlighted or plain look by
 * comparing the stored answer with that option's letter.
 */
package com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Network.model.Quiz.QuizDatum
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.databinding.AllQuizQuestionItemLayoutBinding

/**
 * Read-only list of a quiz's questions: number, question, the four options with the correct one
 * highlighted, and the marks. Questions are changed only from AddQuizQuestionActivity, so the
 * row's edit action is hidden here.
 */
class AllQuestionListItemAdapter(
    private var arrayList: List<QuizDatum>,
    private val context: Context
) : RecyclerView.Adapter<AllQuestionListItemAdapter.ViewHolder>() {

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
        // Question numbers are 1-based: position 0 is shown as "1".
        holder.binding.questionNoTxt.text = "" + (position + 1)
        // Concatenating with "" turns a null field into the text "null" instead of failing.
        holder.binding.questionDetailTxt.text = "" + arrayList[position].question
        holder.binding.ansADetailTxt.text = "" + arrayList[position].option1
        holder.binding.ansBDetailTxt.text = "" + arrayList[position].option2
        holder.binding.ansCDetailTxt.text = "" + arrayList[position].option3
        holder.binding.ansDDetailTxt.text = "" + arrayList[position].option4
        holder.binding.marksQuizTxt.text = "Marks : " + arrayList[position].positiveMarks
        holder.binding.negativeQuizMarksTxt.text = "Negative Marks : " + arrayList[position].negativeMarks
        holder.binding.correctAnswerQTxt.text = "Correct Answer : " + arrayList[position].answer
        holder.binding.questionEditTxt.visibility = View.GONE

        // Every option is reset first, because a recycled row keeps the last highlight.
        set_option_view(holder.binding.answerAQuizTxt, arrayList[position].answer == "A")
        set_option_view(holder.binding.answerBQuizTxt, arrayList[position].answer == "B")
        set_option_view(holder.binding.answerCQuizTxt, arrayList[position].answer == "C")
        set_option_view(holder.binding.answerDQuizTxt, arrayList[position].answer == "D")
    }

    /**
     * The match is exact and case-sensitive. With answer "B", only the B view gets
     * correct_answer_border and white text. An answer such as "b", "" or null leaves all four
     * plain, with answer_border and textHeader.
     */
    private fun set_option_view(option: TextView, correct: Boolean) {
        if (correct) {
            option.background = context.resources.getDrawable(R.drawable.correct_answer_border)
            option.setTextColor(context.resources.getColor(R.color.white))
        } else {
            option.background = context.resources.getDrawable(R.drawable.answer_border)
            option.setTextColor(context.resources.getColor(R.color.textHeader))
        }
    }
}
