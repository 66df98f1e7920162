/*
 * Gives typed access to the views of the activity_batch_class_t layout: a RecyclerView, a floating
 * action button, a back icon, a title and an androidx Toolbar. Both inflate methods funnel into
 * bind, which returns a binding only when every required ID resolves under the root. Otherwise it
 * throws a NullPointerException naming the first missing ID. The root must be a RelativeLayout,
 * since it is cast and kept both as the root and as mainLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vellenia.schoolmanagementsystem.R;

public final class ActivityBatchClassTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton batchClassDetailFab;

  @NonNull
  public final RecyclerView batchClassRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument order in bind; the fields receive the views exactly as
   * passed.
   */
  private ActivityBatchClassTBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton batchClassDetailFab, @NonNull RecyclerView batchClassRv,
      @NonNull ImageView ivBack, @NonNull RelativeLayout mainLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.batchClassDetailFab = batchClassDetailFab;
    this.batchClassRv = batchClassRv;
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
  public static ActivityBatchClassTBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout parameters from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchClassTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout root, which bind casts;
    // the parent argument is used only for the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_batch_class_t, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchClassTBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.batch_class_detail_fab;
      FloatingActionButton batchClassDetailFab = rootView.findViewById(id);
      if (batchClassDetailFab == null) {
        break missingId;
      }

      id = R.id.batch_class_rv;
      RecyclerView batchClassRv = rootView.findViewById(id);
      if (batchClassRv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root serves as mainLayout directly, so no lookup or null check is needed for it.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      // Unlike layouts whose toolbar ID is a RelativeLayout, this one must hold an androidx
      // Toolbar, or the assignment throws a ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityBatchClassTBinding((RelativeLayout) rootView, batchClassDetailFab,
          batchClassRv, ivBack, mainLayout, toolbar, tvTitle);
    }
    // Only a break reaches this point; getResourceName gives the package:type/name of the failed
    // ID, for example one ending in ":id/tvTitle" when the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
