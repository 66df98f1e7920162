/*
 * Binds a variant study material item: the same RelativeLayout row as the other study material
 * bindings, but with a date_name label in place of created_date_txt and an added material_id text
 * view. inflate builds the tree and hands its root to bind. bind resolves nine ids in order and
 * either returns a holder with every field set or throws on the first id it cannot find.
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

public final class StudyMaterialItemTLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout batchClassCv;

  /**
   * Date label for this variant; the other two study material bindings look up created_date_txt
   * instead, so this layout must define date_name.
   */
  @NonNull
  public final TextView dateName;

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

  /**
   * A TextView, so whatever material_id shows in this row is text rather than an image.
   */
  @NonNull
  public final TextView materialId;

  @NonNull
  public final ImageView thumbnailImg;

  /**
   * Private; the argument order must match the call at the end of bind, since several arguments
   * share the ImageView type and a swap would still compile.
   */
  private StudyMaterialItemTLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout batchClassCv, @NonNull TextView dateName,
      @NonNull ImageView deleteIcon, @NonNull ImageView downloadImg, @NonNull ImageView editIcon,
      @NonNull TextView folderName, @NonNull ImageView imgIcon, @NonNull TextView materialId,
      @NonNull ImageView thumbnailImg) {
    this.rootView = rootView;
    this.batchClassCv = batchClassCv;
    this.dateName = dateName;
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
  public static StudyMaterialItemTLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyMaterialItemTLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the item root is returned; attaching is done below only when requested,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.study_material_item_t_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyMaterialItemTLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before calling findViewById, so after a break id identifies the missing
    // view.
    missingId: {
      id = R.id.batch_class_cv;
      RelativeLayout batchClassCv = rootView.findViewById(id);
      if (batchClassCv == null) {
        break missingId;
      }

      id = R.id.date_name;
      TextView dateName = rootView.findViewById(id);
      if (dateName == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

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

      // Present in this layout and in the new item layout but not in study_material_item_layout,
      // whose binding has no such field.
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

      // All nine lookups succeeded; the root is cast to RelativeLayout, which throws
      // ClassCastException if the layout's top element is another type.
      return new StudyMaterialItemTLayoutBinding((RelativeLayout) rootView, batchClassCv, dateName,
          deleteIcon, downloadImg, editIcon, folderName, imgIcon, materialId, thumbnailImg);
    }
    // Builds the message from the resource name of the failing id, for example a name ending in
    // id/date_name if that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
