/*
 * Binds the activity_m_s_g_list layout: inflate creates the tree from it and passes the root to
 * bind, which resolves five child views by id in a fixed order and throws on the first one
 * missing. The root, which must be a RelativeLayout, is kept both as the private rootView returned
 * by getRoot and as msgMainLayout.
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

public final class ActivityMSGListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FloatingActionButton msgDetailFab;

  @NonNull
  public final RecyclerView msgDetailRvList;

  @NonNull
  public final RelativeLayout msgMainLayout;

  /**
   * Typed as the AppCompat Toolbar; findViewById casts to that type, so a view of another class
   * under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityMSGListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull FloatingActionButton msgDetailFab, @NonNull RecyclerView msgDetailRvList,
      @NonNull RelativeLayout msgMainLayout, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.msgDetailFab = msgDetailFab;
    this.msgDetailRvList = msgDetailRvList;
    this.msgMainLayout = msgMainLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMSGListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMSGListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only sets layout params; passing false keeps the inflated root as the
    // returned view so bind sees the layout's root, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_m_s_g_list, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMSGListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    // A break here skips the constructor call and lands on the throw after the block.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.msg_detail_fab;
      FloatingActionButton msgDetailFab = rootView.findViewById(id);
      if (msgDetailFab == null) {
        break missingId;
      }

      id = R.id.msg_detail_rv_list;
      RecyclerView msgDetailRvList = rootView.findViewById(id);
      if (msgDetailRvList == null) {
        break missingId;
      }

      // The root itself, not a lookup, so id is untouched and a failure after this point still
      // reports the right view.
      RelativeLayout msgMainLayout = (RelativeLayout) rootView;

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

      return new ActivityMSGListBinding((RelativeLayout) rootView, ivBack, msgDetailFab,
          msgDetailRvList, msgMainLayout, toolbar, tvTitle);
    }
    // For example, if iv_back and msg_detail_fab are found but msg_detail_rv_list is not, id is
    // R.id.msg_detail_rv_list and the message names that entry; toolbar and tv_title are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
