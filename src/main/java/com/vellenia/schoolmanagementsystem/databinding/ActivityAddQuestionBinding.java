/*
 * Wraps the layout inflated for adding a question in an object whose public final fields hold its
 * views, so callers reach each widget without doing their own lookups. Either inflate overload
 * turns the layout resource into a view tree and passes its root to bind. bind can also be called
 * directly on a tree inflated elsewhere. It finds every required child by ID and hands them all to
 * the private constructor. If a child is missing, no object is built and a NullPointerException
 * names the first missing ID in lookup order, so a returned binding always has every field set.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

/**
 * Instances come only from bind, because the constructor is private, and no field is reassigned
 * after construction.
 */
public final class ActivityAddQuestionBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; AddQuesMainLayout holds the same object,
   * because bind passes the one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout AddQuesMainLayout;

  @NonNull
  public final TextView answerATxt;

  @NonNull
  public final TextView answerBTxt;

  @NonNull
  public final TextView answerCTxt;

  @NonNull
  public final TextView answerDTxt;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView correctAnswerTxt;

  @NonNull
  public final EditText etNegativeMarks;

  @NonNull
  public final TextView etNegativeMarksError;

  @NonNull
  public final EditText etOptionA;

  @NonNull
  public final TextView etOptionAError;

  @NonNull
  public final EditText etOptionB;

  @NonNull
  public final TextView etOptionBError;

  @NonNull
  public final EditText etOptionC;

  @NonNull
  public final TextView etOptionCError;

  @NonNull
  public final EditText etOptionD;

  @NonNull
  public final TextView etOptionDError;

  @NonNull
  public final EditText etPostiveMarks;

  @NonNull
  public final TextView etPostiveMarksError;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final TextView etQuestionError;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views that bind has already found, without checking them again; when called from bind,
   * the first two arguments are the same RelativeLayout.
   */
  private ActivityAddQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout AddQuesMainLayout, @NonNull TextView answerATxt,
      @NonNull TextView answerBTxt, @NonNull TextView answerCTxt, @NonNull TextView answerDTxt,
      @NonNull Button btnSubmit, @NonNull TextView correctAnswerTxt,
      @NonNull EditText etNegativeMarks, @NonNull TextView etNegativeMarksError,
      @NonNull EditText etOptionA, @NonNull TextView etOptionAError, @NonNull EditText etOptionB,
      @NonNull TextView etOptionBError, @NonNull EditText etOptionC,
      @NonNull TextView etOptionCError, @NonNull EditText etOptionD,
      @NonNull TextView etOptionDError, @NonNull EditText etPostiveMarks,
      @NonNull TextView etPostiveMarksError, @NonNull EditText etQuestion,
      @NonNull TextView etQuestionError, @NonNull ImageView ivBack,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.AddQuesMainLayout = AddQuesMainLayout;
    this.answerATxt = answerATxt;
    this.answerBTxt = answerBTxt;
    this.answerCTxt = answerCTxt;
    this.answerDTxt = answerDTxt;
    this.btnSubmit = btnSubmit;
    this.correctAnswerTxt = correctAnswerTxt;
    this.etNegativeMarks = etNegativeMarks;
    this.etNegativeMarksError = etNegativeMarksError;
    this.etOptionA = etOptionA;
    this.etOptionAError = etOptionAError;
    this.etOptionB = etOptionB;
    this.etOptionBError = etOptionBError;
    this.etOptionC = etOptionC;
    this.etOptionCError = etOptionCError;
    this.etOptionD = etOptionD;
    this.etOptionDError = etOptionDError;
    this.etPostiveMarks = etPostiveMarks;
    this.etPostiveMarksError = etPostiveMarksError;
    this.etQuestion = etQuestion;
    this.etQuestionError = etQuestionError;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no layout parameters are generated for the root from the layout
   * file's root attributes, and the returned root is attached to nothing.
   */
  @NonNull
  public static ActivityAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. The root joins parent through the
   * addView call below, and only when attachToParent is true, so passing true with a null parent
   * fails with a NullPointerException there.
   */
  @NonNull
  public static ActivityAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching, so the one addView below is the only
    // place the root is added to parent, and it is never added twice.
    View root = inflater.inflate(R.layout.activity_add_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first one for which findViewById returns
   * null. A view that has the right ID but another widget type fails with a ClassCastException at
   * assignment instead. The root itself must be a RelativeLayout, or the first cast fails before
   * any lookup.
   */
  @NonNull
  public static ActivityAddQuestionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labelled block to the error code after it; reaching
    // the return at its end means all twenty-three children were found.
    missingId: {
      RelativeLayout AddQuesMainLayout = (RelativeLayout) rootView;

      // findViewById searches the root and its descendants and returns the first match, so if the
      // layout repeats an ID, only one of those views is bound.
      id = R.id.answer_a_txt;
      TextView answerATxt = rootView.findViewById(id);
      if (answerATxt == null) {
        break missingId;
      }

      id = R.id.answer_b_txt;
      TextView answerBTxt = rootView.findViewById(id);
      if (answerBTxt == null) {
        break missingId;
      }

      id = R.id.answer_c_txt;
      TextView answerCTxt = rootView.findViewById(id);
      if (answerCTxt == null) {
        break missingId;
      }

      id = R.id.answer_d_txt;
      TextView answerDTxt = rootView.findViewById(id);
      if (answerDTxt == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.correct_answer_txt;
      TextView correctAnswerTxt = rootView.findViewById(id);
      if (correctAnswerTxt == null) {
        break missingId;
      }

      id = R.id.et_negative_marks;
      EditText etNegativeMarks = rootView.findViewById(id);
      if (etNegativeMarks == null) {
        break missingId;
      }

      id = R.id.et_negative_marks_error;
      TextView etNegativeMarksError = rootView.findViewById(id);
      if (etNegativeMarksError == null) {
        break missingId;
      }

      id = R.id.et_option_a;
      EditText etOptionA = rootView.findViewById(id);
      if (etOptionA == null) {
        break missingId;
      }

      id = R.id.et_option_a_error;
      TextView etOptionAError = rootView.findViewById(id);
      if (etOptionAError == null) {
        break missingId;
      }

      id = R.id.et_option_b;
      EditText etOptionB = rootView.findViewById(id);
      if (etOptionB == null) {
        break missingId;
      }

      id = R.id.et_option_b_error;
      TextView etOptionBError = rootView.findViewById(id);
      if (etOptionBError == null) {
        break missingId;
      }

      id = R.id.et_option_c;
      EditText etOptionC = rootView.findViewById(id);
      if (etOptionC == null) {
        break missingId;
      }

      id = R.id.et_option_c_error;
      TextView etOptionCError = rootView.findViewById(id);
      if (etOptionCError == null) {
        break missingId;
      }

      id = R.id.et_option_d;
      EditText etOptionD = rootView.findViewById(id);
      if (etOptionD == null) {
        break missingId;
      }

      id = R.id.et_option_d_error;
      TextView etOptionDError = rootView.findViewById(id);
      if (etOptionDError == null) {
        break missingId;
      }

      id = R.id.et_postive_marks;
      EditText etPostiveMarks = rootView.findViewById(id);
      if (etPostiveMarks == null) {
        break missingId;
      }

      id = R.id.et_postive_marks_error;
      TextView etPostiveMarksError = rootView.findViewById(id);
      if (etPostiveMarksError == null) {
        break missingId;
      }

      id = R.id.et_question;
      EditText etQuestion = rootView.findViewById(id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.et_question_error;
      TextView etQuestionError = rootView.findViewById(id);
      if (etQuestionError == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAddQuestionBinding((RelativeLayout) rootView, AddQuesMainLayout,
          answerATxt, answerBTxt, answerCTxt, answerDTxt, btnSubmit, correctAnswerTxt,
          etNegativeMarks, etNegativeMarksError, etOptionA, etOptionAError, etOptionB,
          etOptionBError, etOptionC, etOptionCError, etOptionD, etOptionDError, etPostiveMarks,
          etPostiveMarksError, etQuestion, etQuestionError, ivBack, toolbar, tvTitle);
    }
    // Example: if et_question is the first missing view, the block exits right after that lookup,
    // ivBack, toolbar and tvTitle are never searched, and the message ends with the resource name
    // for id/et_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
