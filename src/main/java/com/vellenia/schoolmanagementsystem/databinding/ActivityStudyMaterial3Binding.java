/*
 * Binds the activity_study_material3 layout: a RelativeLayout root holding a back image, a
 * toolbar, a title text, a floating action button, a RecyclerView and an included no-data section.
 * inflate builds the tree and passes its root to bind. bind looks up each child by ID and wraps
 * the included section in its own NoDataLayoutBinding, so that section's views are reached through
 * noDataLayout. If any view is missing, binding stops with a NullPointerException that names its
 * ID.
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

public final class ActivityStudyMaterial3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is the root itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * A nested binding rather than a plain view, so the included section's inner views are reached
   * through its own fields.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final FloatingActionButton studyMaterialFab;

  @NonNull
  public final RecyclerView studyMaterialRv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleSubSub;

  private ActivityStudyMaterial3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout mainLayout, @NonNull NoDataLayoutBinding noDataLayout,
      @NonNull FloatingActionButton studyMaterialFab, @NonNull RecyclerView studyMaterialRv,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitleSubSub) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.noDataLayout = noDataLayout;
    this.studyMaterialFab = studyMaterialFab;
    this.studyMaterialRv = studyMaterialRv;
    this.toolbar = toolbar;
    this.tvTitleSubSub = tvTitleSubSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyMaterial3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyMaterial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; any attaching is done explicitly below, so bind always receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_study_material3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyMaterial3Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast, not looked up, and id keeps the previous ID, so a root of the wrong type
      // throws ClassCastException here.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.no_data_layout;
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The included section's inner views are resolved against the included view, not against
      // this layout's root.
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.studyMaterialFab;
      FloatingActionButton studyMaterialFab = rootView.findViewById(id);
      if (studyMaterialFab == null) {
        break missingId;
      }

      id = R.id.studyMaterialRv;
      RecyclerView studyMaterialRv = rootView.findViewById(id);
      if (studyMaterialRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle_SubSub;
      TextView tvTitleSubSub = rootView.findViewById(id);
      if (tvTitleSubSub == null) {
        break missingId;
      }

      return new ActivityStudyMaterial3Binding((RelativeLayout) rootView, ivBack, mainLayout,
          binding_noDataLayout, studyMaterialFab, studyMaterialRv, toolbar, tvTitleSubSub);
    }
    // The message carries the full resource name, for example
    // "com.vellenia.schoolmanagementsystem:id/studyMaterialRv" when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
