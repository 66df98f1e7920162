/*
 * Holds typed references to the views of the activity_silder layout, so callers avoid repeated
 * lookups. inflate builds the view tree from that layout and hands its root to bind. bind finds
 * five child views by ID, casts the root to RelativeLayout and passes everything to the private
 * constructor. Callers that already have a view tree can call bind directly. bind either returns a
 * binding with every field set or throws, so no field is null after construction.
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

public final class ActivitySilderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bannerDetailRvList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final FloatingActionButton silderDetailFab;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivitySilderBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bannerDetailRvList, @NonNull ImageView ivBack,
      @NonNull RelativeLayout mainLayout, @NonNull FloatingActionButton silderDetailFab,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerDetailRvList = bannerDetailRvList;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.silderDetailFab = silderDetailFab;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySilderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params, and attaching happens
    // separately below; if attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_silder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySilderBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; a missing one leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.banner_detail_rv_list;
      RecyclerView bannerDetailRvList = rootView.findViewById(id);
      if (bannerDetailRvList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout passes the first two
      // checks and then throws ClassCastException instead of the missing-view error.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.silder_detail_fab;
      FloatingActionButton silderDetailFab = rootView.findViewById(id);
      if (silderDetailFab == null) {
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

      return new ActivitySilderBinding((RelativeLayout) rootView, bannerDetailRvList, ivBack,
          mainLayout, silderDetailFab, toolbar, tvTitle);
    }
    // id still holds the ID whose lookup returned null, so its resource name identifies the
    // missing view in the message; no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
