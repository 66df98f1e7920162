/*
 * Binds the batch-list screen layout, with a tab bar, a list, a back icon and a title under a
 * toolbar. The inflate methods create the view tree and pass its root to bind. bind fetches each
 * child by id and throws at the first id it cannot find. Only a fully resolved set of views
 * reaches the private constructor, so every field of a returned instance is non-null.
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

public final class ActivityAllBatchListBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the incoming root to that type before building
   * the instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView batchClassRv;

  /**
   * A Material Components TabLayout. Only the reference is bound here; this class adds no tabs.
   */
  @NonNull
  public final TabLayout homeworkTabLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * The root itself, not a child: bind reuses the cast root, so this equals rootView.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitleBatch;

  private ActivityAllBatchListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView batchClassRv, @NonNull TabLayout homeworkTabLayout,
      @NonNull ImageView ivBack, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitleBatch) {
    this.rootView = rootView;
    this.batchClassRv = batchClassRv;
    this.homeworkTabLayout = homeworkTabLayout;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
    this.tvTitleBatch = tvTitleBatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllBatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and its root lacks
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllBatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; when attachToParent is true, addView below
    // attaches it, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_batch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllBatchListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, skipping the
    // constructor.
    missingId: {
      id = R.id.batch_class_rv;
      RecyclerView batchClassRv = rootView.findViewById(id);
      if (batchClassRv == null) {
        break missingId;
      }

      id = R.id.homework_tab_layout;
      TabLayout homeworkTabLayout = rootView.findViewById(id);
      if (homeworkTabLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The lookup uses the id tvTitle_batch, so the layout must declare exactly that id, or
      // binding fails at this step.
      id = R.id.tvTitle_batch;
      TextView tvTitleBatch = rootView.findViewById(id);
      if (tvTitleBatch == null) {
        break missingId;
      }

      return new ActivityAllBatchListBinding((RelativeLayout) rootView, batchClassRv,
          homeworkTabLayout, ivBack, mainLayout, toolbar, tvTitleBatch);
    }
    // Resolves the last attempted id to its resource name for the exception message. For example,
    // a missing homework_tab_layout yields "Missing required view with ID:
    // <package>:id/homework_tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
