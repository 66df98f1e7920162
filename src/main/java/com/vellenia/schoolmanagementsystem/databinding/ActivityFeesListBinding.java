/*
 * Gives typed references to the views of R.layout.activity_fees_list: a Material floating action
 * button, a RecyclerView, a back image, an appcompat Toolbar and a title. inflate builds the
 * hierarchy, then bind looks up each ID in order and throws for the first absent one, so any
 * returned binding has every view.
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

public final class ActivityFeesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton feesDetailFab;

  @NonNull
  public final RecyclerView feesRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Unlike some sibling layouts, this one is an appcompat Toolbar, so toolbar-specific methods are
   * available.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityFeesListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton feesDetailFab, @NonNull RecyclerView feesRv,
      @NonNull ImageView ivBack, @NonNull RelativeLayout mainLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.feesDetailFab = feesDetailFab;
    this.feesRv = feesRv;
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
  public static ActivityFeesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachment, if requested, happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_fees_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeesListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    // fees_detail_fab is checked first, so if it and tv_title are both absent the error names
    // fees_detail_fab.
    missingId: {
      id = R.id.fees_detail_fab;
      FloatingActionButton feesDetailFab = rootView.findViewById(id);
      if (feesDetailFab == null) {
        break missingId;
      }

      id = R.id.fees_rv;
      RecyclerView feesRv = rootView.findViewById(id);
      if (feesRv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast, not looked up, after 3 lookups succeed; a root of another type throws
      // ClassCastException here.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFeesListBinding((RelativeLayout) rootView, feesDetailFab, feesRv, ivBack,
          mainLayout, toolbar, tvTitle);
    }
    // Turns the failing ID into its package:type/entry form, e.g. a missing fees_rv reports
    // "...with ID: com.vellenia.schoolmanagementsystem:id/fees_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
