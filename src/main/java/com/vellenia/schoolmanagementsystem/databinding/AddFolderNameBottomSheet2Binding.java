/*
 * Binds add_folder_name_bottom_sheet2 to seven typed views under a LinearLayout root. inflate
 * builds the tree and passes it to bind. bind looks each child up by ID in a fixed order and
 * throws on the first absent one, so a returned object has every field set.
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

public final class AddFolderNameBottomSheet2Binding implements ViewBinding {
  /**
   * The same instance bind received; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnSubmitFolderRel;

  /**
   * Shares the delete_rel ID name with the chapter sheet. Lookups search only this root, so the
   * two never interfere.
   */
  @NonNull
  public final RelativeLayout deleteRel;

  @NonNull
  public final TextView editFolderNameTxt;

  @NonNull
  public final EditText etFolderName;

  @NonNull
  public final ImageView folderDeleteIcon;

  @NonNull
  public final TextView folderNameTxt;

  /**
   * Typed as TextView, so the view with ID tl_folder_name must be a TextView or subclass. Any
   * other type fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView tlFolderName;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private AddFolderNameBottomSheet2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnSubmitFolderRel, @NonNull RelativeLayout deleteRel,
      @NonNull TextView editFolderNameTxt, @NonNull EditText etFolderName,
      @NonNull ImageView folderDeleteIcon, @NonNull TextView folderNameTxt,
      @NonNull TextView tlFolderName) {
    this.rootView = rootView;
    this.btnSubmitFolderRel = btnSubmitFolderRel;
    this.deleteRel = deleteRel;
    this.editFolderNameTxt = editFolderNameTxt;
    this.etFolderName = etFolderName;
    this.folderDeleteIcon = folderDeleteIcon;
    this.folderNameTxt = folderNameTxt;
    this.tlFolderName = tlFolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes stay unresolved until the view is
   * attached.
   */
  @NonNull
  public static AddFolderNameBottomSheet2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFolderNameBottomSheet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root rather than parent.
    View root = inflater.inflate(R.layout.add_folder_name_bottom_sheet2, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFolderNameBottomSheet2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break from any lookup skips the return and reaches the throw, with id still holding that
    // lookup's ID.
    missingId: {
      id = R.id.btn_submit_folder_rel;
      RelativeLayout btnSubmitFolderRel = rootView.findViewById(id);
      if (btnSubmitFolderRel == null) {
        break missingId;
      }

      id = R.id.delete_rel;
      RelativeLayout deleteRel = rootView.findViewById(id);
      if (deleteRel == null) {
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

      id = R.id.folder_name_txt;
      TextView folderNameTxt = rootView.findViewById(id);
      if (folderNameTxt == null) {
        break missingId;
      }

      id = R.id.tl_folder_name;
      TextView tlFolderName = rootView.findViewById(id);
      if (tlFolderName == null) {
        break missingId;
      }

      // All seven children exist here, but a root that is not a LinearLayout still fails at this
      // cast.
      return new AddFolderNameBottomSheet2Binding((LinearLayout) rootView, btnSubmitFolderRel,
          deleteRel, editFolderNameTxt, etFolderName, folderDeleteIcon, folderNameTxt,
          tlFolderName);
    }
    // Reports the failed ID by resource name, for example ending in id/tl_folder_name if only the
    // last lookup misses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
