/*
 * Binds the student list screen's views, including a progress bar and a count card with two text
 * views, into one object of typed, non-null fields. inflate builds R.layout.activity_student_list
 * and hands the root to bind. bind resolves each child by ID in a fixed order, stopping at the
 * first absent one and throwing with its resource name. The root is cast to RelativeLayout and
 * stored twice, as the private root and as mainStLayout, so callers of either reach the same view.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class ActivityStudentListBinding implements ViewBinding {
  /**
   * This is the same object as mainStLayout and is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainStLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout searchviewRel;

  @NonNull
  public final EditText serachTxt;

  @NonNull
  public final RecyclerView studentDetailRvList;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final CardView totalCountRel;

  @NonNull
  public final TextView totalStudentCount;

  @NonNull
  public final TextView totalStudentTxt;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so the only way to get an instance is bind, which has already
   * checked every view it passes in.
   */
  private ActivityStudentListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout mainStLayout, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout searchviewRel, @NonNull EditText serachTxt,
      @NonNull RecyclerView studentDetailRvList, @NonNull RelativeLayout toolbar,
      @NonNull CardView totalCountRel, @NonNull TextView totalStudentCount,
      @NonNull TextView totalStudentTxt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mainStLayout = mainStLayout;
    this.progressBar = progressBar;
    this.searchviewRel = searchviewRel;
    this.serachTxt = serachTxt;
    this.studentDetailRvList = studentDetailRvList;
    this.toolbar = toolbar;
    this.totalCountRel = totalCountRel;
    this.totalStudentCount = totalStudentCount;
    this.totalStudentTxt = totalStudentTxt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root and not parent. Passing
    // parent still lets the inflater size the root's layout params against it.
    View root = inflater.inflate(R.layout.activity_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // mainStLayout is taken straight from the root with no lookup. This cast comes right after
      // the iv_back check, so a root that is not a RelativeLayout throws ClassCastException before
      // any other lookup.
      RelativeLayout mainStLayout = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchview_rel;
      RelativeLayout searchviewRel = rootView.findViewById(id);
      if (searchviewRel == null) {
        break missingId;
      }

      id = R.id.serachTxt;
      EditText serachTxt = rootView.findViewById(id);
      if (serachTxt == null) {
        break missingId;
      }

      id = R.id.studentDetailRvList;
      RecyclerView studentDetailRvList = rootView.findViewById(id);
      if (studentDetailRvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_count_rel;
      // This lookup only works if the view with this ID is a CardView or a subclass. The result is
      // assigned to a CardView variable, so another type throws ClassCastException.
      CardView totalCountRel = rootView.findViewById(id);
      if (totalCountRel == null) {
        break missingId;
      }

      id = R.id.total_student_count;
      TextView totalStudentCount = rootView.findViewById(id);
      if (totalStudentCount == null) {
        break missingId;
      }

      id = R.id.total_student_txt;
      TextView totalStudentTxt = rootView.findViewById(id);
      if (totalStudentTxt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityStudentListBinding((RelativeLayout) rootView, ivBack, mainStLayout,
          progressBar, searchviewRel, serachTxt, studentDetailRvList, toolbar, totalCountRel,
          totalStudentCount, totalStudentTxt, tvTitle);
    }
    // id was last set to the ID whose lookup returned null. For example, if total_count_rel is
    // missing, the message ends with ":id/total_count_rel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
