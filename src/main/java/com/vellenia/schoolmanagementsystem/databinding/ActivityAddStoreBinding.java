/*
 * Binds the layout for adding a store item to an object whose fields hold its inputs, error texts,
 * file-type spinner, switch, image views and toolbar. The inflate overloads turn the layout into a
 * view tree and hand its root to bind. bind casts the root, then looks up twenty-one children in a
 * fixed order. A missing child ends the lookups with a NullPointerException naming its ID;
 * otherwise the private constructor receives every view.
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
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

/**
 * Only bind builds instances, so every public field refers to a view that was found in the bound
 * tree.
 */
public final class ActivityAddStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself, also held in rootView and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout addStoreMainLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout deleteContentRel;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final EditText etContentFileName;

  @NonNull
  public final TextView etContentFileNameError;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final TextView etDetailError;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView etTitleError;

  @NonNull
  public final TextView etVideoError;

  @NonNull
  public final EditText etVideoLinkName;

  @NonNull
  public final LinearLayout fileNameLinew;

  @NonNull
  public final ImageView imgGallery1;

  @NonNull
  public final ImageView imgIcon1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Spinner selectFileTypeSp;

  @NonNull
  public final TextView selectFileTypeTxt;

  /**
   * Typed as the platform Switch class, so the view with this ID in the layout must be that class
   * or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final Switch switchForFree;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitleHeader;

  @NonNull
  public final LinearLayout videoLinkLier;

  private ActivityAddStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addStoreMainLayout, @NonNull Button btnSubmit,
      @NonNull RelativeLayout deleteContentRel, @NonNull ImageView deleteIcon,
      @NonNull EditText etContentFileName, @NonNull TextView etContentFileNameError,
      @NonNull EditText etDetail, @NonNull TextView etDetailError, @NonNull EditText etTitle,
      @NonNull TextView etTitleError, @NonNull TextView etVideoError,
      @NonNull EditText etVideoLinkName, @NonNull LinearLayout fileNameLinew,
      @NonNull ImageView imgGallery1, @NonNull ImageView imgIcon1, @NonNull ImageView ivBack,
      @NonNull Spinner selectFileTypeSp, @NonNull TextView selectFileTypeTxt,
      @NonNull Switch switchForFree, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvTitleHeader, @NonNull LinearLayout videoLinkLier) {
    this.rootView = rootView;
    this.addStoreMainLayout = addStoreMainLayout;
    this.btnSubmit = btnSubmit;
    this.deleteContentRel = deleteContentRel;
    this.deleteIcon = deleteIcon;
    this.etContentFileName = etContentFileName;
    this.etContentFileNameError = etContentFileNameError;
    this.etDetail = etDetail;
    this.etDetailError = etDetailError;
    this.etTitle = etTitle;
    this.etTitleError = etTitleError;
    this.etVideoError = etVideoError;
    this.etVideoLinkName = etVideoLinkName;
    this.fileNameLinew = fileNameLinew;
    this.imgGallery1 = imgGallery1;
    this.imgIcon1 = imgIcon1;
    this.ivBack = ivBack;
    this.selectFileTypeSp = selectFileTypeSp;
    this.selectFileTypeTxt = selectFileTypeTxt;
    this.switchForFree = switchForFree;
    this.toolbar = toolbar;
    this.tvTitleHeader = tvTitleHeader;
    this.videoLinkLier = videoLinkLier;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the returned root is attached to nothing and gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the addView below is the only place the root joins parent; with
    // attachToParent true, a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before any lookup, so a root that is not a RelativeLayout fails with a
   * ClassCastException straight away. After that, each child is checked in turn, and the first
   * null result skips all the remaining lookups.
   */
  @NonNull
  public static ActivityAddStoreBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      RelativeLayout addStoreMainLayout = (RelativeLayout) rootView;

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.delete_content_rel;
      RelativeLayout deleteContentRel = rootView.findViewById(id);
      if (deleteContentRel == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.et_content_file_name;
      EditText etContentFileName = rootView.findViewById(id);
      if (etContentFileName == null) {
        break missingId;
      }

      id = R.id.et_content_file_name_error;
      TextView etContentFileNameError = rootView.findViewById(id);
      if (etContentFileNameError == null) {
        break missingId;
      }

      id = R.id.et_detail;
      EditText etDetail = rootView.findViewById(id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.et_detail_error;
      TextView etDetailError = rootView.findViewById(id);
      if (etDetailError == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_title_error;
      TextView etTitleError = rootView.findViewById(id);
      if (etTitleError == null) {
        break missingId;
      }

      id = R.id.et_video_error;
      TextView etVideoError = rootView.findViewById(id);
      if (etVideoError == null) {
        break missingId;
      }

      id = R.id.et_video_link_name;
      EditText etVideoLinkName = rootView.findViewById(id);
      if (etVideoLinkName == null) {
        break missingId;
      }

      id = R.id.file_name_linew;
      LinearLayout fileNameLinew = rootView.findViewById(id);
      if (fileNameLinew == null) {
        break missingId;
      }

      id = R.id.img_gallery1;
      ImageView imgGallery1 = rootView.findViewById(id);
      if (imgGallery1 == null) {
        break missingId;
      }

      id = R.id.img_icon1;
      ImageView imgIcon1 = rootView.findViewById(id);
      if (imgIcon1 == null) {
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

      id = R.id.switch_for_free;
      Switch switchForFree = rootView.findViewById(id);
      if (switchForFree == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_header;
      TextView tvTitleHeader = rootView.findViewById(id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      id = R.id.video_link_lier;
      LinearLayout videoLinkLier = rootView.findViewById(id);
      if (videoLinkLier == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded; the root is cast again for the rootView argument, the
      // same object as addStoreMainLayout.
      return new ActivityAddStoreBinding((RelativeLayout) rootView, addStoreMainLayout, btnSubmit,
          deleteContentRel, deleteIcon, etContentFileName, etContentFileNameError, etDetail,
          etDetailError, etTitle, etTitleError, etVideoError, etVideoLinkName, fileNameLinew,
          imgGallery1, imgIcon1, ivBack, selectFileTypeSp, selectFileTypeTxt, switchForFree,
          toolbar, tvTitleHeader, videoLinkLier);
    }
    // Example: if video_link_lier is the only missing view, all twenty earlier lookups succeed,
    // and the message carries the resource name for that last ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
