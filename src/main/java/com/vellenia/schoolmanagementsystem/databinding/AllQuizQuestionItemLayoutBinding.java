/*
 * Holds typed references to the child views of the all_quiz_question_item_layout resource, whose
 * top view must be a LinearLayout. The inflate methods inflate the layout and delegate to bind,
 * and bind can also be called on a view inflated elsewhere. Bind checks 16 required ids in turn,
 * throws on the first absent one, and otherwise passes every view to the private constructor. The
 * binding stores only these final references, tied to the one view tree they were found in.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

/**
 * Built only through bind, so every instance carries all 16 child views.
 */
public final class AllQuizQuestionItemLayoutBinding implements ViewBinding {
    /**
     * The LinearLayout top view, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is the child found under the matching id in bind. The ids keep capital
     * letters where the field names run them together, as with ans_A_detail_txt for ansADetailTxt.
     */
    @NonNull
    public final TextView ansADetailTxt;

    @NonNull
    public final TextView ansBDetailTxt;

    @NonNull
    public final TextView ansCDetailTxt;

    @NonNull
    public final TextView ansDDetailTxt;

    @NonNull
    public final TextView answerAQuizTxt;

    @NonNull
    public final TextView answerBQuizTxt;

    @NonNull
    public final TextView answerCQuizTxt;

    @NonNull
    public final TextView answerDQuizTxt;

    @NonNull
    public final TextView correctAnswerQTxt;

    @NonNull
    public final TextView marksQuizTxt;

    /**
     * Unlike the other children this one is a RelativeLayout, and it is a distinct view found by
     * id, not the root.
     */
    @NonNull
    public final RelativeLayout mockTestRel;

    @NonNull
    public final TextView negativeQuizMarksTxt;

    @NonNull
    public final TextView questionDetailTxt;

    /**
     * Typed as TextView, so only TextView methods are available on it without a cast.
     */
    @NonNull
    public final TextView questionEditTxt;

    @NonNull
    public final TextView questionNoTxt;

    @NonNull
    public final TextView questionTxt;

    private AllQuizQuestionItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView ansADetailTxt, @NonNull TextView ansBDetailTxt,
            @NonNull TextView ansCDetailTxt, @NonNull TextView ansDDetailTxt,
            @NonNull TextView answerAQuizTxt, @NonNull TextView answerBQuizTxt,
            @NonNull TextView answerCQuizTxt, @NonNull TextView answerDQuizTxt,
            @NonNull TextView correctAnswerQTxt, @NonNull TextView marksQuizTxt,
            @NonNull RelativeLayout mockTestRel, @NonNull TextView negativeQuizMarksTxt,
            @NonNull TextView questionDetailTxt, @NonNull TextView questionEditTxt,
            @NonNull TextView questionNoTxt, @NonNull TextView questionTxt) {
        this.rootView = rootView;
        this.ansADetailTxt = ansADetailTxt;
        this.ansBDetailTxt = ansBDetailTxt;
        this.ansCDetailTxt = ansCDetailTxt;
        this.ansDDetailTxt = ansDDetailTxt;
        this.answerAQuizTxt = answerAQuizTxt;
        this.answerBQuizTxt = answerBQuizTxt;
        this.answerCQuizTxt = answerCQuizTxt;
        this.answerDQuizTxt = answerDQuizTxt;
        this.correctAnswerQTxt = correctAnswerQTxt;
        this.marksQuizTxt = marksQuizTxt;
        this.mockTestRel = mockTestRel;
        this.negativeQuizMarksTxt = negativeQuizMarksTxt;
        this.questionDetailTxt = questionDetailTxt;
        this.questionEditTxt = questionEditTxt;
        this.questionNoTxt = questionNoTxt;
        this.questionTxt = questionTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AllQuizQuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllQuizQuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that LayoutInflater returns the inflated root rather than the
        // parent. The parent still supplies layout params when present.
        View root = inflater.inflate(R.layout.all_quiz_question_item_layout, parent, false);
        // Adding by hand means attachToParent set to true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllQuizQuestionItemLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks to the error path below with id still set to the id that was
        // tried, so the message names the right view.
        missingId: {
            id = R.id.ans_A_detail_txt;
            // The generic findViewById casts to TextView here, so a view of another type under
            // this id raises ClassCastException instead of the missing-view error.
            TextView ansADetailTxt = rootView.findViewById(id);
            if (ansADetailTxt == null) {
                break missingId;
            }

            id = R.id.ans_B_detail_txt;
            TextView ansBDetailTxt = rootView.findViewById(id);
            if (ansBDetailTxt == null) {
                break missingId;
            }

            id = R.id.ans_C_detail_txt;
            TextView ansCDetailTxt = rootView.findViewById(id);
            if (ansCDetailTxt == null) {
                break missingId;
            }

            id = R.id.ans_D_detail_txt;
            TextView ansDDetailTxt = rootView.findViewById(id);
            if (ansDDetailTxt == null) {
                break missingId;
            }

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

            id = R.id.correct_answer_q_txt;
            TextView correctAnswerQTxt = rootView.findViewById(id);
            if (correctAnswerQTxt == null) {
                break missingId;
            }

            id = R.id.marks_quiz_txt;
            TextView marksQuizTxt = rootView.findViewById(id);
            if (marksQuizTxt == null) {
                break missingId;
            }

            id = R.id.mock_test_rel;
            RelativeLayout mockTestRel = rootView.findViewById(id);
            if (mockTestRel == null) {
                break missingId;
            }

            id = R.id.negative_quiz_marks_txt;
            TextView negativeQuizMarksTxt = rootView.findViewById(id);
            if (negativeQuizMarksTxt == null) {
                break missingId;
            }

            id = R.id.question_detail_txt;
            TextView questionDetailTxt = rootView.findViewById(id);
            if (questionDetailTxt == null) {
                break missingId;
            }

            id = R.id.question_edit_txt;
            TextView questionEditTxt = rootView.findViewById(id);
            if (questionEditTxt == null) {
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

            // Reached only after all 16 lookups succeed. The cast fails with ClassCastException
            // unless the layout's top view is a LinearLayout.
            return new AllQuizQuestionItemLayoutBinding((LinearLayout) rootView, ansADetailTxt,
                    ansBDetailTxt, ansCDetailTxt, ansDDetailTxt, answerAQuizTxt, answerBQuizTxt,
                    answerCQuizTxt, answerDQuizTxt, correctAnswerQTxt, marksQuizTxt, mockTestRel,
                    negativeQuizMarksTxt, questionDetailTxt, questionEditTxt, questionNoTxt,
                    questionTxt);
        }
        // Converts the numeric id to its package:type/entry name, for example
        // com.vellenia.schoolmanagementsystem:id/ans_A_detail_txt if the first lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so no caller can hold a binding with an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
