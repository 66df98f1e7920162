/*
 * Holds the views of one inflated add_subject_bottom_sheet_layout: its LinearLayout root and six
 * child views, kept in final fields for direct access. Both inflate overloads inflate the layout
 * and pass the root to bind, which can also wrap a view inflated elsewhere from this layout. bind
 * looks up the six IDs in order and either returns a fully filled binding or throws for the first
 * ID not found.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class AddSubjectBottomSheetLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the object given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnSubmitSubjectRel;

  @NonNull
  public final RelativeLayout deleteSubjectRel;

  @NonNull
  public final EditText etSubjectName;

  @NonNull
  public final TextView etSubjectNameError;

  @NonNull
  public final TextView subjectHeaderTxt;

  @NonNull
  public final ImageView taskDeleteIcon;

  private AddSubjectBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnSubmitSubjectRel, @NonNull RelativeLayout deleteSubjectRel,
      @NonNull EditText etSubjectName, @NonNull TextView etSubjectNameError,
      @NonNull TextView subjectHeaderTxt, @NonNull ImageView taskDeleteIcon) {
    this.rootView = rootView;
    this.btnSubmitSubjectRel = btnSubmitSubjectRel;
    this.deleteSubjectRel = deleteSubjectRel;
    this.etSubjectName = etSubjectName;
    this.etSubjectNameError = etSubjectNameError;
    this.subjectHeaderTxt = subjectHeaderTxt;
    this.taskDeleteIcon = taskDeleteIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSubjectBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSubjectBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; parent only decides the root's layout
    // parameters, and addView below attaches it when requested. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.add_subject_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSubjectBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each search so that after a break it identifies the failed lookup. For
    // example, if et_subject_name_error is missing, the first three checks pass and that ID is
    // reported.
    missingId: {
      id = R.id.btn_submit_subject_rel;
      RelativeLayout btnSubmitSubjectRel = rootView.findViewById(id);
      if (btnSubmitSubjectRel == null) {
        break missingId;
      }

      id = R.id.delete_subject_rel;
      RelativeLayout deleteSubjectRel = rootView.findViewById(id);
      if (deleteSubjectRel == null) {
        break missingId;
      }

      id = R.id.et_subject_name;
      EditText etSubjectName = rootView.findViewById(id);
      if (etSubjectName == null) {
        break missingId;
      }

      id = R.id.et_subject_name_error;
      TextView etSubjectNameError = rootView.findViewById(id);
      if (etSubjectNameError == null) {
        break missingId;
      }

      id = R.id.subject_header_txt;
      TextView subjectHeaderTxt = rootView.findViewById(id);
      if (subjectHeaderTxt == null) {
        break missingId;
      }

      id = R.id.task_delete_icon;
      ImageView taskDeleteIcon = rootView.findViewById(id);
      if (taskDeleteIcon == null) {
        break missingId;
      }

      // Reached only when all six lookups return views. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AddSubjectBottomSheetLayoutBinding((LinearLayout) rootView, btnSubmitSubjectRel,
          deleteSubjectRel, etSubjectName, etSubjectNameError, subjectHeaderTxt, taskDeleteIcon);
    }
    // getResourceName converts the integer ID to a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
