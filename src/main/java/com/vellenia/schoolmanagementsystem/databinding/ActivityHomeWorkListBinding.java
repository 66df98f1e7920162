/*
 * Gives callers typed references to the views of the activity_home_work_list layout, built the
 * same way as ActivityHomeTotalBinding. inflate creates the tree, and bind looks up each view by
 * id, throwing NullPointerException with the resource name of the first absent one. The view under
 * R.id.no_data_layout is wrapped by NoDataLayoutBinding.bind, so its children are reached through
 * noDataLayout rather than directly. The root RelativeLayout is also exposed as
 * homeWorkListMainLayout.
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

public final class ActivityHomeWorkListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addHomeWorkDetailFab;

  @NonNull
  public final RelativeLayout homeWorkListMainLayout;

  @NonNull
  public final TabLayout homeworkTabLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds a nested binding rather than a View; the included layout's views are reached through
   * that binding's fields.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView pastHwRvList;

  @NonNull
  public final RecyclerView runingHwRvList;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityHomeWorkListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addHomeWorkDetailFab,
      @NonNull RelativeLayout homeWorkListMainLayout, @NonNull TabLayout homeworkTabLayout,
      @NonNull ImageView ivBack, @NonNull NoDataLayoutBinding noDataLayout,
      @NonNull RecyclerView pastHwRvList, @NonNull RecyclerView runingHwRvList,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addHomeWorkDetailFab = addHomeWorkDetailFab;
    this.homeWorkListMainLayout = homeWorkListMainLayout;
    this.homeworkTabLayout = homeworkTabLayout;
    this.ivBack = ivBack;
    this.noDataLayout = noDataLayout;
    this.pastHwRvList = pastHwRvList;
    this.runingHwRvList = runingHwRvList;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it. The inflater
   * gets false, so attachment happens only once, below.
   */
  @NonNull
  public static ActivityHomeWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWorkListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.add_home_work_detail_fab;
      FloatingActionButton addHomeWorkDetailFab = (FloatingActionButton) rootView.findViewById(id);
      if (addHomeWorkDetailFab == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup or null check here, and id keeps
      // its previous value until the next assignment.
      RelativeLayout homeWorkListMainLayout = (RelativeLayout) rootView;

      id = R.id.homework_tab_layout;
      TabLayout homeworkTabLayout = (TabLayout) rootView.findViewById(id);
      if (homeworkTabLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      // Held as a plain View because only its presence is checked here; the typed wrapper is
      // created on the next line.
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Any exception thrown inside NoDataLayoutBinding.bind leaves this method directly, not
      // through the missing-id path below.
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.past_hw_rv_list;
      RecyclerView pastHwRvList = (RecyclerView) rootView.findViewById(id);
      if (pastHwRvList == null) {
        break missingId;
      }

      id = R.id.runing_hw_rv_list;
      RecyclerView runingHwRvList = (RecyclerView) rootView.findViewById(id);
      if (runingHwRvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityHomeWorkListBinding((RelativeLayout) rootView, addHomeWorkDetailFab,
          homeWorkListMainLayout, homeworkTabLayout, ivBack, binding_noDataLayout, pastHwRvList,
          runingHwRvList, toolbar, tvTitle);
    }
    // Only the first absent view in lookup order is named. For example, with both ivBack and
    // tv_title missing, the message cites ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
