/*
 * Binds another study material item row that combines the created_date_txt label of the first
 * study material layout with the material_id text view of the T variant. inflate builds the tree
 * and passes its root to bind. bind checks nine ids in a fixed order, returns a fully populated
 * holder when all are found, and otherwise throws naming the first missing id.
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

public final class StudyMaterialNewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same batch_class_cv id as the other study material bindings; R.id values are shared across
   * layouts, so each binding finds it only within its own tree.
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
  public final TextView materialId;

  @NonNull
  public final ImageView thumbnailImg;

  /**
   * Private; only bind calls it, after every view has been checked for null, so no field can be
   * null.
   */
  private StudyMaterialNewItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout batchClassCv, @NonNull TextView createdDateTxt,
      @NonNull ImageView deleteIcon, @NonNull ImageView downloadImg, @NonNull ImageView editIcon,
      @NonNull TextView folderName, @NonNull ImageView imgIcon, @NonNull TextView materialId,
      @NonNull ImageView thumbnailImg) {
    this.rootView = rootView;
    this.batchClassCv = batchClassCv;
    this.createdDateTxt = createdDateTxt;
    this.deleteIcon = deleteIcon;
    this.downloadImg = downloadImg;
    this.editIcon = editIcon;
    this.folderName = folderName;
    this.imgIcon = imgIcon;
    this.materialId = materialId;
    this.thumbnailImg = thumbnailImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyMaterialNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyMaterialNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root stays the item layout; addView below does
    // the attaching, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.study_material_new_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyMaterialNewItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block acting as an early exit: the first null lookup jumps past the return to the
    // error path.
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

      // Camel case id downloadImg, matching the other study material layouts, which use the same
      // spelling.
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

      // Required here too: a layout without material_id makes bind throw even if every other view
      // is present.
      id = R.id.material_id;
      TextView materialId = rootView.findViewById(id);
      if (materialId == null) {
        break missingId;
      }

      id = R.id.thumbnail_img;
      ImageView thumbnailImg = rootView.findViewById(id);
      if (thumbnailImg == null) {
        break missingId;
      }

      // Reached only after all nine lookups return views; the cast requires a RelativeLayout root.
      return new StudyMaterialNewItemLayoutBinding((RelativeLayout) rootView, batchClassCv,
          createdDateTxt, deleteIcon, downloadImg, editIcon, folderName, imgIcon, materialId,
          thumbnailImg);
    }
    // Resolves the int id still held from the failed lookup into a package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
