/*
 * Binds the activity_teacher_list layout: back icon, search box inside its container, a floating
 * action button, the teacher list, a count card with two texts, a toolbar and a title. inflate
 * builds the layout and passes the root to bind, which checks each view in field order and stops
 * at the first missing ID with a NullPointerException naming it. Only bind calls the private
 * constructor, so each field of a returned instance is non-null. The root must be a RelativeLayout
 * and is shared by the root field and mainLayout.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vellenia.schoolmanagementsystem.R;

public final class ActivityTeacherListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * The RelativeLayout found under searchview_rel, kept apart from the EditText it surrounds so
   * each can be reached on its own.
   */
  @NonNull
  public final RelativeLayout searchviewRel;

  /**
   * The name is spelled as in the layout ID serach_txt; renaming the ID in the layout changes this
   * field's name too.
   */
  @NonNull
  public final EditText serachTxt;

  /**
   * This is the Material Components button type, while the subject binding uses the button of a
   * different library.
   */
  @NonNull
  public final FloatingActionButton teacherDetailFab;

  @NonNull
  public final RecyclerView teacherDetailRvList;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Held as a CardView even though its name ends in Rel, because the lookup in bind casts to
   * CardView.
   */
  @NonNull
  public final CardView totalCountRel;

  @NonNull
  public final TextView totalTeacherCount;

  @NonNull
  public final TextView totalTeacherTxt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller and passes it views it has already checked for null.
   */
  private ActivityTeacherListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout searchviewRel,
      @NonNull EditText serachTxt, @NonNull FloatingActionButton teacherDetailFab,
      @NonNull RecyclerView teacherDetailRvList, @NonNull RelativeLayout toolbar,
      @NonNull CardView totalCountRel, @NonNull TextView totalTeacherCount,
      @NonNull TextView totalTeacherTxt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.searchviewRel = searchviewRel;
    this.serachTxt = serachTxt;
    this.teacherDetailFab = teacherDetailFab;
    this.teacherDetailRvList = teacherDetailRvList;
    this.toolbar = toolbar;
    this.totalCountRel = totalCountRel;
    this.totalTeacherCount = totalTeacherCount;
    this.totalTeacherTxt = totalTeacherTxt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent flag is applied by the addView below, not by this call; that addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so when a lookup returns null the break leaves it
    // pointing at that ID for the message below.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Read from the root before the ID lookups because it needs none; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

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

      id = R.id.teacher_detail_fab;
      // The generic findViewById casts to the Material button type here, so a view of another
      // class under this ID throws instead of returning null.
      FloatingActionButton teacherDetailFab = rootView.findViewById(id);
      if (teacherDetailFab == null) {
        break missingId;
      }

      id = R.id.teacher_detail_rv_list;
      RecyclerView teacherDetailRvList = rootView.findViewById(id);
      if (teacherDetailRvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Read as a RelativeLayout; the same ID is an androidx Toolbar in the subject and success
      // bindings.
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_count_rel;
      CardView totalCountRel = rootView.findViewById(id);
      if (totalCountRel == null) {
        break missingId;
      }

      id = R.id.total_teacher_count;
      TextView totalTeacherCount = rootView.findViewById(id);
      if (totalTeacherCount == null) {
        break missingId;
      }

      id = R.id.total_teacher_txt;
      TextView totalTeacherTxt = rootView.findViewById(id);
      if (totalTeacherTxt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTeacherListBinding((RelativeLayout) rootView, ivBack, mainLayout,
          searchviewRel, serachTxt, teacherDetailFab, teacherDetailRvList, toolbar, totalCountRel,
          totalTeacherCount, totalTeacherTxt, tvTitle);
    }
    // Only runs after a break; a missing total_teacher_txt, for instance, is reported by its
    // resource name package:id/total_teacher_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
