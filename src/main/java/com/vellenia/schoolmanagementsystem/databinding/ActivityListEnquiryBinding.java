/*
 * Holds typed references to the views of the activity_list_enquiry layout, so callers need no
 * lookups of their own. inflate builds the tree from that layout, optionally adds it to a parent,
 * and passes the tree's root to bind. bind finds each required child by id, stops at the first one
 * absent and throws naming it, and otherwise stores all of them in final fields. The root must be
 * a RelativeLayout, and getRoot and mainLayout both return that same root view.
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
import com.google.android.material.tabs.TabLayout;
import com.vellenia.schoolmanagementsystem.R;

public final class ActivityListEnquiryBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, as ViewBinding requires; bind sets it from the same
   * root it also stores in mainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allRvList;

  @NonNull
  public final RelativeLayout deleteSessionRel;

  @NonNull
  public final FloatingActionButton enquiryDetailFab;

  @NonNull
  public final TabLayout enquiryTabLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView sessionDeleteIcon;

  @NonNull
  public final RecyclerView todayRvList;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityListEnquiryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allRvList, @NonNull RelativeLayout deleteSessionRel,
      @NonNull FloatingActionButton enquiryDetailFab, @NonNull TabLayout enquiryTabLayout,
      @NonNull ImageView ivBack, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView sessionDeleteIcon, @NonNull RecyclerView todayRvList,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allRvList = allRvList;
    this.deleteSessionRel = deleteSessionRel;
    this.enquiryDetailFab = enquiryDetailFab;
    this.enquiryTabLayout = enquiryTabLayout;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.sessionDeleteIcon = sessionDeleteIcon;
    this.todayRvList = todayRvList;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers without a parent: the tree comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root instead of the
    // parent; a given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_list_enquiry, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListEnquiryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the block itself ends in a
    // return, so the throw is reached only through a break.
    missingId: {
      id = R.id.all_rv_list;
      RecyclerView allRvList = rootView.findViewById(id);
      if (allRvList == null) {
        break missingId;
      }

      id = R.id.delete_session_rel;
      RelativeLayout deleteSessionRel = rootView.findViewById(id);
      if (deleteSessionRel == null) {
        break missingId;
      }

      id = R.id.enquiry_detail_fab;
      FloatingActionButton enquiryDetailFab = rootView.findViewById(id);
      if (enquiryDetailFab == null) {
        break missingId;
      }

      id = R.id.enquiry_tab_layout;
      TabLayout enquiryTabLayout = rootView.findViewById(id);
      if (enquiryTabLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Not looked up: mainLayout is the root itself, so id keeps the previous value and there is
      // no null check here, though the cast throws ClassCastException for a root of another type.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.session_delete_icon;
      ImageView sessionDeleteIcon = rootView.findViewById(id);
      if (sessionDeleteIcon == null) {
        break missingId;
      }

      id = R.id.today_rv_list;
      RecyclerView todayRvList = rootView.findViewById(id);
      if (todayRvList == null) {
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

      // Reached only after all nine lookups found their views.
      return new ActivityListEnquiryBinding((RelativeLayout) rootView, allRvList, deleteSessionRel,
          enquiryDetailFab, enquiryTabLayout, ivBack, mainLayout, sessionDeleteIcon, todayRvList,
          toolbar, tvTitle);
    }
    // id still holds the failed lookup: if the first four views are found but iv_back is not, id
    // is R.id.iv_back, getResourceName turns it into its full package:type/entry name, and the
    // views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
