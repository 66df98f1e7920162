/*
 * Holds typed references to the views of the gallery screen. The inflate methods inflate
 * R.layout.activity_gallery, attach it only when asked, and pass the root to bind. bind finds each
 * required view by id, uses the root itself as mainLayout, and wraps the included no-data view in
 * its own NoDataLayoutBinding. The first absent view stops binding with a NullPointerException
 * naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vellenia.schoolmanagementsystem.R;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton galleryDetailFab;

  @NonNull
  public final RecyclerView galleryRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * A nested binding rather than a View; callers reach the included layout's widgets through it.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayoutGallery;

  /**
   * Typed as a RelativeLayout, so the view with id toolbar in this layout must be one.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton galleryDetailFab, @NonNull RecyclerView galleryRv,
      @NonNull ImageView ivBack, @NonNull RelativeLayout mainLayout,
      @NonNull NoDataLayoutBinding noDataLayoutGallery, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.galleryDetailFab = galleryDetailFab;
    this.galleryRv = galleryRv;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.noDataLayoutGallery = noDataLayoutGallery;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gallery_detail_fab;
      FloatingActionButton galleryDetailFab = rootView.findViewById(id);
      if (galleryDetailFab == null) {
        break missingId;
      }

      id = R.id.gallery_rv;
      RecyclerView galleryRv = rootView.findViewById(id);
      if (galleryRv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Same object as rootView; no lookup is done for it, and the cast fails if the root is
      // another type.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.no_data_layout_gallery;
      View noDataLayoutGallery = rootView.findViewById(id);
      if (noDataLayoutGallery == null) {
        break missingId;
      }
      // The included view is first found as a plain View and null-checked, then handed to
      // NoDataLayoutBinding.bind; the nested binding, not the raw view, is what gets stored.
      NoDataLayoutBinding binding_noDataLayoutGallery = NoDataLayoutBinding.bind(noDataLayoutGallery);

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

      // Reached only when every lookup succeeded, so no field of the result is null.
      return new ActivityGalleryBinding((RelativeLayout) rootView, galleryDetailFab, galleryRv,
          ivBack, mainLayout, binding_noDataLayoutGallery, toolbar, tvTitle);
    }
    // id still holds the last id assigned, which is the absent one; for example R.id.gallery_rv if
    // the list is missing while the button is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
