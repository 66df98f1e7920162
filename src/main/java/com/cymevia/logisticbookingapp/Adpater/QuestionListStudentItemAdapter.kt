/*
 * Turns each TestQuestionListDatum into a question_test_item_layout row that shows the question
 * number, the marks, the student's submitted answer, the question and explanation HTML, and six
 * answer options A to F. onCreateViewHolder only inflates the row. onBindViewHolder fills it by
 * calling findViewById for every child view on each bind. Rows are recycled, so every bind follows
 * a fixed order: it resets all six options to the default border and colour, highlights the option
 * that matches khcAnswer, and then sets each option's visibility from khcChoices.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Network.model.CheckTestResult.TestQuestionListDatum
import com.vellenia.schoolmanagementsystem.R

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * The list is held by reference, and getItemCount reads its size on every call. The context is
 * used both to inflate rows and to look up strings, drawables and colours.
 */
class QuestionListStudentItemAdapter(
        private var arrayList: List<TestQuestionListDatum>,
        private val context: Context
) : RecyclerView.Adapter<QuestionListStudentItemAdapter.ViewHolder>() {

    /**
     * Holds no cached child views, which is why onBindViewHolder repeats findViewById for every
     * field.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.question_test_item_layout, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The shown number is one-based, so position 0 is displayed as "1".
        holder.itemView.findViewById<TextView>(R.id.question_no_txt).setText("" + (position + 1))
        holder.itemView.findViewById<TextView>(R.id.marks_txt).setText("${arrayList[position].khcCorrectMarks}")
        holder.itemView.findViewById<TextView>(R.id.negative_marks_txt).setText("${arrayList[position].khcIncorrectMarks}")

        // A submittedAnswer of exactly "0" is shown as the your_answer string followed by
        // "Skipped". Any other value, such as "B", is printed as it is after that string.
        if (arrayList[position].submittedAnswer.equals("0")) {
            holder.itemView.findViewById<TextView>(R.id.correct_answer_txt).setText(context.resources.getString(R.string.your_answer) + " Skipped")
        } else {
            holder.itemView.findViewById<TextView>(R.id.correct_answer_txt).setText(context.resources.getString(R.string.your_answer) + " ${arrayList[position].submittedAnswer}")

        }

        val question = arrayList[position].khcMainHtml
        // The image getter is built on the same HtmlTextView, so images referenced in the question
        // HTML are loaded into that view over HTTP.
        holder.itemView.findViewById<HtmlTextView>(R.id.question_detail_txt).setHtml(question, HtmlHttpImageGetter(holder.itemView.findViewById<HtmlTextView>(R.id.question_detail_txt)))


        val explanation = arrayList[position].khcExplanationHtml
        // The explanation is rendered the same way, with its own getter bound to the explanation
        // view.
        holder.itemView.findViewById<HtmlTextView>(R.id.explanation_detail_txt).setHtml(explanation, HtmlHttpImageGetter(holder.itemView.findViewById<HtmlTextView>(R.id.explanation_detail_txt)))


        // All six options must be reset before the highlight step. Otherwise a recycled row that
        // last showed a question with answer C would keep C highlighted when it is rebound to a
        // question whose answer is A.
        holder.itemView.findViewById<TextView>(R.id.answer_a_txt).setBackground(context.getResources().getDrawable(R.drawable.answer_border))
        holder.itemView.findViewById<TextView>(R.id.answer_a_txt).setTextColor( context.getResources().getColor(R.color.textHeader))
        holder.itemView.findViewById<TextView>(R.id.answer_b_txt).setBackground(context.getResources().getDrawable(R.drawable.answer_border))
        holder.itemView.findViewById<TextView>(R.id.answer_b_txt).setTextColor( context.getResources().getColor(R.color.textHeader))
        holder.itemView.findViewById<TextView>(R.id.answer_c_txt).setBackground(context.getResources().getDrawable(R.drawable.answer_border))
        holder.itemView.findViewById<TextView>(R.id.answer_c_txt).setTextColor( context.getResources().getColor(R.color.textHeader))
        holder.itemView.findViewById<TextView>(R.id.answer_d_txt).setBackground(context.getResources().getDrawable(R.drawable.answer_border))
        holder.itemView.findViewById<TextView>(R.id.answer_d_txt).setTextColor( context.getResources().getColor(R.color.textHeader))
        holder.itemView.findViewById<TextView>(R.id.answer_e_txt).setBackground(context.getResources().getDrawable(R.drawable.answer_border))
        holder.itemView.findViewById<TextView>(R.id.answer_e_txt).setTextColor( context.getResources().getColor(R.color.textHeader))
        holder.itemView.findViewById<TextView>(R.id.answer_f_txt).setBackground(context.getResources().getDrawable(R.drawable.answer_border))
        holder.itemView.findViewById<TextView>(R.id.answer_f_txt).setTextColor( context.getResources().getColor(R.color.textHeader))


        // Only the one option whose letter equals khcAnswer gets the correct_answer_border and
        // white text. The comparison is exact and case-sensitive, so "a" or any value outside A to
        // F leaves every option in its default style.
        if (arrayList[position].khcAnswer.equals("A")) {
            holder.itemView.findViewById<TextView>(R.id.answer_a_txt).setBackground(context.getResources().getDrawable(R.drawable.correct_answer_border))
            holder.itemView.findViewById<TextView>(R.id.answer_a_txt).setTextColor( context.getResources().getColor(R.color.white))
        } else if (arrayList[position].khcAnswer.equals("B")) {
            holder.itemView.findViewById<TextView>(R.id.answer_b_txt).setBackground(context.getResources().getDrawable(R.drawable.correct_answer_border))
            holder.itemView.findViewById<TextView>(R.id.answer_b_txt).setTextColor( context.getResources().getColor(R.color.white))
        } else if (arrayList[position].khcAnswer.equals("C")) {
            holder.itemView.findViewById<TextView>(R.id.answer_c_txt).setBackground(context.getResources().getDrawable(R.drawable.correct_answer_border))
            holder.itemView.findViewById<TextView>(R.id.answer_c_txt).setTextColor( context.getResources().getColor(R.color.white))
        } else if (arrayList[position].khcAnswer.equals("D")) {
            holder.itemView.findViewById<TextView>(R.id.answer_d_txt).setBackground(context.getResources().getDrawable(R.drawable.correct_answer_border))
            holder.itemView.findViewById<TextView>(R.id.answer_d_txt).setTextColor( context.getResources().getColor(R.color.white))
        } else if (arrayList[position].khcAnswer.equals("E")) {
            holder.itemView.findViewById<TextView>(R.id.answer_e_txt).setBackground(context.getResources().getDrawable(R.drawable.correct_answer_border))
            holder.itemView.findViewById<TextView>(R.id.answer_e_txt).setTextColor( context.getResources().getColor(R.color.white))
        } else if (arrayList[position].khcAnswer.equals("F")) {
            holder.itemView.findViewById<TextView>(R.id.answer_f_txt).setBackground(context.getResources().getDrawable(R.drawable.correct_answer_border))
            holder.itemView.findViewById<TextView>(R.id.answer_f_txt).setTextColor( context.getResources().getColor(R.color.white))
        }

        // khcChoices is a count held as a string. Each branch sets the visibility of all six
        // options so that a recycled row never keeps an earlier GONE or VISIBLE state. For
        // example, "4" shows A to D and hides E and F.
        if (arrayList[position].khcChoices.equals("2")) {
            holder.itemView.findViewById<TextView>(R.id.answer_a_txt).setVisibility(View.VISIBLE)
            holder.itemView.findViewById<TextView>(R.id.answer_b_txt).setVisibility(View.VISIBLE)
            holder.itemView.findViewById<TextView>(R.id.answer_c_txt).setVisibility(View.GONE)
            holder.itemView.findViewById<TextView>(R.id.answer_d_txt).setVisibility(View.GONE)
            holder.itemView.findViewById<TextView>(R.id.answer_e_txt).setVisibility(View.GONE)
            holder.itemView.findViewById<TextView>(R.id.answer_f_txt).setVisibility(View.GONE)
        } else if (arrayList[position].khcChoices.equals("3")) {
            holder.itemView.findViewById<TextView>(R.id.answer_a_txt).setVisibility(View.VISIBLE)
            holder.itemView.findViewById<TextView>(R.id.answer_b_txt).setVisibility(View.VISIBLE)
            holder.itemView.findViewById<TextView>(R.id.answer_c_txt).setVisibility(View.VISIBLE)
            holder.itemView.findViewById<TextView>(R.id.answer_d_txt).setVisibility(View.GONE)
            holder.itemView.findViewById<TextView>(R.id.answer_e_txt).setVisibility(View.GONE)
            holder.itemView.findViewById<TextView>(R.id.answer_f_txt).setVisibility(View.GONE)
        } else if (arrayList[position].khcChoices.equals("4")) {
            holder.itemView.findViewById<TextView>(R.id.answer_a_txt).setVisibility(View.VISIBLE)
            holder.itemView.findViewById<TextView>(R.id.answer_b_txt).setVisibility(View.VISIBLE)
            holder.itemView.findViewById<TextView>(R.id.answer_c_txt).setVisibility(View.VISIBLE)
            holder.itemView.findViewById<TextView>(R.id.answer_d_txt).setVisibility(View.VISIBLE)
            holder.itemView.findViewById<TextView>(R.id.answer_e_txt).setVisibility(View.GONE)
            holder.itemView.findViewById<TextView>(R.id.answer_f_txt).setVisibility(View.GONE)
        } else if (arrayList[position].khcChoices.equals("5")) {
            holder.itemView.findViewById<TextView>(R.id.answer_a_txt).setVisibility(View.VISIBLE)
            holder.itemView.findViewById<TextView>(R.id.answer_b_txt).setVisibility(View.VISIBLE)
            holder.itemView.findViewById<TextView>(R.id.answer_c_txt).setVisibility(View.VISIBLE)
            holder.itemView.findViewById<TextView>(R.id.answer_d_txt).setVisibility(View.VISIBLE)
            holder.itemView.findViewById<TextView>(R.id.answer_e_txt).setVisibility(View.VISIBLE)
            holder.itemView.findViewById<TextView>(R.id.answer_f_txt).setVisibility(View.GONE)
        } else {
            holder.itemView.findViewById<TextView>(R.id.answer_a_txt).setVisibility(View.VISIBLE)
            holder.itemView.findViewById<TextView>(R.id.answer_b_txt).setVisibility(View.VISIBLE)
            holder.itemView.findViewById<TextView>(R.id.answer_c_txt).setVisibility(View.VISIBLE)
            holder.itemView.findViewById<TextView>(R.id.answer_d_txt).setVisibility(View.VISIBLE)
            holder.itemView.findViewById<TextView>(R.id.answer_e_txt).setVisibility(View.VISIBLE)
            holder.itemView.findViewById<TextView>(R.id.answer_f_txt).setVisibility(View.VISIBLE)
        }


    }


}
