/*
 * Gives typed, non-null access to every view that the activity_study_tmaterial layout must
 * contain, so callers never look up views by ID themselves. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required ID under that root and hands the
 * results to the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. All fields are final, so a binding is fixed to one view tree for its whole life.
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

public final class ActivityStudyTmaterialBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object as studyTmaterialMainLayout, because bind
   * passes the cast root for both arguments.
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

  @NonNull
  public final RelativeLayout studyTmaterialMainLayout;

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
   * Private, so instances come only from bind, which has already rejected any null view; the
   * constructor stores the arguments without checking them again.
   */
  private ActivityStudyTmaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView batchImg, @NonNull Button btnsignup, @NonNull EditText etFileName,
      @NonNull TextView etFileNameError, @NonNull EditText etMaterialName,
      @NonNull TextView etMaterialNameError, @NonNull EditText etVideoLink,
      @NonNull TextView etVideoLinkError, @NonNull LinearLayout fileNameLi,
      @NonNull RelativeLayout imgLayout, @NonNull ImageView ivBack, @NonNull Spinner selectAttemateSp,
      @NonNull TextView selectAttemateTxt, @NonNull TextView selectFileTypeErrorTxt,
      @NonNull Spinner selectFileTypeSp, @NonNull TextView selectFileTypeTxt,
      @NonNull RelativeLayout studyTmaterialMainLayout, @NonNull ImageView thumbnailImg,
      @NonNull RelativeLayout thumbnailLayout, @NonNull TextView thumbnailTxt,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle, @NonNull LinearLayout videoLinkLi) {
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
    this.studyTmaterialMainLayout = studyTmaterialMainLayout;
    this.thumbnailImg = thumbnailImg;
    this.thumbnailLayout = thumbnailLayout;
    this.thumbnailTxt = thumbnailTxt;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoLinkLi = videoLinkLi;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root's
   * layout-specific API without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams, so
   * the root has none until something adds it to a container.
   */
  @NonNull
  public static ActivityStudyTmaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyTmaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // done by hand below, which keeps the return value the inflated root itself rather than the
    // parent that bind would otherwise receive.
    View root = inflater.inflate(R.layout.activity_study_tmaterial, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under root, so it works the same whether or not root was just attached.
    return bind(root);
  }

  /**
   * Fails fast if a layout edit removes or renames a required view, so the error appears here at
   * bind time and not later when a field is first used.
   */
  @NonNull
  public static ActivityStudyTmaterialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the ID that was not
    // found. Lookups run in the order written and the first failure ends the block, so only one
    // missing view is ever reported: if et_file_name and thumbnail_img are both absent, the
    // message names et_file_name.
    missingId: {
      id = R.id.batch_img;
      // findViewById checks rootView and then its descendants. Its generic result is cast to
      // ImageView on assignment, so a view with this ID but another type throws ClassCastException
      // instead of reaching the null check.
      ImageView batchImg = rootView.findViewById(id);
      if (batchImg == null) {
        break missingId;
      }

      id = R.id.btnsignup;
      Button btnsignup = rootView.findViewById(id);
      if (btnsignup == null) {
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

      // No lookup here: the field is the root itself, so id keeps its last value. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout studyTmaterialMainLayout = (RelativeLayout) rootView;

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
      // In this layout the toolbar ID is bound as a RelativeLayout, so callers get RelativeLayout
      // methods here, not Toolbar ones.
      RelativeLayout toolbar = rootView.findViewById(id);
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

      // Reached only after all twenty-two lookups succeed, which is what makes the @NonNull field
      // annotations hold.
      return new ActivityStudyTmaterialBinding((RelativeLayout) rootView, batchImg, btnsignup,
          etFileName, etFileNameError, etMaterialName, etMaterialNameError, etVideoLink,
          etVideoLinkError, fileNameLi, imgLayout, ivBack, selectAttemateSp, selectAttemateTxt,
          selectFileTypeErrorTxt, selectFileTypeSp, selectFileTypeTxt, studyTmaterialMainLayout,
          thumbnailImg, thumbnailLayout, thumbnailTxt, toolbar, tvTitle, videoLinkLi);
    }
    // getResourceName turns the int ID into its full package:type/entry name, such as one ending
    // in id/et_video_link, so the message matches the name used in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name, instead of returning null, so a binding with
    // a missing view can never be built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
