/*
 * Gives typed access to the views of the activity_payment_hitsory_tactivity layout: a back
 * ImageView, a TabLayout, a RelativeLayout toolbar, a transaction RecyclerView and a title
 * TextView. inflate builds the tree and passes its root to bind. bind finds those five children by
 * ID, reuses the root as mainLayout and passes all of them to the private constructor. bind throws
 * a NullPointerException naming the first absent child, so callers only ever receive a fully
 * populated binding.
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

import com.google.android.material.tabs.TabLayout;
import com.vellenia.schoolmanagementsystem.R;

public final class ActivityPaymentHitsoryTactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TabLayout paymentTabLayout;

  /**
   * This toolbar is typed as RelativeLayout, unlike the androidx Toolbar in the
   * activity_payment_hitsory binding, so each cast depends on which layout was inflated.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RecyclerView transactionHistoryRvList;

  @NonNull
  public final TextView tvTitle;

  private ActivityPaymentHitsoryTactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout mainLayout,
      @NonNull TabLayout paymentTabLayout, @NonNull RelativeLayout toolbar,
      @NonNull RecyclerView transactionHistoryRvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.paymentTabLayout = paymentTabLayout;
    this.toolbar = toolbar;
    this.transactionHistoryRvList = transactionHistoryRvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentHitsoryTactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHitsoryTactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that attaching happens only through addView below, and only when
    // asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_payment_hitsory_tactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also accepts a root inflated elsewhere, but rootView must be the root of this layout,
   * since it is cast to RelativeLayout for both mainLayout and the private root.
   */
  @NonNull
  public static ActivityPaymentHitsoryTactivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it pointing at the first missing child
      // in the order iv_back, payment_tab_layout, toolbar, transaction_history_rv_list, tv_title.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // mainLayout needs no lookup because it is the root itself, so getRoot and mainLayout return
      // the same object.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.payment_tab_layout;
      TabLayout paymentTabLayout = (TabLayout) rootView.findViewById(id);
      if (paymentTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transaction_history_rv_list;
      RecyclerView transactionHistoryRvList = (RecyclerView) rootView.findViewById(id);
      if (transactionHistoryRvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPaymentHitsoryTactivityBinding((RelativeLayout) rootView, ivBack,
          mainLayout, paymentTabLayout, toolbar, transactionHistoryRvList, tvTitle);
    }
    // This is reached only via break; id then holds the ID of the child that findViewById could
    // not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
