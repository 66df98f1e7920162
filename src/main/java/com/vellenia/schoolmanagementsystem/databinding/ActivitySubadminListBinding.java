/*
 * Binds the activity_subadmin_list layout to an object whose final fields hold its list, back
 * icon, toolbar and title. inflate builds the view tree and passes the root to bind, and bind
 * looks up each child by ID before calling the private constructor, so every instance has all
 * fields filled. The root must be a RelativeLayout, and it is stored both as the private root and
 * as subAdminMainLayout.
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

import com.vellenia.schoolmanagementsystem.R;

public final class ActivitySubadminListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView adminDetailRvList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout subAdminMainLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance can only come out of bind, after every argument has passed its null
   * check.
   */
  private ActivitySubadminListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView adminDetailRvList, @NonNull ImageView ivBack,
      @NonNull RelativeLayout subAdminMainLayout, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adminDetailRvList = adminDetailRvList;
    this.ivBack = ivBack;
    this.subAdminMainLayout = subAdminMainLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubadminListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubadminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the root take the parent's layout params without being
    // attached; it is attached with addView only afterwards, and that needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subadmin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubadminListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just searched,
    // which the throw below reports; lookups run in field order, so only the first missing view is
    // named.
    missingId: {
      id = R.id.admin_detail_rv_list;
      RecyclerView adminDetailRvList = rootView.findViewById(id);
      if (adminDetailRvList == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // This is the root itself, so it needs no lookup or null check; a root of any other type
      // throws ClassCastException here.
      RelativeLayout subAdminMainLayout = (RelativeLayout) rootView;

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

      return new ActivitySubadminListBinding((RelativeLayout) rootView, adminDetailRvList, ivBack,
          subAdminMainLayout, toolbar, tvTitle);
    }
    // Resolves the numeric ID to a resource name such as package:id/ivBack, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
