/*
 * Binds a list row laid out in a RelativeLayout with a button area and text views for the student
 * name, mobile number, submit date and time, and a view_img entry. inflate builds the tree and
 * calls bind, which resolves the five ids in order and returns a holder only when all are present.
 * Otherwise it throws on the first missing one.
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

public final class StudentListHwItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonRel;

  @NonNull
  public final TextView studentMobileNoTxt;

  @NonNull
  public final TextView studentNameTxt;

  @NonNull
  public final TextView submitDateTimeTxt;

  /**
   * Holds a TextView, not an ImageView; the lookup in bind fails with ClassCastException if the
   * layout puts another view type under view_img.
   */
  @NonNull
  public final TextView viewImg;

  private StudentListHwItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonRel, @NonNull TextView studentMobileNoTxt,
      @NonNull TextView studentNameTxt, @NonNull TextView submitDateTimeTxt,
      @NonNull TextView viewImg) {
    this.rootView = rootView;
    this.buttonRel = buttonRel;
    this.studentMobileNoTxt = studentMobileNoTxt;
    this.studentNameTxt = studentNameTxt;
    this.submitDateTimeTxt = submitDateTimeTxt;
    this.viewImg = viewImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentListHwItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: no parent layout params apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentListHwItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so the row root is what
    // bind receives; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.student_list_hw_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentListHwItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first so that a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.button_rel;
      RelativeLayout buttonRel = rootView.findViewById(id);
      if (buttonRel == null) {
        break missingId;
      }

      id = R.id.student_mobile_no_txt;
      TextView studentMobileNoTxt = rootView.findViewById(id);
      if (studentMobileNoTxt == null) {
        break missingId;
      }

      id = R.id.student_name_txt;
      TextView studentNameTxt = rootView.findViewById(id);
      if (studentNameTxt == null) {
        break missingId;
      }

      id = R.id.submit_date_time_txt;
      TextView submitDateTimeTxt = rootView.findViewById(id);
      if (submitDateTimeTxt == null) {
        break missingId;
      }

      // Last required view; if any earlier lookup was null, this line is never reached.
      id = R.id.view_img;
      TextView viewImg = rootView.findViewById(id);
      if (viewImg == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout, otherwise
      // ClassCastException is thrown here.
      return new StudentListHwItemLayoutBinding((RelativeLayout) rootView, buttonRel,
          studentMobileNoTxt, studentNameTxt, submitDateTimeTxt, viewImg);
    }
    // Maps the failing id to a name such as package:id/view_img and throws, so a broken layout
    // fails at bind time rather than when a field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
