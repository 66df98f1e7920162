/*
 * Holds direct references to the doubt-session layout, which contains a tab bar, two lists, an
 * action button and an included no-data section. inflate builds the view tree and passes its root
 * to bind. bind checks every required child in a fixed order and throws on the first one that is
 * absent. The included section is wrapped in its own NoDataLayoutBinding, so it appears as a
 * nested binding rather than as a View.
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

public final class ActivityDoubtSessionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout doubtMainLayout;

  @NonNull
  public final TabLayout doubtSessionTabLayout;

  @NonNull
  public final FloatingActionButton doubtsessionDetailFab;

  @NonNull
  public final RecyclerView doubtsessionRvList;

  @NonNull
  public final RecyclerView doubtsessionSolvedRvList;

  @NonNull
  public final ImageView ivBack;

  /**
   * This field holds the binding object of the included layout, not the included View. Its
   * children are reached through it.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitleDoubt;

  private ActivityDoubtSessionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout doubtMainLayout, @NonNull TabLayout doubtSessionTabLayout,
      @NonNull FloatingActionButton doubtsessionDetailFab,
      @NonNull RecyclerView doubtsessionRvList, @NonNull RecyclerView doubtsessionSolvedRvList,
      @NonNull ImageView ivBack, @NonNull NoDataLayoutBinding noDataLayout,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitleDoubt) {
    this.rootView = rootView;
    this.doubtMainLayout = doubtMainLayout;
    this.doubtSessionTabLayout = doubtSessionTabLayout;
    this.doubtsessionDetailFab = doubtsessionDetailFab;
    this.doubtsessionRvList = doubtsessionRvList;
    this.doubtsessionSolvedRvList = doubtsessionSolvedRvList;
    this.ivBack = ivBack;
    this.noDataLayout = noDataLayout;
    this.toolbar = toolbar;
    this.tvTitleDoubt = tvTitleDoubt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoubtSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does not attach. The caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoubtSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. When a parent is passed,
    // it only supplies LayoutParams. Attaching happens by hand below, and a null parent combined
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_doubt_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoubtSessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is reused as doubtMainLayout, so that field and getRoot() return the same object.
      // A root of another type fails here with a ClassCastException.
      RelativeLayout doubtMainLayout = (RelativeLayout) rootView;

      id = R.id.doubt_session_tabLayout;
      TabLayout doubtSessionTabLayout = rootView.findViewById(id);
      if (doubtSessionTabLayout == null) {
        break missingId;
      }

      id = R.id.doubtsession_detail_fab;
      FloatingActionButton doubtsessionDetailFab = rootView.findViewById(id);
      if (doubtsessionDetailFab == null) {
        break missingId;
      }

      id = R.id.doubtsession_rv_list;
      RecyclerView doubtsessionRvList = rootView.findViewById(id);
      if (doubtsessionRvList == null) {
        break missingId;
      }

      id = R.id.doubtsession_solved_rvList;
      RecyclerView doubtsessionSolvedRvList = rootView.findViewById(id);
      if (doubtsessionSolvedRvList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      // The include is found as a plain View first. It is then handed to NoDataLayoutBinding.bind,
      // and only that binding is stored.
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle_doubt;
      TextView tvTitleDoubt = rootView.findViewById(id);
      if (tvTitleDoubt == null) {
        break missingId;
      }

      return new ActivityDoubtSessionBinding((RelativeLayout) rootView, doubtMainLayout,
          doubtSessionTabLayout, doubtsessionDetailFab, doubtsessionRvList,
          doubtsessionSolvedRvList, ivBack, binding_noDataLayout, toolbar, tvTitleDoubt);
    }
    // Only the first missing ID in lookup order is reported. For example, if both the tab layout
    // and the toolbar are missing, the message names only the tab layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
