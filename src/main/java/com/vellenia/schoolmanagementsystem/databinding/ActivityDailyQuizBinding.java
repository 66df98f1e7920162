/*
 * Holds typed references to the activity_daily_quiz layout: an add button, a tab layout over two
 * lists, toolbar views, and a nested binding for an included no-data section. inflate builds the
 * layout and passes its root to bind. bind finds the eight required ids in order and either builds
 * the immutable holder or throws with the name of the first one not found. The root doubles as
 * dailyQuizMainLayout.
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

public final class ActivityDailyQuizBinding implements ViewBinding {
  /**
   * Same object as dailyQuizMainLayout, because bind casts the one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addQuizDetailFab;

  /**
   * Not found by id; bind assigns the root view itself.
   */
  @NonNull
  public final RelativeLayout dailyQuizMainLayout;

  @NonNull
  public final TabLayout dailyQuizTabLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * A binding object for the included section, built from the view found under no_dataLayout,
   * rather than that view.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView pastDetailRv;

  @NonNull
  public final RecyclerView runingDetailRv;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so callers obtain instances only through bind after every view has been found. The
   * constructor does no checking.
   */
  private ActivityDailyQuizBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addQuizDetailFab,
      @NonNull RelativeLayout dailyQuizMainLayout, @NonNull TabLayout dailyQuizTabLayout,
      @NonNull ImageView ivBack, @NonNull NoDataLayoutBinding noDataLayout,
      @NonNull RecyclerView pastDetailRv, @NonNull RecyclerView runingDetailRv,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addQuizDetailFab = addQuizDetailFab;
    this.dailyQuizMainLayout = dailyQuizMainLayout;
    this.dailyQuizTabLayout = dailyQuizTabLayout;
    this.ivBack = ivBack;
    this.noDataLayout = noDataLayout;
    this.pastDetailRv = pastDetailRv;
    this.runingDetailRv = runingDetailRv;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root. attachToParent true with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_daily_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyQuizBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: the first absent view breaks out with id still set to its id, and no later
    // view is checked.
    missingId: {
      id = R.id.addQuiz_detail_fab;
      FloatingActionButton addQuizDetailFab = rootView.findViewById(id);
      if (addQuizDetailFab == null) {
        break missingId;
      }

      // No lookup here, so id still holds addQuiz_detail_fab's id. A root that is not a
      // RelativeLayout throws ClassCastException instead of the message below.
      RelativeLayout dailyQuizMainLayout = (RelativeLayout) rootView;

      id = R.id.daily_quiz_tab_layout;
      TabLayout dailyQuizTabLayout = rootView.findViewById(id);
      if (dailyQuizTabLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.no_dataLayout;
      // Only checked for presence as a plain View, then given to NoDataLayoutBinding.bind. Any
      // exception from that call passes straight out of this bind.
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.past_detail_rv;
      RecyclerView pastDetailRv = rootView.findViewById(id);
      if (pastDetailRv == null) {
        break missingId;
      }

      id = R.id.runing_detail_rv;
      RecyclerView runingDetailRv = rootView.findViewById(id);
      if (runingDetailRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityDailyQuizBinding((RelativeLayout) rootView, addQuizDetailFab,
          dailyQuizMainLayout, dailyQuizTabLayout, ivBack, binding_noDataLayout, pastDetailRv,
          runingDetailRv, toolbar, tvTitle);
    }
    // Converts the int id to its resource name. For example, if runing_detail_rv is absent, the
    // message ends in package:id/runing_detail_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
