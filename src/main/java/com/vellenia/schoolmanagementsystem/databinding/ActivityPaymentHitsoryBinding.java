/*
 * Gives typed access to the views of the activity_payment_hitsory layout. The layout holds three
 * transaction RecyclerViews, a TabLayout, a search field, a progress bar and an included no-data
 * section. inflate builds the tree and passes its root to bind. bind looks up each child by ID,
 * wraps the included section in its own NoDataLayoutBinding and hands everything to the private
 * constructor. The root serves both as getRoot and as mainLayout. A missing child stops bind with
 * a NullPointerException that names it, so no partly filled binding is returned.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.vellenia.schoolmanagementsystem.R;

public final class ActivityPaymentHitsoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * This is a binding for the included no_data_layout rather than a plain view; that section's own
   * children are reached through this object.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView pendriveTransactionHistoryRvList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout searchviewRel;

  @NonNull
  public final EditText serachTxt;

  @NonNull
  public final RecyclerView storeTransactionHistoryRvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView transactionHistoryRvList;

  @NonNull
  public final TabLayout transactionTabLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityPaymentHitsoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout mainLayout, @NonNull NoDataLayoutBinding noDataLayout,
      @NonNull RecyclerView pendriveTransactionHistoryRvList, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout searchviewRel, @NonNull EditText serachTxt,
      @NonNull RecyclerView storeTransactionHistoryRvList, @NonNull Toolbar toolbar,
      @NonNull RecyclerView transactionHistoryRvList, @NonNull TabLayout transactionTabLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.noDataLayout = noDataLayout;
    this.pendriveTransactionHistoryRvList = pendriveTransactionHistoryRvList;
    this.progressBar = progressBar;
    this.searchviewRel = searchviewRel;
    this.serachTxt = serachTxt;
    this.storeTransactionHistoryRvList = storeTransactionHistoryRvList;
    this.toolbar = toolbar;
    this.transactionHistoryRvList = transactionHistoryRvList;
    this.transactionTabLayout = transactionTabLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentHitsoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHitsoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching, when requested, happens through addView below; with
    // attachToParent true, a null parent fails there.
    View root = inflater.inflate(R.layout.activity_payment_hitsory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHitsoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so the value left in id after a break
      // identifies the absent view.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root becomes mainLayout directly. The cast fails with ClassCastException if the layout
      // root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.no_data_layout;
      // This is looked up as a plain View because only its presence is checked here; typing its
      // contents is left to NoDataLayoutBinding.
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything NoDataLayoutBinding.bind throws
      // propagates unchanged. Such an exception pre-empts a missing-ID error for later views such
      // as the progress bar or the tab layout.
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.pendrive_transaction_history_rv_list;
      RecyclerView pendriveTransactionHistoryRvList = (RecyclerView) rootView.findViewById(id);
      if (pendriveTransactionHistoryRvList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchview_rel;
      RelativeLayout searchviewRel = (RelativeLayout) rootView.findViewById(id);
      if (searchviewRel == null) {
        break missingId;
      }

      id = R.id.serach_txt;
      EditText serachTxt = (EditText) rootView.findViewById(id);
      if (serachTxt == null) {
        break missingId;
      }

      id = R.id.store_transaction_history_rv_list;
      RecyclerView storeTransactionHistoryRvList = (RecyclerView) rootView.findViewById(id);
      if (storeTransactionHistoryRvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // In this layout the toolbar is the androidx Toolbar, so the cast relies on that widget type
      // sitting under R.id.toolbar.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transaction_history_rv_list;
      RecyclerView transactionHistoryRvList = (RecyclerView) rootView.findViewById(id);
      if (transactionHistoryRvList == null) {
        break missingId;
      }

      id = R.id.transaction_tab_layout;
      TabLayout transactionTabLayout = (TabLayout) rootView.findViewById(id);
      if (transactionTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPaymentHitsoryBinding((RelativeLayout) rootView, ivBack, mainLayout,
          binding_noDataLayout, pendriveTransactionHistoryRvList, progressBar, searchviewRel,
          serachTxt, storeTransactionHistoryRvList, toolbar, transactionHistoryRvList,
          transactionTabLayout, tvTitle);
    }
    // getResourceName turns the remembered id into its resource name for the message. For example,
    // if only the tab layout is absent, the message names transaction_tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
