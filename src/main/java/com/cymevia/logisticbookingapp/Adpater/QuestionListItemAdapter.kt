/*
 * Shows test questions as cards. Each card has its number, its marks and negative marks, the
 * question and explanation rendered as HTML with remote images, and up to six answer options A to
 * F. On each bind the code first resets all six options to the plain border and header colour,
 * then highlights the option named by khcAnswer, then shows only as many options as khcChoices
 * gives. The reset and the complete visibility settings are both required because RecyclerView
 * reuses row views. Without them, a highlight or a hidden option left over from an earlier
 * question would carry into the next one. The list and the context are fixed in the constructor,
 * and nothing in this class replaces the list.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellenia.schoolmanagementsystem.Network.model.TestQuestion.TestQuestionListDatum
import com.vellenia.schoolmanagementsystem.R
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

class QuestionListItemAdapter(private var arrayList: List<TestQuestionListDatum>, private val context: Context) :
    RecyclerView.Adapter<QuestionListItemAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.question_test_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The number is 1-based and comes from display order, not from any field in the data: the
        // first row shows "1" and the tenth shows "10".
        holder.itemView.findViewById<TextView>(R.id.question_no_txt).setText("" + (position + 1))
        // Concatenating with "" always passes text, so setText never treats the value as a string
        // resource id, whatever its type.
        holder.itemView.findViewById<TextView>(R.id.marks_txt).setText("" + arrayList.get(position).khcCorrectMarks)
        holder.itemView.findViewById<TextView>(R.id.negative_marks_txt)
            .setText("" + arrayList.get(position).khcIncorrectMarks)

        val htm = arrayList.get(position).khcMainHtml
        // The image getter is bound to the view it fills, so images referenced in the HTML are
        // fetched over HTTP and drawn into that same view once they load.
        val imgGetter = HtmlHttpImageGetter(holder.itemView.findViewById<TextView>(R.id.question_detail_txt))
        holder.itemView.findViewById<HtmlTextView>(R.id.question_detail_txt).setHtml(htm, imgGetter)
        val htm1 = arrayList.get(position).khcExplanationHtml
        // The explanation needs its own getter tied to its own view; reusing the question's getter
        // would put these images into the question text.
        val imgGetter1 = HtmlHttpImageGetter(holder.itemView.findViewById<TextView>(R.id.explanation_detail_txt))
        holder.itemView.findViewById<HtmlTextView>(R.id.explanation_detail_txt).setHtml(htm1, imgGetter1)

        // Put every option back into the unhighlighted state before marking the answer. Otherwise
        // a recycled row would keep the green-style highlight from the question it showed before.
        holder.itemView.findViewById<TextView>(R.id.answer_a_txt)
            .setBackground(context.resources.getDrawable(R.drawable.answer_border))
        holder.itemView.findViewById<TextView>(R.id.answer_a_txt)
            .setTextColor(context.resources.getColor(R.color.textHeader))
        holder.itemView.findViewById<TextView>(R.id.answer_b_txt)
            .setBackground(context.resources.getDrawable(R.drawable.answer_border))
        holder.itemView.findViewById<TextView>(R.id.answer_b_txt)
            .setTextColor(context.resources.getColor(R.color.textHeader))
        holder.itemView.findViewById<TextView>(R.id.answer_c_txt)
            .setBackground(context.resources.getDrawable(R.drawable.answer_border))
        holder.itemView.findViewById<TextView>(R.id.answer_c_txt)
            .setTextColor(context.resources.getColor(R.color.textHeader))
        holder.itemView.findViewById<TextView>(R.id.answer_d_txt)
            .setBackground(context.resources.getDrawable(R.drawable.answer_border))
        holder.itemView.findViewById<TextView>(R.id.answer_d_txt)
            .setTextColor(context.resources.getColor(R.color.textHeader))
        holder.itemView.findViewById<TextView>(R.id.answer_e_txt)
            .setBackground(context.resources.getDrawable(R.drawable.answer_border))
        holder.itemView.findViewById<TextView>(R.id.answer_e_txt)
            .setTextColor(context.resources.getColor(R.color.textHeader))
        holder.itemView.findViewById<TextView>(R.id.answer_f_txt)
            .setBackground(context.resources.getDrawable(R.drawable.answer_border))
        holder.itemView.findViewById<TextView>(R.id.answer_f_txt)
            .setTextColor(context.resources.getColor(R.color.textHeader))

        // Matching is exact and case-sensitive, so "a" or "A " highlights nothing. At most one
        // option is highlighted, and a value outside A to F leaves all six options plain.
        if (arrayList.get(position).khcAnswer.equals("A")) {
            holder.itemView.findViewById<TextView>(R.id.answer_a_txt)
                .setBackground(context.resources.getDrawable(R.drawable.correct_answer_border))
            holder.itemView.findViewById<TextView>(R.id.answer_a_txt)
                .setTextColor(context.resources.getColor(R.color.white))
        } else if (arrayList.get(position).khcAnswer.equals("B")) {
            holder.itemView.findViewById<TextView>(R.id.answer_b_txt)
                .setBackground(context.resources.getDrawable(R.drawable.correct_answer_border))
            holder.itemView.findViewById<TextView>(R.id.answer_b_txt)
                .setTextColor(context.resources.getColor(R.color.white))
        } else if (arrayList.get(position).khcAnswer.equals("C")) {
            holder.itemView.findViewById<TextView>(R.id.answer_c_txt)
                .setBackground(context.resources.getDrawable(R.drawable.correct_answer_border))
            holder.itemView.findViewById<TextView>(R.id.answer_c_txt)
                .setTextColor(context.resources.getColor(R.color.white))
        } else if (arrayList.get(position).khcAnswer.equals("D")) {
            holder.itemView.findViewById<TextView>(R.id.answer_d_txt)
                .setBackground(context.resources.getDrawable(R.drawable.correct_answer_border))
            holder.itemView.findViewById<TextView>(R.id.answer_d_txt)
                .setTextColor(context.resources.getColor(R.color.white))
        } else if (arrayList.get(position).khcAnswer.equals("E")) {
            holder.itemView.findViewById<TextView>(R.id.answer_e_txt)
                .setBackground(context.resources.getDrawable(R.drawable.correct_answer_border))
            holder.itemView.findViewById<TextView>(R.id.answer_e_txt)
                .setTextColor(context.resources.getColor(R.color.white))
        } else if (arrayList.get(position).khcAnswer.equals("F")) {
            holder.itemView.findViewById<TextView>(R.id.answer_f_txt)
                .setBackground(context.resources.getDrawable(R.drawable.correct_answer_border))
            holder.itemView.findViewById<TextView>(R.id.answer_f_txt)
                .setTextColor(context.resources.getColor(R.color.white))
        }

        // khcChoices gives how many options to show, counting from A; for example, "3" shows A, B
        // and C and hides D, E and F. Highlighting and visibility are decided separately, so an
        // answer of "E" with choices "4" leaves the highlighted option hidden. Every branch sets
        // all six views rather than only the changed ones, so a reused row always gets the right
        // count.
        if (arrayList.get(position).khcChoices.equals("2")) { // A and B
            holder.itemView.findViewById<TextView>(R.id.answer_a_txt).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.answer_b_txt).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.answer_c_txt).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.answer_d_txt).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.answer_e_txt).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.answer_f_txt).visibility = View.GONE
        } else if (arrayList.get(position).khcChoices.equals("3")) { // A and B and C
            holder.itemView.findViewById<TextView>(R.id.answer_a_txt).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.answer_b_txt).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.answer_c_txt).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.answer_d_txt).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.answer_e_txt).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.answer_f_txt).visibility = View.GONE
        } else if (arrayList.get(position).khcChoices.equals("4")) { // A and B and C and D
            holder.itemView.findViewById<TextView>(R.id.answer_a_txt).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.answer_b_txt).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.answer_c_txt).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.answer_d_txt).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.answer_e_txt).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.answer_f_txt).visibility = View.GONE
        } else if (arrayList.get(position).khcChoices.equals("5")) { // A and B and C and D and E
            holder.itemView.findViewById<TextView>(R.id.answer_a_txt).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.answer_b_txt).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.answer_c_txt).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.answer_d_txt).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.answer_e_txt).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.answer_f_txt).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.answer_a_txt).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.answer_b_txt).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.answer_c_txt).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.answer_d_txt).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.answer_e_txt).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.answer_f_txt).visibility = View.VISIBLE
        }

    }
}
