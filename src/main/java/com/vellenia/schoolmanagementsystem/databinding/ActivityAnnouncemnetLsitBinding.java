/*
 * Binds the announcement-list layout: a floating action button, a list, a back icon, a toolbar, a
 * title and an embedded no-data section. The inflate methods create the tree and hand its root to
 * bind. bind looks up each child by id in a fixed order, wraps the embedded section in a
 * NoDataLayoutBinding, and passes everything to the private constructor. At the first absent id it
 * throws instead, so callers either get every view or an exception.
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

public final class ActivityAnnouncemnetLsitBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to RelativeLayout; mainLayout holds this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Material Components FloatingActionButton, bound by reference only; no click handling is set
   * up here.
   */
  @NonNull
  public final FloatingActionButton announcementDetailFab;

  @NonNull
  public final RecyclerView announcementDetailRvList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * A nested binding for the included sub-layout, built in bind after the include's own id is
   * confirmed present.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and only after every lookup and the nested binding have
   * succeeded.
   */
  private ActivityAnnouncemnetLsitBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton announcementDetailFab,
      @NonNull RecyclerView announcementDetailRvList, @NonNull ImageView ivBack,
      @NonNull RelativeLayout mainLayout, @NonNull NoDataLayoutBinding noDataLayout,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.announcementDetailFab = announcementDetailFab;
    this.announcementDetailRvList = announcementDetailRvList;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.noDataLayout = noDataLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncemnetLsitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncemnetLsitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the root gets matching layout parameters; the later addView does
    // the attaching, and calling with attachToParent true and a null parent fails there.
    View root = inflater.inflate(R.layout.activity_announcemnet_lsit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncemnetLsitBinding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress to the error path after the block.
    int id;
    missingId: {
      // Lookups follow field-name order. If both announcement_detail_fab and tv_title were
      // missing, the exception would name only announcement_detail_fab, because the break happens
      // at the first failure.
      id = R.id.announcement_detail_fab;
      FloatingActionButton announcementDetailFab = rootView.findViewById(id);
      if (announcementDetailFab == null) {
        break missingId;
      }

      id = R.id.announcement_detail_rv_list;
      RecyclerView announcementDetailRvList = rootView.findViewById(id);
      if (announcementDetailRvList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Reuses the root via a cast instead of searching by id, so there is no null check at this
      // step.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.no_data_layout;
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Builds the nested binding from the included view; the include's id is checked above, and
      // checks for its children are left to NoDataLayoutBinding.bind.
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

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

      return new ActivityAnnouncemnetLsitBinding((RelativeLayout) rootView, announcementDetailFab,
          announcementDetailRvList, ivBack, mainLayout, binding_noDataLayout, toolbar, tvTitle);
    }
    // Maps the numeric id to its "package:id/name" string; for example, a missing tv_title yields
    // "Missing required view with ID: <package>:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
