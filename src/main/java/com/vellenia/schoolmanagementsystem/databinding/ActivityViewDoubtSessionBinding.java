/*
 * Wraps the activity_view_doubt_session layout so callers reach its views through typed fields
 * instead of repeated findViewById calls. Either inflate overload builds the view tree and hands
 * it to bind. bind resolves every required child once, stops at the first absent one, and passes
 * the results to the private constructor. The object holds only final references, so it never
 * queries the tree again. getRoot returns the same root view that bind received, which is also
 * stored as viewDoubtMainLayout.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jsibbold.zoomage.ZoomageView;
import com.vellenia.schoolmanagementsystem.R;

public final class ActivityViewDoubtSessionBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to RelativeLayout, so a layout whose
   * top element is another type fails there with a ClassCastException before this field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView askedName;

  @NonNull
  public final Button btnSubmitDoubt;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final RelativeLayout deleteSessionRel;

  @NonNull
  public final CardView doubtCv;

  @NonNull
  public final TextView etDoubtsError;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final TextView etRemarksError;

  @NonNull
  public final ImageView imgGallery1;

  /**
   * Kept under its concrete ZoomageView type rather than ImageView, so callers need no cast to use
   * it.
   */
  @NonNull
  public final ZoomageView imgIcon1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView replayError;

  @NonNull
  public final LinearLayout replayForDoubtRel;

  @NonNull
  public final ImageView replayImgGallery1;

  @NonNull
  public final ZoomageView replayImgIcon1;

  @NonNull
  public final ImageView sessionDeleteIcon;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Not looked up by ID. bind stores the root view itself here, so this field and rootView always
   * refer to the same object.
   */
  @NonNull
  public final RelativeLayout viewDoubtMainLayout;

  /**
   * Private, so instances exist only through bind, which has checked every argument for null
   * before this runs. The fields are final and never reassigned afterward.
   */
  private ActivityViewDoubtSessionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView askedName, @NonNull Button btnSubmitDoubt, @NonNull TextView dateTime,
      @NonNull RelativeLayout deleteSessionRel, @NonNull CardView doubtCv,
      @NonNull TextView etDoubtsError, @NonNull EditText etRemarks,
      @NonNull TextView etRemarksError, @NonNull ImageView imgGallery1,
      @NonNull ZoomageView imgIcon1, @NonNull ImageView ivBack, @NonNull TextView remarks,
      @NonNull TextView replayError, @NonNull LinearLayout replayForDoubtRel,
      @NonNull ImageView replayImgGallery1, @NonNull ZoomageView replayImgIcon1,
      @NonNull ImageView sessionDeleteIcon, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvTitle, @NonNull RelativeLayout viewDoubtMainLayout) {
    this.rootView = rootView;
    this.askedName = askedName;
    this.btnSubmitDoubt = btnSubmitDoubt;
    this.dateTime = dateTime;
    this.deleteSessionRel = deleteSessionRel;
    this.doubtCv = doubtCv;
    this.etDoubtsError = etDoubtsError;
    this.etRemarks = etRemarks;
    this.etRemarksError = etRemarksError;
    this.imgGallery1 = imgGallery1;
    this.imgIcon1 = imgIcon1;
    this.ivBack = ivBack;
    this.remarks = remarks;
    this.replayError = replayError;
    this.replayForDoubtRel = replayForDoubtRel;
    this.replayImgGallery1 = replayImgGallery1;
    this.replayImgIcon1 = replayImgIcon1;
    this.sessionDeleteIcon = sessionDeleteIcon;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewDoubtMainLayout = viewDoubtMainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to resolve against
   * until the view is attached somewhere.
   */
  @NonNull
  public static ActivityViewDoubtSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewDoubtSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent only supplies layout params for the
    // root, and attaching is done explicitly below, so the returned view is the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_view_doubt_session, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing view throws with the root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityViewDoubtSessionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Its only
    // normal exit is the return at its end, so the code after the block runs only when a view was
    // not found.
    missingId: {
      // id is updated before each lookup, so after a break it still holds the ID that just failed.
      // For example, if asked_name is found but btn_submit_doubt is not, the block exits with id
      // equal to R.id.btn_submit_doubt.
      id = R.id.asked_name;
      TextView askedName = rootView.findViewById(id);
      if (askedName == null) {
        break missingId;
      }

      id = R.id.btn_submit_doubt;
      Button btnSubmitDoubt = rootView.findViewById(id);
      if (btnSubmitDoubt == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.delete_session_rel;
      RelativeLayout deleteSessionRel = rootView.findViewById(id);
      if (deleteSessionRel == null) {
        break missingId;
      }

      id = R.id.doubt_cv;
      CardView doubtCv = rootView.findViewById(id);
      if (doubtCv == null) {
        break missingId;
      }

      id = R.id.et_doubts_error;
      TextView etDoubtsError = rootView.findViewById(id);
      if (etDoubtsError == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_remarks_error;
      TextView etRemarksError = rootView.findViewById(id);
      if (etRemarksError == null) {
        break missingId;
      }

      id = R.id.img_gallery1;
      ImageView imgGallery1 = rootView.findViewById(id);
      if (imgGallery1 == null) {
        break missingId;
      }

      // This ID, like replayImgIcon1, is camelCase while the others are snake_case; the layout
      // must use exactly this spelling for the lookup to succeed.
      id = R.id.imgIcon1;
      ZoomageView imgIcon1 = rootView.findViewById(id);
      if (imgIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = rootView.findViewById(id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.replay_error;
      TextView replayError = rootView.findViewById(id);
      if (replayError == null) {
        break missingId;
      }

      id = R.id.replay_for_doubt_rel;
      LinearLayout replayForDoubtRel = rootView.findViewById(id);
      if (replayForDoubtRel == null) {
        break missingId;
      }

      id = R.id.replay_img_gallery1;
      ImageView replayImgGallery1 = rootView.findViewById(id);
      if (replayImgGallery1 == null) {
        break missingId;
      }

      id = R.id.replayImgIcon1;
      ZoomageView replayImgIcon1 = rootView.findViewById(id);
      if (replayImgIcon1 == null) {
        break missingId;
      }

      id = R.id.session_delete_icon;
      ImageView sessionDeleteIcon = rootView.findViewById(id);
      if (sessionDeleteIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this role, so the cast is the only check applied to
      // it.
      RelativeLayout viewDoubtMainLayout = (RelativeLayout) rootView;

      // Reaching this return means all nineteen looked-up views were found. The cast of rootView
      // matches the one used for viewDoubtMainLayout.
      return new ActivityViewDoubtSessionBinding((RelativeLayout) rootView, askedName,
          btnSubmitDoubt, dateTime, deleteSessionRel, doubtCv, etDoubtsError, etRemarks,
          etRemarksError, imgGallery1, imgIcon1, ivBack, remarks, replayError, replayForDoubtRel,
          replayImgGallery1, replayImgIcon1, sessionDeleteIcon, toolbar, tvTitle,
          viewDoubtMainLayout);
    }
    // getResourceName gives the full package:type/entry form, for example ending in
    // id/btn_submit_doubt, so the message names the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException means the layout and this class disagree on which views are
    // required, not that a caller passed null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
