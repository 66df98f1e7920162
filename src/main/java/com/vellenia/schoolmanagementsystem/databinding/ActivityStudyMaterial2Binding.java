/*
 * Gives typed references to every view in the activity_study_material2 layout, so callers can
 * reach its widgets without looking them up themselves. A caller gets an instance from inflate,
 * which inflates that layout and passes its root to bind, or calls bind directly on a tree it
 * already has. bind finds each child by ID under the root, which must itself be a RelativeLayout.
 * It builds the instance only once all of them are found, and otherwise throws a
 * NullPointerException naming the first missing ID. Every field is final, so the object stays tied
 * to the tree it was bound to for as long as it is kept.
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
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the inflated tree through
 * getRoot.
 */
public final class ActivityStudyMaterial2Binding implements ViewBinding {
  /**
   * Holds the same object that is also exposed as studyMaterial2MainLayout, because bind passes
   * the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView batchImg;

  @NonNull
  public final Button btnsignup;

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

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Spinner selectAttemateSp;

  @NonNull
  public final TextView selectAttemateTxt;

  @NonNull
  public final TextView selectFileTypeErrorTxt;

  @NonNull
  public final Spinner selectFileTypeSp;

  @NonNull
  public final TextView selectFileTypeTxt;

  /**
   * This is the layout root itself, not a child found by ID, so it is the very object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout studyMaterial2MainLayout;

  @NonNull
  public final ImageView thumbnailImg;

  @NonNull
  public final RelativeLayout thumbnailLayout;

  @NonNull
  public final TextView thumbnailTxt;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout videoLinkLi;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores them and checks nothing.
   */
  private ActivityStudyMaterial2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView batchImg, @NonNull Button btnsignup, @NonNull EditText etFileName,
      @NonNull TextView etFileNameError, @NonNull EditText etMaterialName,
      @NonNull TextView etMaterialNameError, @NonNull EditText etVideoLink,
      @NonNull TextView etVideoLinkError, @NonNull LinearLayout fileNameLi,
      @NonNull RelativeLayout imgLayout, @NonNull ImageView ivBack, @NonNull Spinner selectAttemateSp,
      @NonNull TextView selectAttemateTxt, @NonNull TextView selectFileTypeErrorTxt,
      @NonNull Spinner selectFileTypeSp, @NonNull TextView selectFileTypeTxt,
      @NonNull RelativeLayout studyMaterial2MainLayout, @NonNull ImageView thumbnailImg,
      @NonNull RelativeLayout thumbnailLayout, @NonNull TextView thumbnailTxt,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle,
      @NonNull LinearLayout videoLinkLi) {
    this.rootView = rootView;
    this.batchImg = batchImg;
    this.btnsignup = btnsignup;
    this.etFileName = etFileName;
    this.etFileNameError = etFileNameError;
    this.etMaterialName = etMaterialName;
    this.etMaterialNameError = etMaterialNameError;
    this.etVideoLink = etVideoLink;
    this.etVideoLinkError = etVideoLinkError;
    this.fileNameLi = fileNameLi;
    this.imgLayout = imgLayout;
    this.ivBack = ivBack;
    this.selectAttemateSp = selectAttemateSp;
    this.selectAttemateTxt = selectAttemateTxt;
    this.selectFileTypeErrorTxt = selectFileTypeErrorTxt;
    this.selectFileTypeSp = selectFileTypeSp;
    this.selectFileTypeTxt = selectFileTypeTxt;
    this.studyMaterial2MainLayout = studyMaterial2MainLayout;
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
    return rootView;
  }

  @NonNull
  public static ActivityStudyMaterial2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree is inflated without a parent to build its layout params from,
    // and it stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyMaterial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent is passed only so the root's layout
    // params are built from it. Adding the view by hand below means bind gets the layout root and
    // not the parent, which LayoutInflater returns when it does the attaching itself.
    View root = inflater.inflate(R.layout.activity_study_material2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so in that case the caller must supply a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyMaterial2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the ID that failed. A full pass returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.batch_img;
      // findViewById searches the root and all of its descendants, so each view may sit at any
      // depth. If a view has a type other than the declared one, the assignment fails with a
      // ClassCastException instead of taking the missing-ID path.
      ImageView batchImg = rootView.findViewById(id);
      if (batchImg == null) {
        break missingId;
      }

      id = R.id.btnsignup;
      Button btnsignup = rootView.findViewById(id);
      if (btnsignup == null) {
        break missingId;
      }

      id = R.id.etFileName;
      EditText etFileName = rootView.findViewById(id);
      if (etFileName == null) {
        break missingId;
      }

      id = R.id.etFileName_error;
      TextView etFileNameError = rootView.findViewById(id);
      if (etFileNameError == null) {
        break missingId;
      }

      id = R.id.etMaterial_name;
      EditText etMaterialName = rootView.findViewById(id);
      if (etMaterialName == null) {
        break missingId;
      }

      id = R.id.etMaterial_name_error;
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

      id = R.id.fileNameLi;
      LinearLayout fileNameLi = rootView.findViewById(id);
      if (fileNameLi == null) {
        break missingId;
      }

      id = R.id.img_layout;
      RelativeLayout imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.select_attemate_sp;
      Spinner selectAttemateSp = rootView.findViewById(id);
      if (selectAttemateSp == null) {
        break missingId;
      }

      id = R.id.select_attemate_txt;
      TextView selectAttemateTxt = rootView.findViewById(id);
      if (selectAttemateTxt == null) {
        break missingId;
      }

      id = R.id.select_file_type_error_txt;
      TextView selectFileTypeErrorTxt = rootView.findViewById(id);
      if (selectFileTypeErrorTxt == null) {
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

      // Nothing is looked up for the main layout: the root is cast directly and id is not updated.
      // A root of another type therefore fails here with a ClassCastException, not with the
      // missing-view message.
      RelativeLayout studyMaterial2MainLayout = (RelativeLayout) rootView;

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
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoLinkLi;
      LinearLayout videoLinkLi = rootView.findViewById(id);
      if (videoLinkLi == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. rootView is passed twice, once as the binding's
      // root and once as studyMaterial2MainLayout.
      return new ActivityStudyMaterial2Binding((RelativeLayout) rootView, batchImg, btnsignup,
          etFileName, etFileNameError, etMaterialName, etMaterialNameError, etVideoLink,
          etVideoLinkError, fileNameLi, imgLayout, ivBack, selectAttemateSp, selectAttemateTxt,
          selectFileTypeErrorTxt, selectFileTypeSp, selectFileTypeTxt, studyMaterial2MainLayout,
          thumbnailImg, thumbnailLayout, thumbnailTxt, toolbar, tvTitle, videoLinkLi);
    }
    // Turns the numeric ID back into its full resource name so the message is readable. For
    // example, if tvTitle were absent, the message would read "Missing required view with ID:
    // com.vellenia.schoolmanagementsystem:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it, and binding stops at the
    // first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
