/*
 * Binds a study material list item: a RelativeLayout row with a container, a created-date label, a
 * folder name label and five image views for delete, download, edit, an icon and a thumbnail.
 * inflate builds the tree and passes its root to bind. bind looks up the eight ids in a fixed
 * order and builds the holder only when every one is found, otherwise it throws naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class StudyMaterialItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout; R.id constants are app-wide, so the same batch_class_cv value is also
   * looked up by the other study material bindings in this package.
   */
  @NonNull
  public final RelativeLayout batchClassCv;

  @NonNull
  public final TextView createdDateTxt;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView downloadImg;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView thumbnailImg;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private StudyMaterialItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout batchClassCv, @NonNull TextView createdDateTxt,
      @NonNull ImageView deleteIcon, @NonNull ImageView downloadImg, @NonNull ImageView editIcon,
      @NonNull TextView folderName, @NonNull ImageView imgIcon, @NonNull ImageView thumbnailImg) {
    this.rootView = rootView;
    this.batchClassCv = batchClassCv;
    this.createdDateTxt = createdDateTxt;
    this.deleteIcon = deleteIcon;
    this.downloadImg = downloadImg;
    this.editIcon = editIcon;
    this.folderName = folderName;
    this.imgIcon = imgIcon;
    this.thumbnailImg = thumbnailImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyMaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyMaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the item layout itself; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.study_material_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyMaterialItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out to the error path below, skipping the return.
    missingId: {
      id = R.id.batch_class_cv;
      RelativeLayout batchClassCv = rootView.findViewById(id);
      if (batchClassCv == null) {
        break missingId;
      }

      id = R.id.created_date_txt;
      TextView createdDateTxt = rootView.findViewById(id);
      if (createdDateTxt == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      // This id is camel case (downloadImg) unlike the snake case ids around it, so it must match
      // that spelling in the layout.
      id = R.id.downloadImg;
      ImageView downloadImg = rootView.findViewById(id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = rootView.findViewById(id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail_img;
      ImageView thumbnailImg = rootView.findViewById(id);
      if (thumbnailImg == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new StudyMaterialItemLayoutBinding((RelativeLayout) rootView, batchClassCv,
          createdDateTxt, deleteIcon, downloadImg, editIcon, folderName, imgIcon, thumbnailImg);
    }
    // id still holds the last id looked up, which is the one that came back null, and is turned
    // into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
