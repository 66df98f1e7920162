/*
 * Wraps the homework upload screen's views in one object of typed, non-null fields: two floating
 * action buttons, several status texts, a card, a list, a toolbar and a header title. It also
 * holds a nested binding for an included no-data section. inflate builds
 * R.layout.activity_student_upload_hw and passes its root to bind. bind resolves each child by ID
 * in a fixed order and throws on the first one missing. It wraps the no-data view through
 * NoDataLayoutBinding.bind before continuing. The root must be a RelativeLayout and is stored both
 * as the private root and as homeworkUploadStudentMainLayout.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vellenia.schoolmanagementsystem.R;

public final class ActivityStudentUploadHwBinding implements ViewBinding {
  /**
   * This is the same object as homeworkUploadStudentMainLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addHomeWorkStudentFab;

  @NonNull
  public final FloatingActionButton checkHomeWorkStudentFab;

  @NonNull
  public final TextView dateTimeTxt;

  @NonNull
  public final TextView homeWorkAttachmentsTxt;

  @NonNull
  public final TextView homeWorkStatusTxt;

  @NonNull
  public final RelativeLayout homeworkUploadStudentMainLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView mockInfoCv;

  @NonNull
  public final RelativeLayout mockTestRel;

  /**
   * This holds a binding object rather than a View, so callers reach the included section's
   * children through its own fields.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView studentHwRv;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitleHeader;

  /**
   * The constructor is private, so instances come only from bind, after every direct lookup has
   * passed and the nested binding has been built.
   */
  private ActivityStudentUploadHwBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addHomeWorkStudentFab,
      @NonNull FloatingActionButton checkHomeWorkStudentFab, @NonNull TextView dateTimeTxt,
      @NonNull TextView homeWorkAttachmentsTxt, @NonNull TextView homeWorkStatusTxt,
      @NonNull RelativeLayout homeworkUploadStudentMainLayout, @NonNull ImageView ivBack,
      @NonNull CardView mockInfoCv, @NonNull RelativeLayout mockTestRel,
      @NonNull NoDataLayoutBinding noDataLayout, @NonNull RecyclerView studentHwRv,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitleHeader) {
    this.rootView = rootView;
    this.addHomeWorkStudentFab = addHomeWorkStudentFab;
    this.checkHomeWorkStudentFab = checkHomeWorkStudentFab;
    this.dateTimeTxt = dateTimeTxt;
    this.homeWorkAttachmentsTxt = homeWorkAttachmentsTxt;
    this.homeWorkStatusTxt = homeWorkStatusTxt;
    this.homeworkUploadStudentMainLayout = homeworkUploadStudentMainLayout;
    this.ivBack = ivBack;
    this.mockInfoCv = mockInfoCv;
    this.mockTestRel = mockTestRel;
    this.noDataLayout = noDataLayout;
    this.studentHwRv = studentHwRv;
    this.toolbar = toolbar;
    this.tvTitleHeader = tvTitleHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentUploadHwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentUploadHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself for bind. Adding to
    // parent, when asked, is a separate step below.
    View root = inflater.inflate(R.layout.activity_student_upload_hw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentUploadHwBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.addHomeWorkStudentFab;
      FloatingActionButton addHomeWorkStudentFab = rootView.findViewById(id);
      if (addHomeWorkStudentFab == null) {
        break missingId;
      }

      id = R.id.checkHomeWorkStudentFab;
      FloatingActionButton checkHomeWorkStudentFab = rootView.findViewById(id);
      if (checkHomeWorkStudentFab == null) {
        break missingId;
      }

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

      id = R.id.home_work_status_txt;
      TextView homeWorkStatusTxt = rootView.findViewById(id);
      if (homeWorkStatusTxt == null) {
        break missingId;
      }

      // The main layout is the root itself, so there is no lookup here. If the root is not a
      // RelativeLayout, this cast throws ClassCastException after the first five lookups have
      // passed.
      RelativeLayout homeworkUploadStudentMainLayout = (RelativeLayout) rootView;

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

      // The included layout's root is found as a plain View, so its exact type does not matter
      // here, only that some view carries this ID.
      id = R.id.noDataLayout;
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining lookups. Anything
      // NoDataLayoutBinding.bind throws leaves this method directly rather than through the
      // missing-ID path below, and studentHwRv and later views are not searched.
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.studentHwRv;
      RecyclerView studentHwRv = rootView.findViewById(id);
      if (studentHwRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitleHeader;
      TextView tvTitleHeader = rootView.findViewById(id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      return new ActivityStudentUploadHwBinding((RelativeLayout) rootView, addHomeWorkStudentFab,
          checkHomeWorkStudentFab, dateTimeTxt, homeWorkAttachmentsTxt, homeWorkStatusTxt,
          homeworkUploadStudentMainLayout, ivBack, mockInfoCv, mockTestRel, binding_noDataLayout,
          studentHwRv, toolbar, tvTitleHeader);
    }
    // id holds the ID whose lookup came back null. For example, a missing noDataLayout produces a
    // message ending in ":id/noDataLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
