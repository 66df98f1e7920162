/*
 * Gives typed access to the views of the activity_batch_comment layout: a RecyclerView, a text
 * field with a send icon in a bottom container, and a header with a back icon and title. Both
 * inflate methods end in bind, which checks the required IDs in a fixed order and builds the
 * binding only when all of them are found. On the first missing ID it throws a
 * NullPointerException whose message holds that ID's resource name. The root is cast to
 * RelativeLayout and doubles as mainLayout.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

/**
 * Instances exist only through bind, so every public field refers to a view found under rootView.
 */
public final class ActivityBatchCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView batchCommentRv;

  @NonNull
  public final EditText batchCommentTxt109;

  @NonNull
  public final RelativeLayout bottomRel;

  @NonNull
  public final ImageView imageSendMes;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind passes the views in this order; ivBack and imageSendMes share a type, so swapping them
   * would compile but bind the wrong icons.
   */
  private ActivityBatchCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView batchCommentRv, @NonNull EditText batchCommentTxt109,
      @NonNull RelativeLayout bottomRel, @NonNull ImageView imageSendMes,
      @NonNull ImageView ivBack, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.batchCommentRv = batchCommentRv;
    this.batchCommentTxt109 = batchCommentTxt109;
    this.bottomRel = bottomRel;
    this.imageSendMes = imageSendMes;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout parameters from a parent and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so that inflate returns the layout root for bind; attaching, if
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_batch_comment, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.batch_comment_rv;
      RecyclerView batchCommentRv = rootView.findViewById(id);
      if (batchCommentRv == null) {
        break missingId;
      }

      id = R.id.batch_comment_txt_109;
      // The view under this ID must be an EditText; another class makes this assignment throw a
      // ClassCastException.
      EditText batchCommentTxt109 = rootView.findViewById(id);
      if (batchCommentTxt109 == null) {
        break missingId;
      }

      id = R.id.bottom_rel;
      RelativeLayout bottomRel = rootView.findViewById(id);
      if (bottomRel == null) {
        break missingId;
      }

      id = R.id.imageSendMes;
      ImageView imageSendMes = rootView.findViewById(id);
      if (imageSendMes == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is the main layout itself, so this step has no lookup and never breaks out.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      // Here the toolbar ID must resolve to a RelativeLayout, not a Toolbar widget.
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityBatchCommentBinding((RelativeLayout) rootView, batchCommentRv,
          batchCommentTxt109, bottomRel, imageSendMes, ivBack, mainLayout, toolbar, tvTitle);
    }
    // id still holds the failed lookup's ID; if both bottom_rel and tvTitle were absent,
    // bottom_rel is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
