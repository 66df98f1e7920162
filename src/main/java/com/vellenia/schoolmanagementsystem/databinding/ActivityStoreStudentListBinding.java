/*
 * Holds typed, non-null references to the views of the store student list screen so callers can
 * use them without repeated lookups. A caller either uses inflate, which builds
 * R.layout.activity_store_student_list and passes its root to bind, or calls bind directly on a
 * view tree inflated elsewhere. bind looks up each required child by ID in a fixed order and
 * builds an instance only when all of them are found. Otherwise it throws, naming the first ID it
 * could not find. The root must be a RelativeLayout, and that same object serves as both the
 * private root and storeStudentListMainLayout.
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

public final class ActivityStoreStudentListBinding implements ViewBinding {
  /**
   * This is the same object as storeStudentListMainLayout. getRoot hands it out as the top view of
   * the screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton deleteAddStudentDetailFab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout searchviewRel;

  @NonNull
  public final EditText serachTxt;

  @NonNull
  public final RelativeLayout storeStudentListMainLayout;

  @NonNull
  public final TabLayout storeTabLayout;

  @NonNull
  public final RecyclerView storeinStudentRvList;

  @NonNull
  public final RecyclerView storeoutStudentRvList;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * child for null before calling it.
   */
  private ActivityStoreStudentListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton deleteAddStudentDetailFab, @NonNull ImageView ivBack,
      @NonNull RelativeLayout searchviewRel, @NonNull EditText serachTxt,
      @NonNull RelativeLayout storeStudentListMainLayout, @NonNull TabLayout storeTabLayout,
      @NonNull RecyclerView storeinStudentRvList, @NonNull RecyclerView storeoutStudentRvList,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deleteAddStudentDetailFab = deleteAddStudentDetailFab;
    this.ivBack = ivBack;
    this.searchviewRel = searchviewRel;
    this.serachTxt = serachTxt;
    this.storeStudentListMainLayout = storeStudentListMainLayout;
    this.storeTabLayout = storeTabLayout;
    this.storeinStudentRvList = storeinStudentRvList;
    this.storeoutStudentRvList = storeoutStudentRvList;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, and bind
    // receives the right view. When asked, attaching is done by hand just below. Passing parent
    // still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_store_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreStudentListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.delete_add_student_detail_fab;
      FloatingActionButton deleteAddStudentDetailFab = rootView.findViewById(id);
      if (deleteAddStudentDetailFab == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      // The main layout needs no lookup because it is the root itself. The cast throws
      // ClassCastException if the root is not a RelativeLayout, and it does so only after the four
      // lookups above have run.
      RelativeLayout storeStudentListMainLayout = (RelativeLayout) rootView;

      id = R.id.storeTabLayout;
      TabLayout storeTabLayout = rootView.findViewById(id);
      if (storeTabLayout == null) {
        break missingId;
      }

      id = R.id.storein_student_rv_list;
      RecyclerView storeinStudentRvList = rootView.findViewById(id);
      if (storeinStudentRvList == null) {
        break missingId;
      }

      id = R.id.storeout_student_rv_list;
      RecyclerView storeoutStudentRvList = rootView.findViewById(id);
      if (storeoutStudentRvList == null) {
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

      // The root is cast a second time for the private field, so rootView and
      // storeStudentListMainLayout refer to one view.
      return new ActivityStoreStudentListBinding((RelativeLayout) rootView,
          deleteAddStudentDetailFab, ivBack, searchviewRel, serachTxt, storeStudentListMainLayout,
          storeTabLayout, storeinStudentRvList, storeoutStudentRvList, toolbar, tvTitle);
    }
    // id still holds the ID whose lookup failed. For example, if iv_back is absent,
    // getResourceName yields a name ending in ":id/iv_back", and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
