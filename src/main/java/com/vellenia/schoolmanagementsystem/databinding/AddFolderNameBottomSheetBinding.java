/*
 * Holds the views of one inflated add_folder_name_bottom_sheet layout: its LinearLayout root and
 * six child views, kept in final fields so callers don't have to look them up. An instance comes
 * from either inflate overload, which inflates the layout and passes the root to bind, or from
 * calling bind directly on a view already inflated from that layout. bind fills every field once,
 * and if a child is missing it throws rather than return a partly filled object.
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

public final class AddFolderNameBottomSheetBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same object given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnSubmitFolderRel;

  @NonNull
  public final RelativeLayout deleteFolderRel;

  @NonNull
  public final TextView editFolderNameTxt;

  @NonNull
  public final EditText etFolderName;

  @NonNull
  public final ImageView folderDeleteIcon;

  @NonNull
  public final TextView tlFolderName;

  private AddFolderNameBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnSubmitFolderRel, @NonNull RelativeLayout deleteFolderRel,
      @NonNull TextView editFolderNameTxt, @NonNull EditText etFolderName,
      @NonNull ImageView folderDeleteIcon, @NonNull TextView tlFolderName) {
    this.rootView = rootView;
    this.btnSubmitFolderRel = btnSubmitFolderRel;
    this.deleteFolderRel = deleteFolderRel;
    this.editFolderNameTxt = editFolderNameTxt;
    this.etFolderName = etFolderName;
    this.folderDeleteIcon = folderDeleteIcon;
    this.tlFolderName = tlFolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static AddFolderNameBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFolderNameBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. The parent is passed only so the root's layout
    // parameters are built for it, and attaching happens separately below. If attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.add_folder_name_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFolderNameBottomSheetBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each step stores the ID in id before searching, so after a break id holds the lookup that
    // failed. For example, if et_folder_name is absent, the first three lookups succeed and the
    // message reports that ID.
    missingId: {
      id = R.id.btn_submit_folder_rel;
      RelativeLayout btnSubmitFolderRel = rootView.findViewById(id);
      if (btnSubmitFolderRel == null) {
        break missingId;
      }

      id = R.id.delete_folder_rel;
      RelativeLayout deleteFolderRel = rootView.findViewById(id);
      if (deleteFolderRel == null) {
        break missingId;
      }

      id = R.id.edit_folder_name_txt;
      TextView editFolderNameTxt = rootView.findViewById(id);
      if (editFolderNameTxt == null) {
        break missingId;
      }

      id = R.id.et_folder_name;
      EditText etFolderName = rootView.findViewById(id);
      if (etFolderName == null) {
        break missingId;
      }

      id = R.id.folder_delete_icon;
      ImageView folderDeleteIcon = rootView.findViewById(id);
      if (folderDeleteIcon == null) {
        break missingId;
      }

      id = R.id.tl_folder_name;
      TextView tlFolderName = rootView.findViewById(id);
      if (tlFolderName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new AddFolderNameBottomSheetBinding((LinearLayout) rootView, btnSubmitFolderRel,
          deleteFolderRel, editFolderNameTxt, etFolderName, folderDeleteIcon, tlFolderName);
    }
    // getResourceName turns the integer ID into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
