/*
 * Binds the result_student_detail_item_layout tree to final fields. The tree has a RelativeLayout
 * root holding a nested RelativeLayout, three TextViews, a CircleImageView from the hdodenhof
 * library and a plain View. inflate builds the tree and may add it to parent, then defers to bind.
 * bind looks up six ids in order, stops at the first missing one with a NullPointerException
 * naming it, and otherwise builds the binding.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ResultStudentDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout driverDetailItemRel;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView resultPercentageTxt;

  /**
   * Typed as the library's CircleImageView, so the view under studImg must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView studImg;

  @NonNull
  public final TextView takenTimeTxt;

  /**
   * Kept as a plain View, so bind accepts any view class for this id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind after every lookup succeeded, so no field is ever null.
   */
  private ResultStudentDetailItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout driverDetailItemRel, @NonNull TextView nameTxt,
      @NonNull TextView resultPercentageTxt, @NonNull CircleImageView studImg,
      @NonNull TextView takenTimeTxt, @NonNull View viewLine) {
    this.rootView = rootView;
    this.driverDetailItemRel = driverDetailItemRel;
    this.nameTxt = nameTxt;
    this.resultPercentageTxt = resultPercentageTxt;
    this.studImg = studImg;
    this.takenTimeTxt = takenTimeTxt;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultStudentDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller gets a detached tree and must place getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultStudentDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind. parent only supplies
    // LayoutParams here.
    View root = inflater.inflate(R.layout.result_student_detail_item_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultStudentDetailItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // A break leaves id on the lookup that failed, and later ids are never checked. For example,
    // if studImg is absent, the message names studImg, and taken_time_txt and view_line go
    // unchecked.
    missingId: {
      id = R.id.driver_detail_item_rel;
      RelativeLayout driverDetailItemRel = rootView.findViewById(id);
      if (driverDetailItemRel == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.result_percentage_txt;
      TextView resultPercentageTxt = rootView.findViewById(id);
      if (resultPercentageTxt == null) {
        break missingId;
      }

      id = R.id.studImg;
      CircleImageView studImg = rootView.findViewById(id);
      if (studImg == null) {
        break missingId;
      }

      id = R.id.taken_time_txt;
      TextView takenTimeTxt = rootView.findViewById(id);
      if (takenTimeTxt == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The RelativeLayout cast of rootView happens only after all six lookups, so a root of
      // another class throws ClassCastException here.
      return new ResultStudentDetailItemLayoutBinding((RelativeLayout) rootView,
          driverDetailItemRel, nameTxt, resultPercentageTxt, studImg, takenTimeTxt, viewLine);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
