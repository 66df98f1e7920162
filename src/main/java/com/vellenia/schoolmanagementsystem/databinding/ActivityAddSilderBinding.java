/*
 * Binds a layout that holds an image area, a delete icon, a floating action button and a toolbar
 * to an object that exposes those views as fields. The inflate overloads turn the layout into a
 * view tree and pass its root to bind. bind checks each required child and either builds the
 * object through the private constructor or throws a NullPointerException naming the first ID it
 * could not find.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vellenia.schoolmanagementsystem.R;

public final class ActivityAddSilderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView batchImg;

  @NonNull
  public final ImageView deleteBannerIcon;

  @NonNull
  public final FloatingActionButton editAddSilderFab;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * The root itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityAddSilderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView batchImg,
      @NonNull ImageView deleteBannerIcon, @NonNull FloatingActionButton editAddSilderFab,
      @NonNull RelativeLayout imgLayout, @NonNull ImageView ivBack,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.batchImg = batchImg;
    this.deleteBannerIcon = deleteBannerIcon;
    this.editAddSilderFab = editAddSilderFab;
    this.imgLayout = imgLayout;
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
  public static ActivityAddSilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. Attaching happens only through the addView below when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_add_silder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up five children, casts the root, then looks up two more, and the first null result
   * stops the rest. A root that is not a RelativeLayout fails at the cast with a
   * ClassCastException, but only after those five lookups have succeeded.
   */
  @NonNull
  public static ActivityAddSilderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.batch_img;
      ImageView batchImg = rootView.findViewById(id);
      if (batchImg == null) {
        break missingId;
      }

      id = R.id.delete_banner_icon;
      ImageView deleteBannerIcon = rootView.findViewById(id);
      if (deleteBannerIcon == null) {
        break missingId;
      }

      id = R.id.edit_add_silder_fab;
      FloatingActionButton editAddSilderFab = rootView.findViewById(id);
      if (editAddSilderFab == null) {
        break missingId;
      }

      id = R.id.img_layout;
      // The lookup result is cast to the variable's type, so a view with this ID that is not a
      // RelativeLayout fails here with a ClassCastException rather than being reported as missing.
      RelativeLayout imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      RelativeLayout mainLayout = (RelativeLayout) rootView;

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

      return new ActivityAddSilderBinding((RelativeLayout) rootView, batchImg, deleteBannerIcon,
          editAddSilderFab, imgLayout, ivBack, mainLayout, toolbar, tvTitle);
    }
    // Turns the last assigned ID into its resource name for the message; if only tv_title is
    // missing, the six earlier lookups all succeed and the message names tv_title's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
