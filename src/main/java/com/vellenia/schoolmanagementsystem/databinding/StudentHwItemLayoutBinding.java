/*
 * Binds a card item holding a check box and a zoomable image view. inflate builds the tree and
 * hands its root to bind, which resolves both children before the holder is constructed or throws
 * on the first missing id.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jsibbold.zoomage.ZoomageView;
import com.vellenia.schoolmanagementsystem.R;

/**
 * Both child fields are non-null once constructed, because bind checks them before calling the
 * constructor.
 */
public final class StudentHwItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkedHomeWork;

  @NonNull
  public final ZoomageView studentHwImg;

  private StudentHwItemLayoutBinding(@NonNull CardView rootView,
      @NonNull CheckBox checkedHomeWork, @NonNull ZoomageView studentHwImg) {
    this.rootView = rootView;
    this.checkedHomeWork = checkedHomeWork;
    this.studentHwImg = studentHwImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentHwItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentHwItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the card itself is returned as root; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.student_hw_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentHwItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is spelled checked_hom_work while the field is checkedHomeWork, so a
      // search for one spelling will not find the other.
      id = R.id.checked_hom_work;
      CheckBox checkedHomeWork = rootView.findViewById(id);
      if (checkedHomeWork == null) {
        break missingId;
      }

      id = R.id.student_hw_img;
      ZoomageView studentHwImg = rootView.findViewById(id);
      if (studentHwImg == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose top element is another class throws
      // ClassCastException here, after both lookups succeed.
      return new StudentHwItemLayoutBinding((CardView) rootView, checkedHomeWork, studentHwImg);
    }
    // Converts the int id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
