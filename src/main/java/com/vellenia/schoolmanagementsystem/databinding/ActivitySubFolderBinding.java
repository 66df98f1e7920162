/*
 * Binds the activity_sub_folder layout to typed fields: two lists, a floating menu with its
 * buttons, a toolbar and a nested binding for an included empty-state layout. inflate builds the
 * tree and bind resolves each ID under the root, stopping at the first that is absent. The
 * included layout is wrapped by a second binding, so callers reach its children through
 * noDataLayout rather than through raw views. mainLayout and the private root are the same
 * RelativeLayout.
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

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.vellenia.schoolmanagementsystem.R;

public final class ActivitySubFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton folderDetailFab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * A whole binding rather than a View: the included layout's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView studyMaterialRv;

  @NonNull
  public final FloatingActionButton studySubMaterialFab;

  @NonNull
  public final RecyclerView subFolderMaterialRv;

  @NonNull
  public final FloatingActionMenu subMenu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivitySubFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton folderDetailFab, @NonNull ImageView ivBack,
      @NonNull RelativeLayout mainLayout, @NonNull NoDataLayoutBinding noDataLayout,
      @NonNull RecyclerView studyMaterialRv, @NonNull FloatingActionButton studySubMaterialFab,
      @NonNull RecyclerView subFolderMaterialRv, @NonNull FloatingActionMenu subMenu,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.folderDetailFab = folderDetailFab;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.noDataLayout = noDataLayout;
    this.studyMaterialRv = studyMaterialRv;
    this.studySubMaterialFab = studySubMaterialFab;
    this.subFolderMaterialRv = subFolderMaterialRv;
    this.subMenu = subMenu;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below, so the returned view is
    // the layout root that bind requires.
    View root = inflater.inflate(R.layout.activity_sub_folder, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so the code after this block can name the
    // first view that was not found; later lookups are skipped.
    missingId: {
      id = R.id.folderDetailFab;
      // The lookup result is cast to the FloatingActionButton of the com.github.clans.fab library
      // on assignment, so a view of another button class with this ID throws ClassCastException.
      FloatingActionButton folderDetailFab = rootView.findViewById(id);
      if (folderDetailFab == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root itself, so no lookup and no change to id; the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.no_data_layout;
      // Found first as a plain View, since only its presence is checked here before it is handed
      // to the nested binding.
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      // If this nested bind throws, the exception comes from NoDataLayoutBinding and names an ID
      // inside the included layout, not one from this layout.
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.studyMaterialRv;
      RecyclerView studyMaterialRv = rootView.findViewById(id);
      if (studyMaterialRv == null) {
        break missingId;
      }

      id = R.id.studySubMaterialFab;
      FloatingActionButton studySubMaterialFab = rootView.findViewById(id);
      if (studySubMaterialFab == null) {
        break missingId;
      }

      id = R.id.subFolderMaterialRv;
      RecyclerView subFolderMaterialRv = rootView.findViewById(id);
      if (subFolderMaterialRv == null) {
        break missingId;
      }

      id = R.id.subMenu;
      FloatingActionMenu subMenu = rootView.findViewById(id);
      if (subMenu == null) {
        break missingId;
      }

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

      // Reached only when every lookup, including the included layout, has succeeded, so each
      // stored reference is non-null.
      return new ActivitySubFolderBinding((RelativeLayout) rootView, folderDetailFab, ivBack,
          mainLayout, binding_noDataLayout, studyMaterialRv, studySubMaterialFab,
          subFolderMaterialRv, subMenu, toolbar, tvTitle);
    }
    // Turns the failing int ID into its resource name, so the exception message shows the name
    // written in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
