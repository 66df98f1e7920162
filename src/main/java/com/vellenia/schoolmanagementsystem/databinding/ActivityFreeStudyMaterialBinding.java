/*
 * Holds typed references to the views of the free study material screen and builds them from a
 * root view. Either inflate method inflates R.layout.activity_free_study_material, adds it to a
 * parent only when asked, and hands the root to bind. bind looks up nineteen views by id in a
 * fixed order and stops at the first absent one. Only bind calls the private constructor, so an
 * instance exists only once every view was found and the root was cast to RelativeLayout. All
 * fields are final and set once; callers reach the widgets directly and the whole tree through
 * getRoot.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class ActivityFreeStudyMaterialBinding implements ViewBinding {
  /**
   * The inflated or bound root; the same object as freeMainLayout, and what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView batchImg;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etFileName;

  @NonNull
  public final TextView etFileNameError;

  @NonNull
  public final EditText etMaterialName;

  @NonNull
  public final TextView etMaterialNameError;

  @NonNull
  public final EditText etVideoLink;

  @NonNull
  public final TextView etVideoLinkError;

  @NonNull
  public final LinearLayout fileNameLi;

  /**
   * Not looked up by id: bind uses the root itself here, so this and rootView refer to one view.
   */
  @NonNull
  public final RelativeLayout freeMainLayout;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Spinner selectFileTypeSp;

  @NonNull
  public final TextView selectFileTypeTxt;

  @NonNull
  public final ImageView thumbnailImg;

  @NonNull
  public final RelativeLayout thumbnailLayout;

  @NonNull
  public final TextView thumbnailTxt;

  /**
   * Typed as the AppCompat Toolbar, so the view with id toolbar in this layout must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout videoLinkLi;

  /**
   * Private, so bind is the only way to build one, and it passes only views it has already checked
   * for null.
   */
  private ActivityFreeStudyMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView batchImg, @NonNull Button btnSubmit, @NonNull EditText etFileName,
      @NonNull TextView etFileNameError, @NonNull EditText etMaterialName,
      @NonNull TextView etMaterialNameError, @NonNull EditText etVideoLink,
      @NonNull TextView etVideoLinkError, @NonNull LinearLayout fileNameLi,
      @NonNull RelativeLayout freeMainLayout, @NonNull RelativeLayout imgLayout,
      @NonNull ImageView ivBack, @NonNull Spinner selectFileTypeSp,
      @NonNull TextView selectFileTypeTxt, @NonNull ImageView thumbnailImg,
      @NonNull RelativeLayout thumbnailLayout, @NonNull TextView thumbnailTxt,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull LinearLayout videoLinkLi) {
    this.rootView = rootView;
    this.batchImg = batchImg;
    this.btnSubmit = btnSubmit;
    this.etFileName = etFileName;
    this.etFileNameError = etFileNameError;
    this.etMaterialName = etMaterialName;
    this.etMaterialNameError = etMaterialNameError;
    this.etVideoLink = etVideoLink;
    this.etVideoLinkError = etVideoLinkError;
    this.fileNameLi = fileNameLi;
    this.freeMainLayout = freeMainLayout;
    this.imgLayout = imgLayout;
    this.ivBack = ivBack;
    this.selectFileTypeSp = selectFileTypeSp;
    this.selectFileTypeTxt = selectFileTypeTxt;
    this.thumbnailImg = thumbnailImg;
    this.thumbnailLayout = thumbnailLayout;
    this.thumbnailTxt = thumbnailTxt;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoLinkLi = videoLinkLi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top RelativeLayout, which holds every view referenced by the fields.
    return rootView;
  }

  @NonNull
  public static ActivityFreeStudyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's XML layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeStudyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters for the root; attaching
    // is always declined here and done by addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_free_study_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever inflate path ran, all lookups and null checks happen in bind.
    return bind(root);
  }

  @NonNull
  public static ActivityFreeStudyMaterialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id naming exactly the absent
      // view; with batch_img present and btn_submit absent, id holds R.id.btn_submit at the break.
      id = R.id.batch_img;
      ImageView batchImg = rootView.findViewById(id);
      if (batchImg == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_file_name;
      EditText etFileName = rootView.findViewById(id);
      if (etFileName == null) {
        break missingId;
      }

      id = R.id.et_file_name_error;
      TextView etFileNameError = rootView.findViewById(id);
      if (etFileNameError == null) {
        break missingId;
      }

      id = R.id.et_material_name;
      EditText etMaterialName = rootView.findViewById(id);
      if (etMaterialName == null) {
        break missingId;
      }

      id = R.id.et_material_name_error;
      TextView etMaterialNameError = rootView.findViewById(id);
      if (etMaterialNameError == null) {
        break missingId;
      }

      id = R.id.et_video_link;
      EditText etVideoLink = rootView.findViewById(id);
      if (etVideoLink == null) {
        break missingId;
      }

      id = R.id.et_video_link_error;
      TextView etVideoLinkError = rootView.findViewById(id);
      if (etVideoLinkError == null) {
        break missingId;
      }

      id = R.id.file_name_li;
      LinearLayout fileNameLi = rootView.findViewById(id);
      if (fileNameLi == null) {
        break missingId;
      }

      // The root itself serves as freeMainLayout; if the layout's root is not a RelativeLayout
      // this cast throws ClassCastException instead of the missing-view exception.
      RelativeLayout freeMainLayout = (RelativeLayout) rootView;

      id = R.id.img_layout;
      RelativeLayout imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.select_file_type_sp;
      Spinner selectFileTypeSp = rootView.findViewById(id);
      if (selectFileTypeSp == null) {
        break missingId;
      }

      id = R.id.select_file_type_txt;
      TextView selectFileTypeTxt = rootView.findViewById(id);
      if (selectFileTypeTxt == null) {
        break missingId;
      }

      id = R.id.thumbnail_img;
      ImageView thumbnailImg = rootView.findViewById(id);
      if (thumbnailImg == null) {
        break missingId;
      }

      id = R.id.thumbnail_layout;
      RelativeLayout thumbnailLayout = rootView.findViewById(id);
      if (thumbnailLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail_txt;
      TextView thumbnailTxt = rootView.findViewById(id);
      if (thumbnailTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_link_li;
      LinearLayout videoLinkLi = rootView.findViewById(id);
      if (videoLinkLi == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the root is cast again for the
      // rootView field.
      return new ActivityFreeStudyMaterialBinding((RelativeLayout) rootView, batchImg, btnSubmit,
          etFileName, etFileNameError, etMaterialName, etMaterialNameError, etVideoLink,
          etVideoLinkError, fileNameLi, freeMainLayout, imgLayout, ivBack, selectFileTypeSp,
          selectFileTypeTxt, thumbnailImg, thumbnailLayout, thumbnailTxt, toolbar, tvTitle,
          videoLinkLi);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like Missing required view with ID: followed by that name ending in id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
