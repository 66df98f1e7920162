/*
 * Binds the views of the activity_store_list layout, including a nested layout wrapped in its own
 * NoDataLayoutBinding. inflate builds the tree and passes the root to bind. bind finds each view
 * by ID and reuses the root as storeListMainLayout. For no_data_layout, it first checks that the
 * view exists and then hands it to NoDataLayoutBinding.bind. Construction completes only if every
 * lookup succeeds; otherwise a NullPointerException names the first missing ID.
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

public final class ActivityStoreListBinding implements ViewBinding {
  /**
   * Root of the bound tree; storeListMainLayout holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A nested binding rather than a view; the view it wraps is found by ID no_data_layout, and that
   * wrapping happens inside bind.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final FloatingActionButton storeDetailFab;

  /**
   * The root itself, not looked up by ID, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout storeListMainLayout;

  @NonNull
  public final RecyclerView storeRvList;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityStoreListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull NoDataLayoutBinding noDataLayout, @NonNull FloatingActionButton storeDetailFab,
      @NonNull RelativeLayout storeListMainLayout, @NonNull RecyclerView storeRvList,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.noDataLayout = noDataLayout;
    this.storeDetailFab = storeDetailFab;
    this.storeListMainLayout = storeListMainLayout;
    this.storeRvList = storeRvList;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under the flag below; with attachToParent true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; a missing one leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      // Fetched as a plain View because this class does not use its concrete type; it only serves
      // as the root handed to the nested binding.
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so NoDataLayoutBinding.bind never receives null from
      // here; it runs before the store_detail_fab lookup.
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.store_detail_fab;
      FloatingActionButton storeDetailFab = rootView.findViewById(id);
      if (storeDetailFab == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-RelativeLayout root that holds the first two views
      // throws ClassCastException here instead of the missing-view error.
      RelativeLayout storeListMainLayout = (RelativeLayout) rootView;

      id = R.id.store_rv_list;
      RecyclerView storeRvList = rootView.findViewById(id);
      if (storeRvList == null) {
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

      // The nested binding object, not the raw no_data_layout view, is what the constructor
      // stores.
      return new ActivityStoreListBinding((RelativeLayout) rootView, ivBack, binding_noDataLayout,
          storeDetailFab, storeListMainLayout, storeRvList, toolbar, tvTitle);
    }
    // id names the lookup that returned null. For example, if store_rv_list is absent, id is
    // R.id.store_rv_list, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
