/*
 * Binds the activity_sub_sub_folder layout to typed fields: two lists, a floating action menu with
 * two buttons, a back icon, a toolbar and a title. inflate builds the view tree and passes its
 * root to bind. bind checks each ID in order and builds the binding only if all are present. The
 * root is stored twice, as the private root and as mainLayout, so both name one RelativeLayout.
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

public final class ActivitySubSubFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton folderDetailFab1;

  @NonNull
  public final ImageView ivBackSub;

  /**
   * Same object that getRoot returns, since bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView studyMaterialSubRv;

  @NonNull
  public final FloatingActionButton studySubMaterialFab;

  @NonNull
  public final FloatingActionMenu subMenu;

  @NonNull
  public final RecyclerView subSubFolderRv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleSubSub;

  private ActivitySubSubFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton folderDetailFab1, @NonNull ImageView ivBackSub,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView studyMaterialSubRv,
      @NonNull FloatingActionButton studySubMaterialFab, @NonNull FloatingActionMenu subMenu,
      @NonNull RecyclerView subSubFolderRv, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitleSubSub) {
    this.rootView = rootView;
    this.folderDetailFab1 = folderDetailFab1;
    this.ivBackSub = ivBackSub;
    this.mainLayout = mainLayout;
    this.studyMaterialSubRv = studyMaterialSubRv;
    this.studySubMaterialFab = studySubMaterialFab;
    this.subMenu = subMenu;
    this.subSubFolderRv = subSubFolderRv;
    this.toolbar = toolbar;
    this.tvTitleSubSub = tvTitleSubSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubSubFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubSubFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams; with attach false the inflater returns the layout
    // root, which bind expects, and attaching follows below.
    View root = inflater.inflate(R.layout.activity_sub_sub_folder, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubSubFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup records its ID in id first, so when a break leaves the block, the code after it
    // reports the view that failed. Only the first absent view is named; if subMenu and toolbar
    // were both absent, the message would name subMenu.
    missingId: {
      id = R.id.folderDetailFab1;
      // The result is cast to the com.github.clans.fab button class on assignment, so a view of
      // another type with this ID throws ClassCastException instead of returning null.
      FloatingActionButton folderDetailFab1 = rootView.findViewById(id);
      if (folderDetailFab1 == null) {
        break missingId;
      }

      id = R.id.iv_back_sub;
      ImageView ivBackSub = rootView.findViewById(id);
      if (ivBackSub == null) {
        break missingId;
      }

      // Not a lookup, so it cannot trigger the break; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.studyMaterialSubRv;
      RecyclerView studyMaterialSubRv = rootView.findViewById(id);
      if (studyMaterialSubRv == null) {
        break missingId;
      }

      id = R.id.studySubMaterialFab;
      FloatingActionButton studySubMaterialFab = rootView.findViewById(id);
      if (studySubMaterialFab == null) {
        break missingId;
      }

      id = R.id.subMenu;
      FloatingActionMenu subMenu = rootView.findViewById(id);
      if (subMenu == null) {
        break missingId;
      }

      id = R.id.subSubFolderRv;
      RecyclerView subSubFolderRv = rootView.findViewById(id);
      if (subSubFolderRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Bound as the androidx Toolbar, so this layout must use that widget for the toolbar ID.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_sub_sub;
      TextView tvTitleSubSub = rootView.findViewById(id);
      if (tvTitleSubSub == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed, so every field of the new binding is non-null.
      return new ActivitySubSubFolderBinding((RelativeLayout) rootView, folderDetailFab1, ivBackSub,
          mainLayout, studyMaterialSubRv, studySubMaterialFab, subMenu, subSubFolderRv, toolbar,
          tvTitleSubSub);
    }
    // Resolves the failing int ID to its resource name for the exception message, which is thrown
    // in place of a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
