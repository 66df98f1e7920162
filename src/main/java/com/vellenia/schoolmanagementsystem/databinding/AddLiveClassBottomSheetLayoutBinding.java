/*
 * Holds the views of one inflated add_live_class_bottom_sheet_layout: its LinearLayout root and
 * nine child views, kept in final fields for direct access. Both inflate overloads inflate the
 * layout and pass the root to bind, which can also be called on an existing view from this layout.
 * bind searches for the nine IDs in a fixed order and either returns a fully filled binding or
 * throws for the first ID it cannot find. Every field is final, so a binding always refers to the
 * views found at bind time.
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

public final class AddLiveClassBottomSheetLayoutBinding implements ViewBinding {
  /**
   * The object passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under btn_submit_folder_rel, the same ID name used by the folder bottom sheet's
   * submit view.
   */
  @NonNull
  public final RelativeLayout btnSubmitFolderRel;

  @NonNull
  public final ImageView deleteClassIcon;

  @NonNull
  public final TextView editLiveClassTxt;

  @NonNull
  public final EditText etClassTitle;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final TextView tlClassTitle;

  @NonNull
  public final TextView tlStartDate;

  @NonNull
  public final TextView tlStartTime;

  private AddLiveClassBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnSubmitFolderRel, @NonNull ImageView deleteClassIcon,
      @NonNull TextView editLiveClassTxt, @NonNull EditText etClassTitle,
      @NonNull EditText etStartDate, @NonNull EditText etStartTime,
      @NonNull TextView tlClassTitle, @NonNull TextView tlStartDate,
      @NonNull TextView tlStartTime) {
    this.rootView = rootView;
    this.btnSubmitFolderRel = btnSubmitFolderRel;
    this.deleteClassIcon = deleteClassIcon;
    this.editLiveClassTxt = editLiveClassTxt;
    this.etClassTitle = etClassTitle;
    this.etStartDate = etStartDate;
    this.etStartTime = etStartTime;
    this.tlClassTitle = tlClassTitle;
    this.tlStartDate = tlStartDate;
    this.tlStartTime = tlStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddLiveClassBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-based layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddLiveClassBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout parameters be sized for that parent without
    // adding it; the optional addView below does the attaching. A null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.add_live_class_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddLiveClassBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The checks run in declaration order, so if both et_start_date and tl_start_time are missing,
    // only et_start_date is reported, because the block is left at the first null.
    missingId: {
      id = R.id.btn_submit_folder_rel;
      RelativeLayout btnSubmitFolderRel = rootView.findViewById(id);
      if (btnSubmitFolderRel == null) {
        break missingId;
      }

      id = R.id.delete_class_icon;
      ImageView deleteClassIcon = rootView.findViewById(id);
      if (deleteClassIcon == null) {
        break missingId;
      }

      id = R.id.edit_live_class_txt;
      TextView editLiveClassTxt = rootView.findViewById(id);
      if (editLiveClassTxt == null) {
        break missingId;
      }

      id = R.id.et_class_title;
      EditText etClassTitle = rootView.findViewById(id);
      if (etClassTitle == null) {
        break missingId;
      }

      id = R.id.et_start_date;
      EditText etStartDate = rootView.findViewById(id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      EditText etStartTime = rootView.findViewById(id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.tl_class_title;
      TextView tlClassTitle = rootView.findViewById(id);
      if (tlClassTitle == null) {
        break missingId;
      }

      id = R.id.tl_start_date;
      TextView tlStartDate = rootView.findViewById(id);
      if (tlStartDate == null) {
        break missingId;
      }

      id = R.id.tl_start_time;
      TextView tlStartTime = rootView.findViewById(id);
      if (tlStartTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null views. Casting the root to
      // LinearLayout throws ClassCastException if the layout's root is another type.
      return new AddLiveClassBottomSheetLayoutBinding((LinearLayout) rootView, btnSubmitFolderRel,
          deleteClassIcon, editLiveClassTxt, etClassTitle, etStartDate, etStartTime, tlClassTitle,
          tlStartDate, tlStartTime);
    }
    // id still holds the value from the failed step; getResourceName maps it to a package:id/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
