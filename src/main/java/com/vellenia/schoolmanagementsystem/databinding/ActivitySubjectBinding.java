/*
 * Binds the activity_subject layout: two recycler lists, a floating action menu with two buttons,
 * a back icon, a toolbar, a title and an included no-data block. Callers go through inflate, which
 * builds the layout and hands its root to bind, or call bind on a root they already hold. bind
 * checks each child in order and throws on the first missing one, so it never returns a
 * half-filled binding. The included block is stored as its own NoDataLayoutBinding rather than as
 * a plain view.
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

public final class ActivitySubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addChapterFab;

  @NonNull
  public final FloatingActionButton addSubjectFab;

  @NonNull
  public final RecyclerView chapterRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final FloatingActionMenu menu;

  /**
   * Holds the binding for the included block, not the included view itself, so callers reach that
   * block's children through this object.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView subjectRv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleSubject;

  /**
   * Reachable only from bind, which has already null-checked each view, so every field here is
   * non-null.
   */
  private ActivitySubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addChapterFab, @NonNull FloatingActionButton addSubjectFab,
      @NonNull RecyclerView chapterRv, @NonNull ImageView ivBack,
      @NonNull RelativeLayout mainLayout, @NonNull FloatingActionMenu menu,
      @NonNull NoDataLayoutBinding noDataLayout, @NonNull RecyclerView subjectRv,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitleSubject) {
    this.rootView = rootView;
    this.addChapterFab = addChapterFab;
    this.addSubjectFab = addSubjectFab;
    this.chapterRv = chapterRv;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.menu = menu;
    this.noDataLayout = noDataLayout;
    this.subjectRv = subjectRv;
    this.toolbar = toolbar;
    this.tvTitleSubject = tvTitleSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached on purpose; the optional addView that follows attaches it, and passing
    // attachToParent as true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break from this block leaves id
    // naming exactly the view that was missing.
    missingId: {
      id = R.id.add_chapter_fab;
      // findViewById is generic, so the result is cast to this library button type at assignment;
      // a view of another class under this ID throws ClassCastException rather than returning
      // null.
      FloatingActionButton addChapterFab = rootView.findViewById(id);
      if (addChapterFab == null) {
        break missingId;
      }

      id = R.id.add_subject_fab;
      FloatingActionButton addSubjectFab = rootView.findViewById(id);
      if (addSubjectFab == null) {
        break missingId;
      }

      id = R.id.chapterRv;
      RecyclerView chapterRv = rootView.findViewById(id);
      if (chapterRv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root doubles as mainLayout, so the cast can only fail if the layout's top element is
      // not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.menu;
      FloatingActionMenu menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      // Fetched as a plain View and checked for null first, because only a found view can be
      // handed on to NoDataLayoutBinding.bind.
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.subjectRv;
      RecyclerView subjectRv = rootView.findViewById(id);
      if (subjectRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Here the toolbar ID must be an androidx Toolbar, while the sub-admin, teacher and test
      // list bindings read the same ID as a RelativeLayout.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle_subject;
      TextView tvTitleSubject = rootView.findViewById(id);
      if (tvTitleSubject == null) {
        break missingId;
      }

      return new ActivitySubjectBinding((RelativeLayout) rootView, addChapterFab, addSubjectFab,
          chapterRv, ivBack, mainLayout, menu, binding_noDataLayout, subjectRv, toolbar,
          tvTitleSubject);
    }
    // Reached only by a break; the resource name, for example package:id/menu, is appended to the
    // message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
