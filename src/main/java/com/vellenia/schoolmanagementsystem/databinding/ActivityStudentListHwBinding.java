/*
 * Collects the views of the homework student list screen into one object of typed, non-null
 * fields: date text, attachments text, a card and layout, the submitted-student list with its
 * label, a toolbar and a title. inflate creates R.layout.activity_student_list_hw and hands the
 * root to bind. bind finds each child under that root by ID and constructs the instance only when
 * none is missing. Otherwise it throws, naming the first missing ID. The root must be a
 * RelativeLayout and doubles as homeworkStudentListMainLayout.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class ActivityStudentListHwBinding implements ViewBinding {
  /**
   * This is the same view as homeworkStudentListMainLayout and is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTimeTxt;

  @NonNull
  public final TextView homeWorkAttachmentsTxt;

  @NonNull
  public final RelativeLayout homeworkStudentListMainLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView mockInfoCv;

  @NonNull
  public final RelativeLayout mockTestRel;

  @NonNull
  public final RecyclerView studentSubmittedRv;

  @NonNull
  public final TextView studentSubmittedTxt;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, after every required lookup has
   * succeeded.
   */
  private ActivityStudentListHwBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateTimeTxt, @NonNull TextView homeWorkAttachmentsTxt,
      @NonNull RelativeLayout homeworkStudentListMainLayout, @NonNull ImageView ivBack,
      @NonNull CardView mockInfoCv, @NonNull RelativeLayout mockTestRel,
      @NonNull RecyclerView studentSubmittedRv, @NonNull TextView studentSubmittedTxt,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dateTimeTxt = dateTimeTxt;
    this.homeWorkAttachmentsTxt = homeWorkAttachmentsTxt;
    this.homeworkStudentListMainLayout = homeworkStudentListMainLayout;
    this.ivBack = ivBack;
    this.mockInfoCv = mockInfoCv;
    this.mockTestRel = mockTestRel;
    this.studentSubmittedRv = studentSubmittedRv;
    this.studentSubmittedTxt = studentSubmittedTxt;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentListHwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentListHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back for bind. Attachment, if
    // requested, is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_student_list_hw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentListHwBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.dateTimeTxt;
      TextView dateTimeTxt = rootView.findViewById(id);
      if (dateTimeTxt == null) {
        break missingId;
      }

      id = R.id.home_work_attachments_txt;
      TextView homeWorkAttachmentsTxt = rootView.findViewById(id);
      if (homeWorkAttachmentsTxt == null) {
        break missingId;
      }

      // This view is the root itself, with no lookup. The cast runs after the dateTimeTxt and
      // home_work_attachments_txt checks, and it throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout homeworkStudentListMainLayout = (RelativeLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mock_info_cv;
      // mock_info_cv has to resolve to a CardView. A view of another type with this ID throws
      // ClassCastException on assignment rather than being reported as missing.
      CardView mockInfoCv = rootView.findViewById(id);
      if (mockInfoCv == null) {
        break missingId;
      }

      id = R.id.mock_test_rel;
      RelativeLayout mockTestRel = rootView.findViewById(id);
      if (mockTestRel == null) {
        break missingId;
      }

      id = R.id.studentSubmittedRv;
      RecyclerView studentSubmittedRv = rootView.findViewById(id);
      if (studentSubmittedRv == null) {
        break missingId;
      }

      id = R.id.student_submitted_txt;
      TextView studentSubmittedTxt = rootView.findViewById(id);
      if (studentSubmittedTxt == null) {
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

      return new ActivityStudentListHwBinding((RelativeLayout) rootView, dateTimeTxt,
          homeWorkAttachmentsTxt, homeworkStudentListMainLayout, ivBack, mockInfoCv, mockTestRel,
          studentSubmittedRv, studentSubmittedTxt, toolbar, tvTitle);
    }
    // For example, if mock_test_rel is absent, id still equals R.id.mock_test_rel, and the message
    // ends with ":id/mock_test_rel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
