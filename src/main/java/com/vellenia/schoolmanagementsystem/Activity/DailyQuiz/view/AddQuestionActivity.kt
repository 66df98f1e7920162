/*
 * Form for writing one quiz question in memory. onCreate inflates the binding, then init fills the
 * form from the list entry at "position" when editing, and click_fun wires the option taps and
 * submit. Tapping an option stores its letter in selected_answer and redraws all four options.
 * Submit runs validation, which calls save_question only when every field passes. save_question
 * writes the fields into the existing entry or into a new appended QuizQuestion, then finishes so
 * the quiz screen shows the change.
 */
package com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Model.QuizData
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.databinding.ActivityAddQuestionBinding

/**
 * Writes one question of the quiz open in AddQuizQuestionActivity: "Edit" "no" adds a question to
 * AddQuizQuestionActivity.question_list, "Edit" "yes" changes the entry at "position". Nothing is
 * sent from here; the quiz screen sends the whole list on save.
 */
class AddQuestionActivity : AppCompatActivity() {

    lateinit var binding: ActivityAddQuestionBinding

    /**
     * Set from the "Edit" extra; only "yes" means edit, and a missing extra becomes "null", which
     * is treated as adding.
     */
    var is_edit = ""
    /**
     * Index into AddQuizQuestionActivity.question_list, kept as text from the "position" extra. It
     * is parsed with toInt only in edit mode, where a non-number throws NumberFormatException.
     */
    var selected_pos = "0"

    /** "A".."D", the option tapped as the correct one; "" while none is tapped. */
    var selected_answer = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        binding = ActivityAddQuestionBinding.inflate(layoutInflater)
        // The binding must be set before init and click_fun, since both use it.
        setContentView(binding.root)
        init()
        click_fun()
    }

    private fun init() {
        Links.set_screenshot_data(this)
        is_edit = "" + intent.getStringExtra("Edit")
        selected_pos = "" + intent.getStringExtra("position")

        if (is_edit.equals("yes")) {
            binding.tvTitle.text = "Edit Question"
            // The entry is read by index, so the list must still hold that row when this screen
            // opens.
            val question = AddQuizQuestionActivity.question_list[selected_pos.toInt()]
            binding.etQuestion.setText(question.question)
            binding.etOptionA.setText(question.option1)
            binding.etOptionB.setText(question.option2)
            binding.etOptionC.setText(question.option3)
            binding.etOptionD.setText(question.option4)
            binding.etPostiveMarks.setText(question.positiveMarks)
            binding.etNegativeMarks.setText(question.negativeMarks)
            // A null answer becomes "null", which validation still counts as no answer chosen.
            selected_answer = "" + question.answer
        } else {
            binding.tvTitle.text = "Add Question"
        }
        // Drawn once here so a loaded answer shows highlighted; when adding, all four options
        // start plain.
        set_answer_view()
    }

    private fun click_fun() {
        binding.ivBack.setOnClickListener { finish() }
        binding.answerATxt.setOnClickListener {
            selected_answer = "A"
            set_answer_view()
        }
        binding.answerBTxt.setOnClickListener {
            selected_answer = "B"
            set_answer_view()
        }
        binding.answerCTxt.setOnClickListener {
            selected_answer = "C"
            set_answer_view()
        }
        binding.answerDTxt.setOnClickListener {
            selected_answer = "D"
            set_answer_view()
        }
        binding.btnSubmit.setOnClickListener { validation() }
    }

    /**
     * Marks the tapped option like the correct answer in the question lists; the others stay plain.
     */
    private fun set_answer_view() {
        set_option_view(binding.answerATxt, selected_answer.equals("A"))
        set_option_view(binding.answerBTxt, selected_answer.equals("B"))
        set_option_view(binding.answerCTxt, selected_answer.equals("C"))
        set_option_view(binding.answerDTxt, selected_answer.equals("D"))
    }

    private fun set_option_view(option: TextView, selected: Boolean) {
        if (selected) {
            option.background = resources.getDrawable(R.drawable.correct_answer_border)
            option.setTextColor(resources.getColor(R.color.white))
        } else {
            option.background = resources.getDrawable(R.drawable.answer_border)
            option.setTextColor(resources.getColor(R.color.textHeader))
        }
    }

    /**
     * Checks stop at the first failure; the earlier messages are cleared first.
     */
    private fun validation() {
        clear_error()
        // The order is question, options A to D, correct answer, then both marks. With the
        // question and option B both empty, only the question error shows. Marks are only checked
        // for being non-empty and are stored as typed.
        if (binding.etQuestion.text.toString().isEmpty()) {
            binding.etQuestionError.text = "Please enter question"
        } else if (binding.etOptionA.text.toString().isEmpty()) {
            binding.etOptionAError.text = "Please enter option A"
        } else if (binding.etOptionB.text.toString().isEmpty()) {
            binding.etOptionBError.text = "Please enter option B"
        } else if (binding.etOptionC.text.toString().isEmpty()) {
            binding.etOptionCError.text = "Please enter option C"
        } else if (binding.etOptionD.text.toString().isEmpty()) {
            binding.etOptionDError.text = "Please enter option D"
        } else if (selected_answer.isEmpty() || selected_answer.equals("null")) {
            Snackbar.make(binding.AddQuesMainLayout, "Please select the correct answer", Snackbar.LENGTH_LONG).show()
        } else if (binding.etPostiveMarks.text.toString().isEmpty()) {
            binding.etPostiveMarksError.text = "Please enter positive marks"
        } else if (binding.etNegativeMarks.text.toString().isEmpty()) {
            binding.etNegativeMarksError.text = "Please enter negative marks"
        } else {
            save_question()
        }
    }

    private fun clear_error() {
        binding.etQuestionError.text = null
        binding.etOptionAError.text = null
        binding.etOptionBError.text = null
        binding.etOptionCError.text = null
        binding.etOptionDError.text = null
        binding.etPostiveMarksError.text = null
        binding.etNegativeMarksError.text = null
    }

    /**
     * An edited question keeps its quizId, so the server can tell it from a new one.
     */
    private fun save_question() {
        // When editing, this is the list's own object, so the assignments below change the shown
        // entry directly.
        val question = if (is_edit.equals("yes")) {
            AddQuizQuestionActivity.question_list[selected_pos.toInt()]
        } else {
            QuizData.QuizQuestion()
        }
        question.question = binding.etQuestion.text.toString()
        question.option1 = binding.etOptionA.text.toString()
        question.option2 = binding.etOptionB.text.toString()
        question.option3 = binding.etOptionC.text.toString()
        question.option4 = binding.etOptionD.text.toString()
        question.answer = selected_answer
        question.positiveMarks = binding.etPostiveMarks.text.toString()
        question.negativeMarks = binding.etNegativeMarks.text.toString()
        // Only a new question is appended; an edited one is already in the list.
        if (!is_edit.equals("yes")) {
            AddQuizQuestionActivity.question_list.add(question)
        }
        // The quiz screen's onResume then refreshes its rows from the list.
        finish()
    }

    /**
     * Does what the back icon does: closes without saving.
     */
    fun onBackPressed(view: View) {
        finish()
    }
}
