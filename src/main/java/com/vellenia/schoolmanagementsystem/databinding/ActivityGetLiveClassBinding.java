/*
 * Holds typed references to the views of the live class screen, which carries a tab layout, two
 * RecyclerViews, a floating action button and an included no-data view. The inflate methods
 * inflate R.layout.activity_get_live_class and hand the root to bind. bind checks the views in the
 * order of its assignments, takes the root itself as mainLayout and wraps the no-data view in a
 * NoDataLayoutBinding. The first absent view ends binding with a NullPointerException carrying its
 * resource name, so no partly filled binding is returned.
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

public final class ActivityGetLiveClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton editAddLiveClassFab;

  @NonNull
  public final ImageView ivBack;

  /**
   * One of two RecyclerViews in this layout; passClassRv is the other, and bind requires both.
   */
  @NonNull
  public final RecyclerView liveClassRv;

  @NonNull
  public final TabLayout liveTabLayout;

  @NonNull
  public final TextView liveTvTitle;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Nested binding for the included no-data layout rather than its root view.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView passClassRv;

  /**
   * Typed as a RelativeLayout, not a Toolbar widget.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private ActivityGetLiveClassBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton editAddLiveClassFab, @NonNull ImageView ivBack,
      @NonNull RecyclerView liveClassRv, @NonNull TabLayout liveTabLayout,
      @NonNull TextView liveTvTitle, @NonNull RelativeLayout mainLayout,
      @NonNull NoDataLayoutBinding noDataLayout, @NonNull RecyclerView passClassRv,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.editAddLiveClassFab = editAddLiveClassFab;
    this.ivBack = ivBack;
    this.liveClassRv = liveClassRv;
    this.liveTabLayout = liveTabLayout;
    this.liveTvTitle = liveTvTitle;
    this.mainLayout = mainLayout;
    this.noDataLayout = noDataLayout;
    this.passClassRv = passClassRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetLiveClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetLiveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters; addView below attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_get_live_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetLiveClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit_add_live_class_fab;
      FloatingActionButton editAddLiveClassFab = rootView.findViewById(id);
      if (editAddLiveClassFab == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.live_class_rv;
      RecyclerView liveClassRv = rootView.findViewById(id);
      if (liveClassRv == null) {
        break missingId;
      }

      // These ids mix underscores with camel case, live_tabLayout and live_tvTitle, and must match
      // the layout's ids exactly or bind fails here.
      id = R.id.live_tabLayout;
      TabLayout liveTabLayout = rootView.findViewById(id);
      if (liveTabLayout == null) {
        break missingId;
      }

      id = R.id.live_tvTitle;
      TextView liveTvTitle = rootView.findViewById(id);
      if (liveTvTitle == null) {
        break missingId;
      }

      // Same object as rootView; taken without a lookup.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.no_data_layout;
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Only the nested binding built from the included view is kept for the result.
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.pass_class_rv;
      RecyclerView passClassRv = rootView.findViewById(id);
      if (passClassRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded and the no-data view was bound.
      return new ActivityGetLiveClassBinding((RelativeLayout) rootView, editAddLiveClassFab, ivBack,
          liveClassRv, liveTabLayout, liveTvTitle, mainLayout, binding_noDataLayout, passClassRv,
          toolbar);
    }
    // Because each id is set before its lookup, a missing pass_class_rv, for example, leaves id as
    // R.id.pass_class_rv and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
