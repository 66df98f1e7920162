/*
 * Binds the activity_test_list layout: a tab bar, three recycler lists, a back icon, a toolbar, a
 * title and an included no-data block. inflate builds the layout and passes its root to bind,
 * which looks up each view by ID in field order and throws on the first one missing. bind is the
 * only path to the private constructor, so a returned instance has every field set. The included
 * block is stored as its own NoDataLayoutBinding, and the root, which must be a RelativeLayout,
 * also serves as mainLayout.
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

public final class ActivityTestListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView mockTestRvList;

  /**
   * A nested binding for the included block rather than a view, so that block's own children are
   * reached through it.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView paperRvList;

  @NonNull
  public final RecyclerView quizzesRvList;

  @NonNull
  public final TabLayout testTabLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each of the lookups has come back non-null.
   */
  private ActivityTestListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView mockTestRvList,
      @NonNull NoDataLayoutBinding noDataLayout, @NonNull RecyclerView paperRvList,
      @NonNull RecyclerView quizzesRvList, @NonNull TabLayout testTabLayout,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.mockTestRvList = mockTestRvList;
    this.noDataLayout = noDataLayout;
    this.paperRvList = paperRvList;
    this.quizzesRvList = quizzesRvList;
    this.testTabLayout = testTabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching; attachment, if any, happens in the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break out of this block carries the ID of the failed lookup in id, so the exception
    // names the first view not found.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root itself, taken without lookup or null check; the cast fails with
      // ClassCastException for any other root type.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.mock_test_rvList;
      RecyclerView mockTestRvList = rootView.findViewById(id);
      if (mockTestRvList == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      // The included view is checked as a plain View first; only when it is found is it handed to
      // NoDataLayoutBinding.bind.
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.paper_rvList;
      RecyclerView paperRvList = rootView.findViewById(id);
      if (paperRvList == null) {
        break missingId;
      }

      id = R.id.quizzes_rvList;
      RecyclerView quizzesRvList = rootView.findViewById(id);
      if (quizzesRvList == null) {
        break missingId;
      }

      id = R.id.test_tab_layout;
      // Cast to the Material TabLayout at assignment, so a view of another class under this ID
      // throws ClassCastException, not a null break.
      TabLayout testTabLayout = rootView.findViewById(id);
      if (testTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Here the toolbar ID is read as a RelativeLayout, as in the sub-admin and teacher list
      // bindings.
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTestListBinding((RelativeLayout) rootView, ivBack, mainLayout,
          mockTestRvList, binding_noDataLayout, paperRvList, quizzesRvList, testTabLayout, toolbar,
          tvTitle);
    }
    // Reached only by a break; the resource name, e.g. package:id/test_tab_layout, is added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
