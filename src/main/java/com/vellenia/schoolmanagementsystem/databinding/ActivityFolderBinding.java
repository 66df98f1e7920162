/*
 * Gives typed references to the views of R.layout.activity_folder: two lists, a tab bar, a
 * floating action menu with two buttons, a toolbar area, a title and an included no-data section.
 * inflate builds the hierarchy and bind looks up each ID in order, throwing for the first absent
 * one. For the included section it wraps the found view in its own NoDataLayoutBinding, so callers
 * reach those inner views through that nested object.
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

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;
import com.vellenia.schoolmanagementsystem.R;

public final class ActivityFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed with the com.github.clans.fab FloatingActionButton, not the Material one used elsewhere,
   * so it takes that library's API.
   */
  @NonNull
  public final FloatingActionButton folderDetailFab;

  /**
   * The root cast to RelativeLayout, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout folderMainLayout;

  @NonNull
  public final RecyclerView folderRv;

  @NonNull
  public final TabLayout folderStudyTab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FloatingActionMenu menu;

  /**
   * A nested binding rather than a view, built by NoDataLayoutBinding.bind from the view found
   * under the noDataLayout ID.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final FloatingActionButton studyMaterialFab;

  @NonNull
  public final RecyclerView studyMaterialRv;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton folderDetailFab, @NonNull RelativeLayout folderMainLayout,
      @NonNull RecyclerView folderRv, @NonNull TabLayout folderStudyTab, @NonNull ImageView ivBack,
      @NonNull FloatingActionMenu menu, @NonNull NoDataLayoutBinding noDataLayout,
      @NonNull FloatingActionButton studyMaterialFab, @NonNull RecyclerView studyMaterialRv,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.folderDetailFab = folderDetailFab;
    this.folderMainLayout = folderMainLayout;
    this.folderRv = folderRv;
    this.folderStudyTab = folderStudyTab;
    this.ivBack = ivBack;
    this.menu = menu;
    this.noDataLayout = noDataLayout;
    this.studyMaterialFab = studyMaterialFab;
    this.studyMaterialRv = studyMaterialRv;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.folder_detail_fab;
      FloatingActionButton folderDetailFab = rootView.findViewById(id);
      if (folderDetailFab == null) {
        break missingId;
      }

      // Cast right after the first lookup; a root of another type throws ClassCastException here,
      // not the missing-view error.
      RelativeLayout folderMainLayout = (RelativeLayout) rootView;

      id = R.id.folder_rv;
      RecyclerView folderRv = rootView.findViewById(id);
      if (folderRv == null) {
        break missingId;
      }

      id = R.id.folder_study_tab;
      TabLayout folderStudyTab = rootView.findViewById(id);
      if (folderStudyTab == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.menu;
      FloatingActionMenu menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      // The included layout's root is fetched as a plain View because only NoDataLayoutBinding
      // knows its concrete type.
      id = R.id.noDataLayout;
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Handing the found view to the nested binding's bind lets that binding resolve its own
      // child views.
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.study_material_fab;
      FloatingActionButton studyMaterialFab = rootView.findViewById(id);
      if (studyMaterialFab == null) {
        break missingId;
      }

      id = R.id.study_material_rv;
      RecyclerView studyMaterialRv = rootView.findViewById(id);
      if (studyMaterialRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A RelativeLayout under the toolbar ID, so it offers no Toolbar methods.
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes binding_noDataLayout, not the raw view, and passes the root twice, as rootView and
      // folderMainLayout.
      return new ActivityFolderBinding((RelativeLayout) rootView, folderDetailFab,
          folderMainLayout, folderRv, folderStudyTab, ivBack, menu, binding_noDataLayout,
          studyMaterialFab, studyMaterialRv, toolbar, tvTitle);
    }
    // Names the first absent view in lookup order, e.g. "...with ID:
    // com.vellenia.schoolmanagementsystem:id/menu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
