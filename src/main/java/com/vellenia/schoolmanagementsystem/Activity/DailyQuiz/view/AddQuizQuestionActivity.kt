/*
 * Screen for composing a daily quiz and sending it through DailyQuizViewModel. init reads the
 * extras and binds question_list to a QuestionItemAdapter. When editing, it fills title and
 * description from the chosen row of the Links lists and loads the questions from the server. The
 * list is shared with AddQuestionActivity through the companion object, and onResume refreshes the
 * rows after that screen returns. Save runs validation, which builds one QuizData with
 * create_quiz_model and calls the add or update request; delete goes through a confirmation dialog
 * first. Each request observes a view model LiveData and closes the screen once a non-null
 * response arrives.
 */
package com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.shashank.sony.fancydialoglib.Animation
import com.shashank.sony.fancydialoglib.FancyAlertDialog
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener
import com.shashank.sony.fancydialoglib.Icon
import com.vellenia.schoolmanagementsystem.Model.QuizData
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.databinding.ActivityAddQuizQuestionBinding
import com.vellenia.schoolmanagementsystem.databinding.AllQuizQuestionItemLayoutBinding
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.DailyQuizViewModel

/**
 * Creates a daily quiz ("Edit" "no") or edits/deletes one ("Edit" "yes"; "test_type" "running" or
 * "past" and "position" pick the row of Links.quiz_main_daily_list / quiz_main_past_list). The
 * questions are kept in question_list, which AddQuestionActivity fills, and are sent whole in one
 * QuizData on save.
 */
class AddQuizQuestionActivity : AppCompatActivity() {

    /**
     * Held in the companion object, so the list outlives any one instance and is shared by both
     * screens until init clears it.
     */
    companion object {
        /** The questions of the quiz on screen; AddQuestionActivity adds to it or changes an entry. */
        @JvmField
        var question_list: ArrayList<QuizData.QuizQuestion> = ArrayList()
    }

    lateinit var binding: ActivityAddQuizQuestionBinding
    lateinit var viewmodel: DailyQuizViewModel

    /**
     * Only "yes" means edit; a missing extra becomes "null" and the screen opens in add mode.
     */
    var is_edit = ""
    /**
     * Only "past" picks quiz_main_past_list. "running" or any other value, including a missing
     * extra read as "null", picks quiz_main_daily_list.
     */
    var test_type = ""
    var selected_pos = "0"
    /**
     * Filled only when editing; the question fetch, the update body and the delete call all send
     * it.
     */
    var main_quiz_id = ""
    /**
     * True when the activity is recreated from saved state, for example after rotation, so the
     * questions entered before are not wiped.
     */
    private var restored = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // ViewModelProvider scoped to this activity returns the same DailyQuizViewModel after a
        // recreation.
        viewmodel = ViewModelProvider(this)[DailyQuizViewModel::class.java]
        binding = ActivityAddQuizQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        restored = savedInstanceState != null
        init()
        click_fun()
    }

    private fun init() {
        Links.set_screenshot_data(this)
        is_edit = "" + intent.getStringExtra("Edit")
        test_type = "" + intent.getStringExtra("test_type")
        selected_pos = "" + intent.getStringExtra("position")

        // The list object stays the same for the adapter; only its entries change.
        if (!restored) question_list.clear()
        binding.addQuizRvList.layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        // The adapter keeps this same list object, so changes made in place by AddQuestionActivity
        // or by the fetch appear after notifyDataSetChanged.
        binding.addQuizRvList.adapter = QuestionItemAdapter(question_list, this)

        if (is_edit.equals("yes")) {
            binding.tvTitle.text = "Edit Quiz"
            binding.deleteQuizTxt.visibility = View.VISIBLE
            // selected_pos must be a valid index into the chosen list, or toInt or the lookup
            // throws.
            val quiz = if (test_type.equals("past")) {
                Links.quiz_main_past_list[selected_pos.toInt()]
            } else {
                Links.quiz_main_daily_list[selected_pos.toInt()]
            }
            main_quiz_id = "" + quiz.mainQuizId
            binding.etQuizTitle.setText(quiz.quizTitle)
            binding.etQuizDesc.setText(quiz.quizDescription)
            // Fetches on a fresh open. After a restore it fetches only when the list is empty, so
            // questions changed before recreation are not overwritten by the server copy.
            if (!restored || question_list.isEmpty()) api_calling_for_get_quiz_question_list()
        } else {
            binding.tvTitle.text = "Add Quiz"
            binding.deleteQuizTxt.visibility = View.GONE
        }
    }

    private fun click_fun() {
        binding.ivBack.setOnClickListener { finish() }
        binding.addQuestionDetailFab.setOnClickListener {
            val intent = Intent(this, AddQuestionActivity::class.java)
            intent.putExtra("Edit", "no")
            // The position is not read in add mode; AddQuestionActivity appends instead.
            intent.putExtra("position", "0")
            startActivity(intent)
        }
        binding.addQuizTxt.setOnClickListener { validation() }
        binding.deleteQuizTxt.setOnClickListener {
            // Nothing is deleted until the dialog's positive button is pressed.
            delete_app_dilogbox(resources.getString(R.string.lbl_delete_mes))
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows what AddQuestionActivity added or changed.
        binding.addQuizRvList.adapter?.notifyDataSetChanged()
    }

    /**
     * Checks stop at the first failure; each branch clears the earlier messages first.
     */
    private fun validation() {
        clear_error()
        if (binding.etQuizTitle.text.toString().isEmpty()) {
            binding.etQuizTitleError.text = resources.getString(R.string.title_error)
        } else if (binding.etQuizDesc.text.toString().isEmpty()) {
            binding.etQuizDescError.text = resources.getString(R.string.description_error)
        } else if (question_list.isEmpty()) {
            // Example: with title and description filled but no question added, the Snackbar shows
            // and nothing is sent.
            Snackbar.make(binding.addQuizQuestionMainLayout, "Please add a question", Snackbar.LENGTH_LONG).show()
        } else {
            // Editing sends the update request with mainQuizId set; otherwise the add request,
            // with it unset.
            if (is_edit.equals("yes")) {
                api_calling_for_update_quiz()
            } else {
                api_calling_for_add_quiz()
            }
        }
    }

    private fun clear_error() {
        binding.etQuizTitleError.text = null
        binding.etQuizDescError.text = null
    }

    /**
     * The body of the add and update calls; mainQuizId is set only when editing.
     */
    private fun create_quiz_model(): QuizData {
        val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val quizData = QuizData()
        // Credentials come from the "School App" preferences; a missing key gives the default "",
        // so each field is a plain string.
        quizData.authId = sharedPreferences.getString("Auth_ID", "").toString()
        quizData.authToken = sharedPreferences.getString("Auth_Token", "").toString()
        quizData.userType = sharedPreferences.getString("User_Type", "").toString()
        quizData.instituteId = sharedPreferences.getString("Ins_id", "").toString()
        quizData.batchId = Links.selected_batch_id
        if (is_edit.equals("yes")) {
            quizData.mainQuizId = main_quiz_id
        }
        quizData.quizTitle = binding.etQuizTitle.text.toString()
        quizData.quizDescription = binding.etQuizDesc.text.toString()
        // A new list holding the same question objects, so later clears or appends to
        // question_list do not change this body's list.
        quizData.quizQuestions = ArrayList(question_list)
        return quizData
    }

    private fun api_calling_for_get_quiz_question_list() {
        val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id = sharedPreferences.getString("Auth_ID", "").toString()
        val auth_token = sharedPreferences.getString("Auth_Token", "").toString()
        val user_type = sharedPreferences.getString("User_Type", "").toString()
        val ins_id = sharedPreferences.getString("Ins_id", "").toString()

        // The observer is tied to this activity's lifecycle, so it stops delivering once the
        // screen is destroyed.
        viewmodel.fetchGetDailyQuizListInfo(auth_id, auth_token, user_type, ins_id, Links.selected_batch_id, main_quiz_id)
        viewmodel.quizListBaseResponse?.observe(this) {
            // Clearing before rebuilding means a repeated response replaces the rows instead of
            // doubling them, and a null response leaves the list empty.
            question_list.clear()
            if (it != null) {
                for (quizDatum in it.quizData) {
                    val question = QuizData.QuizQuestion()
                    // Each server row is copied field by field into a QuizQuestion, the type the
                    // form and the save body use. quizId is copied too, though no form field shows
                    // it.
                    question.quizId = quizDatum.quizId
                    question.question = quizDatum.question
                    question.option1 = quizDatum.option1
                    question.option2 = quizDatum.option2
                    question.option3 = quizDatum.option3
                    question.option4 = quizDatum.option4
                    question.answer = quizDatum.answer
                    question.positiveMarks = quizDatum.positiveMarks
                    question.negativeMarks = quizDatum.negativeMarks
                    question_list.add(question)
                }
            } else {
                Snackbar.make(
                    binding.addQuizQuestionMainLayout,
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
            // Refreshes the rows in both the filled and the empty case.
            binding.addQuizRvList.adapter?.notifyDataSetChanged()
        }
    }

    private fun api_calling_for_add_quiz() {
        viewmodel.fetchAddDailyQuizInfo(create_quiz_model())
        // Add, update and delete all observe baseResponse. A non-null response shows its message
        // and closes the screen; a null one keeps the screen open so the user can try again.
        viewmodel.baseResponse?.observe(this) {
            if (it != null) {
                Snackbar.make(binding.addQuizQuestionMainLayout, "" + it.message, Snackbar.LENGTH_LONG).show()
                finish()
            } else {
                Snackbar.make(
                    binding.addQuizQuestionMainLayout,
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun api_calling_for_update_quiz() {
        viewmodel.fetchUpdateDailyQuizInfo(create_quiz_model())
        // Same handling as the add call; only the request differs.
        viewmodel.baseResponse?.observe(this) {
            if (it != null) {
                Snackbar.make(binding.addQuizQuestionMainLayout, "" + it.message, Snackbar.LENGTH_LONG).show()
                finish()
            } else {
                Snackbar.make(
                    binding.addQuizQuestionMainLayout,
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun api_calling_for_delete_quiz() {
        val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id = sharedPreferences.getString("Auth_ID", "").toString()
        val auth_token = sharedPreferences.getString("Auth_Token", "").toString()
        val user_type = sharedPreferences.getString("User_Type", "").toString()
        val ins_id = sharedPreferences.getString("Ins_id", "").toString()

        viewmodel.fetchDeleteDailyQuizInfo(auth_id, auth_token, user_type, ins_id, Links.selected_batch_id, main_quiz_id)
        // Same handling as the add call, with the quiz identified only by main_quiz_id.
        viewmodel.baseResponse?.observe(this) {
            if (it != null) {
                Snackbar.make(binding.addQuizQuestionMainLayout, "" + it.message, Snackbar.LENGTH_LONG).show()
                finish()
            } else {
                Snackbar.make(
                    binding.addQuizQuestionMainLayout,
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * error is used as the message text; only the positive button starts the delete, and the
     * negative listener does nothing.
     */
    fun delete_app_dilogbox(error: String?) {
        FancyAlertDialog.Builder(this)
            .setTitle(resources.getString(R.string.app_name))
            .setMessage(error)
            .setPositiveBtnText(resources.getString(R.string.okay))
            .setNegativeBtnText(resources.getString(R.string.cancel))
            .setAnimation(Animation.POP)
            .isCancellable(false)
            .setIcon(R.drawable.sad_face, Icon.Visible)
            .OnPositiveClicked(object : FancyAlertDialogListener {
                override fun OnClick() {
                    api_calling_for_delete_quiz()
                }
            })
            .OnNegativeClicked(object : FancyAlertDialogListener {
                override fun OnClick() {
                }
            }).build()
    }

    /**
     * Same as the back icon: closes without sending anything.
     */
    fun onBackPressed(view: View) {
        finish()
    }

    /**
     * The questions of the quiz being written; "Edit" on a row opens AddQuestionActivity for it.
     */
    class QuestionItemAdapter(
        private var arrayList: List<QuizData.QuizQuestion>,
        private val context: Context
    ) : RecyclerView.Adapter<QuestionItemAdapter.ViewHolder>() {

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

        /**
         * Fills the row like AllQuestionListItemAdapter, but without option highlighting, and
         * shows the edit view.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.questionNoTxt.text = "" + (position + 1)
            holder.binding.questionDetailTxt.text = "" + arrayList[position].question
            holder.binding.ansADetailTxt.text = "" + arrayList[position].option1
            holder.binding.ansBDetailTxt.text = "" + arrayList[position].option2
            holder.binding.ansCDetailTxt.text = "" + arrayList[position].option3
            holder.binding.ansDDetailTxt.text = "" + arrayList[position].option4
            holder.binding.marksQuizTxt.text = "Marks : " + arrayList[position].positiveMarks
            holder.binding.negativeQuizMarksTxt.text = "Negative Marks : " + arrayList[position].negativeMarks
            holder.binding.correctAnswerQTxt.text = "Correct Answer : " + arrayList[position].answer
            holder.binding.questionEditTxt.visibility = View.VISIBLE
            holder.binding.questionEditTxt.setOnClickListener {
                val intent = Intent(context, AddQuestionActivity::class.java)
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK;
                // this adapter is given the activity itself.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Edit", "yes")
                // The bound position is the index that AddQuestionActivity edits in place in
                // question_list. Rows are rebound on each notifyDataSetChanged, so it follows the
                // list.
                intent.putExtra("position", "" + position)
                context.startActivity(intent)
            }
        }
    }
}
