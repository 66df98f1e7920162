/*
 * Gives typed access to the views of the activity_batch_class layout: a tab layout, two
 * RecyclerViews, a search field with its container, a header with a back icon and title, and a
 * floating action button. Both inflate methods end in bind, which looks up every required child
 * under the given root and returns a binding only when all of them are found. Otherwise it throws
 * a NullPointerException carrying the resource name of the first ID that is missing. The root is
 * cast to RelativeLayout and serves as both getRoot and mainLayout.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * The private constructor means only bind creates instances, after every lookup has succeeded.
 */
public final class ActivityBatchClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton batchClassDetailFab;

  @NonNull
  public final RecyclerView batchClassRv;

  @NonNull
  public final TabLayout batchpendriverTabLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView pendriveClassRv;

  @NonNull
  public final RelativeLayout searchviewRel;

  @NonNull
  public final EditText serachTxt;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind passes the views in this parameter order; several parameters share a type, so a
   * reordering compiles but binds the wrong views.
   */
  private ActivityBatchClassBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton batchClassDetailFab, @NonNull RecyclerView batchClassRv,
      @NonNull TabLayout batchpendriverTabLayout, @NonNull ImageView ivBack,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView pendriveClassRv,
      @NonNull RelativeLayout searchviewRel, @NonNull EditText serachTxt,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.batchClassDetailFab = batchClassDetailFab;
    this.batchClassRv = batchClassRv;
    this.batchpendriverTabLayout = batchpendriverTabLayout;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.pendriveClassRv = pendriveClassRv;
    this.searchviewRel = searchviewRel;
    this.serachTxt = serachTxt;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchClassBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout root for bind; when
    // attaching is wanted, the root is added to the parent by hand below.
    View root = inflater.inflate(R.layout.activity_batch_class, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchClassBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.batch_class_detail_fab;
      // A view under this ID that is not a FloatingActionButton makes this assignment throw a
      // ClassCastException, not the null check.
      FloatingActionButton batchClassDetailFab = rootView.findViewById(id);
      if (batchClassDetailFab == null) {
        break missingId;
      }

      id = R.id.batch_class_rv;
      RecyclerView batchClassRv = rootView.findViewById(id);
      if (batchClassRv == null) {
        break missingId;
      }

      id = R.id.batchpendriver_tab_layout;
      TabLayout batchpendriverTabLayout = rootView.findViewById(id);
      if (batchpendriverTabLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // mainLayout is the root itself, so it is never looked up and cannot be reported as missing.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.pendrive_class_rv;
      RecyclerView pendriveClassRv = rootView.findViewById(id);
      if (pendriveClassRv == null) {
        break missingId;
      }

      id = R.id.searchview_rel;
      RelativeLayout searchviewRel = rootView.findViewById(id);
      if (searchviewRel == null) {
        break missingId;
      }

      id = R.id.serach_txt;
      EditText serachTxt = rootView.findViewById(id);
      if (serachTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // In this layout the toolbar ID must resolve to a RelativeLayout; any other view class under
      // that ID throws a ClassCastException.
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityBatchClassBinding((RelativeLayout) rootView, batchClassDetailFab,
          batchClassRv, batchpendriverTabLayout, ivBack, mainLayout, pendriveClassRv,
          searchviewRel, serachTxt, toolbar, tvTitle);
    }
    // id holds the ID of the lookup that returned null, for example serach_txt when the search
    // field is absent; getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
