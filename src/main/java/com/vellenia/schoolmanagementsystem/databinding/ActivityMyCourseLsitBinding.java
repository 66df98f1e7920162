/*
 * Binds the activity_my_course_lsit layout to typed fields: three RecyclerViews, a TabLayout, a
 * Toolbar, an ImageView, a TextView and the root. inflate creates the tree and always passes it to
 * bind, which finds seven children by id in order and throws a NullPointerException naming the
 * first one absent. The root must be a RelativeLayout and is stored both as the private rootView
 * and as mainLayout.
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

import com.google.android.material.tabs.TabLayout;
import com.vellenia.schoolmanagementsystem.R;

public final class ActivityMyCourseLsitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of three RecyclerViews that bind requires; each is found by its own id, and any one
   * missing stops binding.
   */
  @NonNull
  public final RecyclerView courseHistoryRvList;

  @NonNull
  public final RecyclerView ebookHistoryRvList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TabLayout myCourseTabLayout;

  @NonNull
  public final RecyclerView testSeriesHistoryRvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityMyCourseLsitBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView courseHistoryRvList, @NonNull RecyclerView ebookHistoryRvList,
      @NonNull ImageView ivBack, @NonNull RelativeLayout mainLayout,
      @NonNull TabLayout myCourseTabLayout, @NonNull RecyclerView testSeriesHistoryRvList,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.courseHistoryRvList = courseHistoryRvList;
    this.ebookHistoryRvList = ebookHistoryRvList;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.myCourseTabLayout = myCourseTabLayout;
    this.testSeriesHistoryRvList = testSeriesHistoryRvList;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCourseLsitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCourseLsitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root instead of the parent, so bind gets the view
    // it expects; the parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_my_course_lsit, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCourseLsitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    // Each failed lookup breaks to the throw after this block; only full success returns.
    missingId: {
      id = R.id.course_history_rv_list;
      RecyclerView courseHistoryRvList = rootView.findViewById(id);
      if (courseHistoryRvList == null) {
        break missingId;
      }

      id = R.id.ebook_history_rv_list;
      RecyclerView ebookHistoryRvList = rootView.findViewById(id);
      if (ebookHistoryRvList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is used as is, with no lookup and no null check, so id still names iv_back at
      // this point.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.my_course_tab_layout;
      TabLayout myCourseTabLayout = rootView.findViewById(id);
      if (myCourseTabLayout == null) {
        break missingId;
      }

      id = R.id.test_series_history_rv_list;
      RecyclerView testSeriesHistoryRvList = rootView.findViewById(id);
      if (testSeriesHistoryRvList == null) {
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

      // Every one of the seven lookups succeeded; rootView and mainLayout are the same object.
      return new ActivityMyCourseLsitBinding((RelativeLayout) rootView, courseHistoryRvList,
          ebookHistoryRvList, ivBack, mainLayout, myCourseTabLayout, testSeriesHistoryRvList,
          toolbar, tvTitle);
    }
    // For instance, if the two history lists and iv_back are found but my_course_tab_layout is
    // not, id is R.id.my_course_tab_layout, its full resource name goes into the message, and the
    // remaining three ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
