/*
 * Gives typed access to the views of the activity_start_quiz layout. inflate builds the tree from
 * that layout, optionally adds it to a parent, then hands the root to bind. bind looks up twelve
 * views by ID in a fixed sequence and takes the root itself as startQuizMainLayout. It then passes
 * all thirteen views, plus the root, to the private constructor. Lookups stop at the first missing
 * view, which is then reported by name through a NullPointerException. A binding object therefore
 * exists only when every view was found.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class ActivityStartQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView generalInstructionDetailTxt;

  @NonNull
  public final TextView generalInstructionTxt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView mockInfoCv;

  @NonNull
  public final RelativeLayout mockTestRel;

  @NonNull
  public final TextView quizDescTxt;

  @NonNull
  public final TextView quizTitleTxt;

  @NonNull
  public final TextView qusetionsTxt;

  @NonNull
  public final RelativeLayout startQuizMainLayout;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the call at the end of bind; many neighbours share a type (nine are
   * TextView), so swapping two of them compiles but binds the wrong view.
   */
  private ActivityStartQuizBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView generalInstructionDetailTxt, @NonNull TextView generalInstructionTxt,
      @NonNull ImageView ivBack, @NonNull CardView mockInfoCv, @NonNull RelativeLayout mockTestRel,
      @NonNull TextView quizDescTxt, @NonNull TextView quizTitleTxt,
      @NonNull TextView qusetionsTxt, @NonNull RelativeLayout startQuizMainLayout,
      @NonNull TextView timeTxt, @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.generalInstructionDetailTxt = generalInstructionDetailTxt;
    this.generalInstructionTxt = generalInstructionTxt;
    this.ivBack = ivBack;
    this.mockInfoCv = mockInfoCv;
    this.mockTestRel = mockTestRel;
    this.quizDescTxt = quizDescTxt;
    this.quizTitleTxt = quizTitleTxt;
    this.qusetionsTxt = qusetionsTxt;
    this.startQuizMainLayout = startQuizMainLayout;
    this.timeTxt = timeTxt;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching is controlled by the flag below; parent still
    // guides layout params. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_start_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartQuizBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; a missing one leaves the block and is reported below.
    int id;
    missingId: {
      // Example: if both btn_submit and time_txt are absent, the break here leaves id as
      // R.id.btn_submit, so only that name reaches the message and later views are never searched.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.general_instruction_detail_txt;
      TextView generalInstructionDetailTxt = rootView.findViewById(id);
      if (generalInstructionDetailTxt == null) {
        break missingId;
      }

      id = R.id.general_instruction_txt;
      TextView generalInstructionTxt = rootView.findViewById(id);
      if (generalInstructionTxt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mock_info_cv;
      CardView mockInfoCv = rootView.findViewById(id);
      if (mockInfoCv == null) {
        break missingId;
      }

      id = R.id.mock_test_rel;
      RelativeLayout mockTestRel = rootView.findViewById(id);
      if (mockTestRel == null) {
        break missingId;
      }

      id = R.id.quiz_desc_txt;
      TextView quizDescTxt = rootView.findViewById(id);
      if (quizDescTxt == null) {
        break missingId;
      }

      id = R.id.quiz_title_txt;
      TextView quizTitleTxt = rootView.findViewById(id);
      if (quizTitleTxt == null) {
        break missingId;
      }

      id = R.id.qusetions_txt;
      TextView qusetionsTxt = rootView.findViewById(id);
      if (qusetionsTxt == null) {
        break missingId;
      }

      // The cast runs after the first nine lookups, so a non-RelativeLayout root that contains
      // those views throws ClassCastException here rather than a missing-view error.
      RelativeLayout startQuizMainLayout = (RelativeLayout) rootView;

      id = R.id.time_txt;
      TextView timeTxt = rootView.findViewById(id);
      if (timeTxt == null) {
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

      return new ActivityStartQuizBinding((RelativeLayout) rootView, btnSubmit,
          generalInstructionDetailTxt, generalInstructionTxt, ivBack, mockInfoCv, mockTestRel,
          quizDescTxt, quizTitleTxt, qusetionsTxt, startQuizMainLayout, timeTxt, toolbar, tvTitle);
    }
    // id holds the last ID tried, which is the one that returned null; the inflated tree is
    // dropped and the NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
