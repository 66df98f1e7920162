/*
 * Binds the activity_study_material_t layout. Its RelativeLayout root holds back and menu images,
 * a toolbar, a tab layout, four RecyclerViews, folder and subject panels, two buttons, a floating
 * action button and an included no-data section. inflate builds the tree and passes its root to
 * bind. bind resolves each child by ID, nests a NoDataLayoutBinding for the included section, and
 * returns an instance only when every lookup succeeds. A missing view stops binding with a
 * NullPointerException naming the first ID not found, in the order the lookups run.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.vellenia.schoolmanagementsystem.R;

/**
 * Every public field is final and non-null once constructed, so callers can use the views directly
 * without null checks.
 */
public final class ActivityStudyMaterialTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addSubjectRel;

  @NonNull
  public final RelativeLayout allFolderRel;

  @NonNull
  public final Button btnAddChapter;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout btnContinueLi;

  /**
   * Declared as a TextView, not a Button, so only TextView members are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btnFolder;

  @NonNull
  public final RecyclerView downloadsStudyMaterialRv;

  @NonNull
  public final RelativeLayout folderRel;

  @NonNull
  public final RecyclerView folderRv;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is the root itself, not a child, and it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView menuImg;

  /**
   * The included section's views are reached through this nested binding, not through fields of
   * this class.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView notesStudyMaterialRv;

  @NonNull
  public final FloatingActionButton studyMaterialFab;

  @NonNull
  public final TabLayout studyMaterialTabLayout2;

  /**
   * Typed as the androidx.appcompat Toolbar, so the view with this ID must be that class. The same
   * ID is a RelativeLayout in the material2 layout, but each binding searches only its own tree,
   * so the two never clash.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleSubSub;

  @NonNull
  public final RecyclerView videoStudyMaterialRv;

  /**
   * Private, so instances come only from bind after every view has been found; the arguments are
   * stored without further checks.
   */
  private ActivityStudyMaterialTBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addSubjectRel, @NonNull RelativeLayout allFolderRel,
      @NonNull Button btnAddChapter, @NonNull Button btnContinue,
      @NonNull LinearLayout btnContinueLi, @NonNull TextView btnFolder,
      @NonNull RecyclerView downloadsStudyMaterialRv, @NonNull RelativeLayout folderRel,
      @NonNull RecyclerView folderRv, @NonNull ImageView ivBack, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView menuImg, @NonNull NoDataLayoutBinding noDataLayout,
      @NonNull RecyclerView notesStudyMaterialRv, @NonNull FloatingActionButton studyMaterialFab,
      @NonNull TabLayout studyMaterialTabLayout2, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitleSubSub, @NonNull RecyclerView videoStudyMaterialRv) {
    this.rootView = rootView;
    this.addSubjectRel = addSubjectRel;
    this.allFolderRel = allFolderRel;
    this.btnAddChapter = btnAddChapter;
    this.btnContinue = btnContinue;
    this.btnContinueLi = btnContinueLi;
    this.btnFolder = btnFolder;
    this.downloadsStudyMaterialRv = downloadsStudyMaterialRv;
    this.folderRel = folderRel;
    this.folderRv = folderRv;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.menuImg = menuImg;
    this.noDataLayout = noDataLayout;
    this.notesStudyMaterialRv = notesStudyMaterialRv;
    this.studyMaterialFab = studyMaterialFab;
    this.studyMaterialTabLayout2 = studyMaterialTabLayout2;
    this.toolbar = toolbar;
    this.tvTitleSubSub = tvTitleSubSub;
    this.videoStudyMaterialRv = videoStudyMaterialRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyMaterialTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyMaterialTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching happens separately
    // below, so bind gets the layout root.
    View root = inflater.inflate(R.layout.activity_study_material_t, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyMaterialTBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed. The
    // error code after the block runs only on that path, because success returns from inside.
    missingId: {
      id = R.id.addSubjectRel;
      RelativeLayout addSubjectRel = rootView.findViewById(id);
      if (addSubjectRel == null) {
        break missingId;
      }

      id = R.id.allFolderRel;
      RelativeLayout allFolderRel = rootView.findViewById(id);
      if (allFolderRel == null) {
        break missingId;
      }

      id = R.id.btnAddChapter;
      Button btnAddChapter = rootView.findViewById(id);
      if (btnAddChapter == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnContinue_li;
      LinearLayout btnContinueLi = rootView.findViewById(id);
      if (btnContinueLi == null) {
        break missingId;
      }

      id = R.id.btnFolder;
      TextView btnFolder = rootView.findViewById(id);
      if (btnFolder == null) {
        break missingId;
      }

      id = R.id.downloadsStudyMaterialRv;
      RecyclerView downloadsStudyMaterialRv = rootView.findViewById(id);
      if (downloadsStudyMaterialRv == null) {
        break missingId;
      }

      id = R.id.folderRel;
      RelativeLayout folderRel = rootView.findViewById(id);
      if (folderRel == null) {
        break missingId;
      }

      id = R.id.folderRv;
      RecyclerView folderRv = rootView.findViewById(id);
      if (folderRv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is left unchanged, so a root of another
      // type fails here with a ClassCastException, not the missing-view message.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.menuImg;
      ImageView menuImg = rootView.findViewById(id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Binds the included section against the included view itself, so its inner IDs are resolved
      // there and not across the whole layout.
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.notesStudyMaterialRv;
      RecyclerView notesStudyMaterialRv = rootView.findViewById(id);
      if (notesStudyMaterialRv == null) {
        break missingId;
      }

      id = R.id.studyMaterialFab;
      FloatingActionButton studyMaterialFab = rootView.findViewById(id);
      if (studyMaterialFab == null) {
        break missingId;
      }

      id = R.id.studyMaterialTabLayout2;
      TabLayout studyMaterialTabLayout2 = rootView.findViewById(id);
      if (studyMaterialTabLayout2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle_SubSub;
      TextView tvTitleSubSub = rootView.findViewById(id);
      if (tvTitleSubSub == null) {
        break missingId;
      }

      id = R.id.videoStudyMaterialRv;
      RecyclerView videoStudyMaterialRv = rootView.findViewById(id);
      if (videoStudyMaterialRv == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeed. The root appears twice, as the binding's root
      // and as mainLayout, and the no-data section is passed as its binding, not as the raw view.
      return new ActivityStudyMaterialTBinding((RelativeLayout) rootView, addSubjectRel,
          allFolderRel, btnAddChapter, btnContinue, btnContinueLi, btnFolder,
          downloadsStudyMaterialRv, folderRel, folderRv, ivBack, mainLayout, menuImg,
          binding_noDataLayout, notesStudyMaterialRv, studyMaterialFab, studyMaterialTabLayout2,
          toolbar, tvTitleSubSub, videoStudyMaterialRv);
    }
    // For example, a missing folder list would produce "Missing required view with ID:
    // com.vellenia.schoolmanagementsystem:id/folderRv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
