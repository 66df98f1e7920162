/*
 * Gives typed access to the 29 child views of the activity_quiz_question_answer layout, plus the
 * root, which is exposed both as getRoot and as quizQuesAnswerMainLayout. The path is always
 * inflate, then bind, then the private constructor; bind can also be called directly on an already
 * inflated tree. bind checks each required id in a fixed order and stops at the first one it
 * cannot find, raising a NullPointerException that names it. An instance therefore exists only
 * when every field refers to a real view, and it holds those references without changing any view
 * state.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class ActivityQuizQuestionAnswerBinding implements ViewBinding {
    /**
     * Root of the bound tree; quizQuesAnswerMainLayout points at this same object, so changes
     * through either field affect one view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView answerAQuizTxt;

    @NonNull
    public final TextView answerBQuizTxt;

    @NonNull
    public final TextView answerCQuizTxt;

    @NonNull
    public final TextView answerDQuizTxt;

    @NonNull
    public final TextView answerInforTxt;

    @NonNull
    public final RelativeLayout bottomRel;

    /**
     * choice1Li and choice2Li are two separate LinearLayouts, found by the distinct ids
     * choice_1_li and choice_2_li.
     */
    @NonNull
    public final LinearLayout choice1Li;

    @NonNull
    public final LinearLayout choice2Li;

    @NonNull
    public final TextView doneButtonTxt;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout li1;

    @NonNull
    public final TextView marksForReviewQuizTxt;

    @NonNull
    public final TextView marksQuizTxt;

    @NonNull
    public final ImageView minusImg;

    @NonNull
    public final RelativeLayout mockTestRel;

    @NonNull
    public final TextView negativeMarksQuizTxt;

    @NonNull
    public final TextView nextQuizTxt;

    /**
     * The only RecyclerView in this binding; bind does not give it an adapter or layout manager,
     * so it shows nothing until the caller sets them.
     */
    @NonNull
    public final RecyclerView noOfQuestionQuiz;

    @NonNull
    public final ImageView plusImg;

    @NonNull
    public final TextView previousQuizTxt;

    @NonNull
    public final TextView questionNoTxt;

    @NonNull
    public final TextView questionTxt;

    @NonNull
    public final TextView quizAnsATxt;

    @NonNull
    public final TextView quizAnsBTxt;

    @NonNull
    public final TextView quizAnsCTxt;

    @NonNull
    public final TextView quizAnsDTxt;

    /**
     * Not found by id: bind fills it by casting the root, so it always equals getRoot.
     */
    @NonNull
    public final RelativeLayout quizQuesAnswerMainLayout;

    @NonNull
    public final TextView quizQuestionTxt;

    @NonNull
    public final TextView testNameTxt;

    @NonNull
    public final RelativeLayout toolbar;

    /**
     * The constructor is private, so every instance comes from bind, which has already checked
     * each argument for null. The parameters follow the field order, with the root first.
     */
    private ActivityQuizQuestionAnswerBinding(@NonNull RelativeLayout rootView, @NonNull TextView answerAQuizTxt,
            @NonNull TextView answerBQuizTxt, @NonNull TextView answerCQuizTxt, @NonNull TextView answerDQuizTxt,
            @NonNull TextView answerInforTxt, @NonNull RelativeLayout bottomRel, @NonNull LinearLayout choice1Li,
            @NonNull LinearLayout choice2Li, @NonNull TextView doneButtonTxt, @NonNull ImageView ivBack,
            @NonNull LinearLayout li1, @NonNull TextView marksForReviewQuizTxt, @NonNull TextView marksQuizTxt,
            @NonNull ImageView minusImg, @NonNull RelativeLayout mockTestRel, @NonNull TextView negativeMarksQuizTxt,
            @NonNull TextView nextQuizTxt, @NonNull RecyclerView noOfQuestionQuiz, @NonNull ImageView plusImg,
            @NonNull TextView previousQuizTxt, @NonNull TextView questionNoTxt, @NonNull TextView questionTxt,
            @NonNull TextView quizAnsATxt, @NonNull TextView quizAnsBTxt, @NonNull TextView quizAnsCTxt,
            @NonNull TextView quizAnsDTxt, @NonNull RelativeLayout quizQuesAnswerMainLayout,
            @NonNull TextView quizQuestionTxt, @NonNull TextView testNameTxt, @NonNull RelativeLayout toolbar) {
        this.rootView = rootView;
        this.answerAQuizTxt = answerAQuizTxt;
        this.answerBQuizTxt = answerBQuizTxt;
        this.answerCQuizTxt = answerCQuizTxt;
        this.answerDQuizTxt = answerDQuizTxt;
        this.answerInforTxt = answerInforTxt;
        this.bottomRel = bottomRel;
        this.choice1Li = choice1Li;
        this.choice2Li = choice2Li;
        this.doneButtonTxt = doneButtonTxt;
        this.ivBack = ivBack;
        this.li1 = li1;
        this.marksForReviewQuizTxt = marksForReviewQuizTxt;
        this.marksQuizTxt = marksQuizTxt;
        this.minusImg = minusImg;
        this.mockTestRel = mockTestRel;
        this.negativeMarksQuizTxt = negativeMarksQuizTxt;
        this.nextQuizTxt = nextQuizTxt;
        this.noOfQuestionQuiz = noOfQuestionQuiz;
        this.plusImg = plusImg;
        this.previousQuizTxt = previousQuizTxt;
        this.questionNoTxt = questionNoTxt;
        this.questionTxt = questionTxt;
        this.quizAnsATxt = quizAnsATxt;
        this.quizAnsBTxt = quizAnsBTxt;
        this.quizAnsCTxt = quizAnsCTxt;
        this.quizAnsDTxt = quizAnsDTxt;
        this.quizQuesAnswerMainLayout = quizQuesAnswerMainLayout;
        this.quizQuestionTxt = quizQuestionTxt;
        this.testNameTxt = testNameTxt;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root as its concrete RelativeLayout type, which narrows the View type declared
     * by ViewBinding, so callers get RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuizQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no layout parameters from a container
        // and stays detached until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuizQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation attaches nothing, even when a parent is given; the explicit addView below is
        // the only place the root joins the parent. If attachToParent is true with a null parent,
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_quiz_question_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuizQuestionAnswerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // holding the failing id. The label and the String declared after the block share the name
        // missingId without clashing, because Java keeps labels and variables in separate
        // namespaces.
        missingId: {
            // Lookups run in this fixed order, and that order decides which id is reported. If
            // answer_A_quiz_txt and toolbar are both missing, the exception names
            // answer_A_quiz_txt, because the first break skips every later check.
            id = R.id.answer_A_quiz_txt;
            TextView answerAQuizTxt = rootView.findViewById(id);
            if (answerAQuizTxt == null) {
                break missingId;
            }

            id = R.id.answer_B_quiz_txt;
            TextView answerBQuizTxt = rootView.findViewById(id);
            if (answerBQuizTxt == null) {
                break missingId;
            }

            id = R.id.answer_C_quiz_txt;
            TextView answerCQuizTxt = rootView.findViewById(id);
            if (answerCQuizTxt == null) {
                break missingId;
            }

            id = R.id.answer_D_quiz_txt;
            TextView answerDQuizTxt = rootView.findViewById(id);
            if (answerDQuizTxt == null) {
                break missingId;
            }

            id = R.id.answer_infor_txt;
            TextView answerInforTxt = rootView.findViewById(id);
            if (answerInforTxt == null) {
                break missingId;
            }

            id = R.id.bottom_rel;
            RelativeLayout bottomRel = rootView.findViewById(id);
            if (bottomRel == null) {
                break missingId;
            }

            id = R.id.choice_1_li;
            LinearLayout choice1Li = rootView.findViewById(id);
            if (choice1Li == null) {
                break missingId;
            }

            id = R.id.choice_2_li;
            LinearLayout choice2Li = rootView.findViewById(id);
            if (choice2Li == null) {
                break missingId;
            }

            id = R.id.done_button_txt;
            TextView doneButtonTxt = rootView.findViewById(id);
            if (doneButtonTxt == null) {
                break missingId;
            }

            // iv_back is also used by other layouts; here the search covers only this rootView and
            // its descendants, so there is no conflict.
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.li_1;
            LinearLayout li1 = rootView.findViewById(id);
            if (li1 == null) {
                break missingId;
            }

            id = R.id.marks_for_review_quiz_txt;
            TextView marksForReviewQuizTxt = rootView.findViewById(id);
            if (marksForReviewQuizTxt == null) {
                break missingId;
            }

            id = R.id.marks_quiz_txt;
            TextView marksQuizTxt = rootView.findViewById(id);
            if (marksQuizTxt == null) {
                break missingId;
            }

            id = R.id.minus_img;
            ImageView minusImg = rootView.findViewById(id);
            if (minusImg == null) {
                break missingId;
            }

            id = R.id.mock_test_rel;
            RelativeLayout mockTestRel = rootView.findViewById(id);
            if (mockTestRel == null) {
                break missingId;
            }

            id = R.id.negative_marks_quiz_txt;
            TextView negativeMarksQuizTxt = rootView.findViewById(id);
            if (negativeMarksQuizTxt == null) {
                break missingId;
            }

            id = R.id.next_quiz_txt;
            TextView nextQuizTxt = rootView.findViewById(id);
            if (nextQuizTxt == null) {
                break missingId;
            }

            // findViewById's generic return type is inferred as RecyclerView; if a view with this
            // id exists but has a different class, a ClassCastException is thrown, not the
            // missing-view exception.
            id = R.id.no_of_question_quiz;
            RecyclerView noOfQuestionQuiz = rootView.findViewById(id);
            if (noOfQuestionQuiz == null) {
                break missingId;
            }

            id = R.id.plus_img;
            ImageView plusImg = rootView.findViewById(id);
            if (plusImg == null) {
                break missingId;
            }

            id = R.id.previous_quiz_txt;
            TextView previousQuizTxt = rootView.findViewById(id);
            if (previousQuizTxt == null) {
                break missingId;
            }

            id = R.id.question_no_txt;
            TextView questionNoTxt = rootView.findViewById(id);
            if (questionNoTxt == null) {
                break missingId;
            }

            id = R.id.question_txt;
            TextView questionTxt = rootView.findViewById(id);
            if (questionTxt == null) {
                break missingId;
            }

            id = R.id.quiz_ans_A_txt;
            TextView quizAnsATxt = rootView.findViewById(id);
            if (quizAnsATxt == null) {
                break missingId;
            }

            id = R.id.quiz_ans_B_txt;
            TextView quizAnsBTxt = rootView.findViewById(id);
            if (quizAnsBTxt == null) {
                break missingId;
            }

            id = R.id.quiz_ans_C_txt;
            TextView quizAnsCTxt = rootView.findViewById(id);
            if (quizAnsCTxt == null) {
                break missingId;
            }

            id = R.id.quiz_ans_D_txt;
            TextView quizAnsDTxt = rootView.findViewById(id);
            if (quizAnsDTxt == null) {
                break missingId;
            }

            // The cast sits between the quiz_ans_D_txt and quiz_question_txt checks. If the root
            // is not a RelativeLayout, the ClassCastException appears here only if every earlier
            // lookup succeeded; otherwise the missing-view exception is raised first.
            RelativeLayout quizQuesAnswerMainLayout = (RelativeLayout) rootView;

            id = R.id.quiz_question_txt;
            TextView quizQuestionTxt = rootView.findViewById(id);
            if (quizQuestionTxt == null) {
                break missingId;
            }

            id = R.id.test_name_txt;
            TextView testNameTxt = rootView.findViewById(id);
            if (testNameTxt == null) {
                break missingId;
            }

            // Last of the 29 lookups; the object is built only after all of them return non-null.
            id = R.id.toolbar;
            RelativeLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The argument order must match the constructor exactly. Many arguments are TextViews,
            // so swapping two of them would still compile but bind the wrong views to the fields.
            return new ActivityQuizQuestionAnswerBinding((RelativeLayout) rootView, answerAQuizTxt, answerBQuizTxt,
                    answerCQuizTxt, answerDQuizTxt, answerInforTxt, bottomRel, choice1Li, choice2Li, doneButtonTxt,
                    ivBack, li1, marksForReviewQuizTxt, marksQuizTxt, minusImg, mockTestRel, negativeMarksQuizTxt,
                    nextQuizTxt, noOfQuestionQuiz, plusImg, previousQuizTxt, questionNoTxt, questionTxt, quizAnsATxt,
                    quizAnsBTxt, quizAnsCTxt, quizAnsDTxt, quizQuesAnswerMainLayout, quizQuestionTxt, testNameTxt,
                    toolbar);
        }
        // getResourceName returns the full package:type/entry form. The message therefore names
        // the missing id, for example ending in id/toolbar when the toolbar lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
