/*
 * Wraps the activity_book_list layout in a holder of typed view references, including a nested
 * binding for an included no-data section. inflate builds the layout and passes its root to bind.
 * bind finds each required view in order, then either constructs the holder or throws with the
 * resource name of the first view it could not find.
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
import com.vellenia.schoolmanagementsystem.R;

public final class ActivityBookListBinding implements ViewBinding {
  /**
   * Same object as mainLayout, because bind casts one root view for both. Exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton bookDetailFab;

  @NonNull
  public final RecyclerView bookRvList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Stores the binding object returned for the included section, not the view it came from.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayoutBooks;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitleBOOK;

  private ActivityBookListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton bookDetailFab, @NonNull RecyclerView bookRvList,
      @NonNull ImageView ivBack, @NonNull RelativeLayout mainLayout,
      @NonNull NoDataLayoutBinding noDataLayoutBooks, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvTitleBOOK) {
    this.rootView = rootView;
    this.bookDetailFab = bookDetailFab;
    this.bookRvList = bookRvList;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.noDataLayoutBooks = noDataLayoutBooks;
    this.toolbar = toolbar;
    this.tvTitleBOOK = tvTitleBOOK;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns this layout's root rather than parent. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id left on the absent view's id, so only the first absent
    // view is reported.
    missingId: {
      id = R.id.bookDetailFab;
      FloatingActionButton bookDetailFab = rootView.findViewById(id);
      if (bookDetailFab == null) {
        break missingId;
      }

      id = R.id.bookRvList;
      RecyclerView bookRvList = rootView.findViewById(id);
      if (bookRvList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup happens here, so id is unchanged. A root that is not a RelativeLayout fails with
      // ClassCastException, not the message below.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.noDataLayout_books;
      // Fetched as a plain View, checked only for presence, then handed to
      // NoDataLayoutBinding.bind. Anything that call throws is not caught here and leaves this
      // bind as is.
      View noDataLayoutBooks = rootView.findViewById(id);
      if (noDataLayoutBooks == null) {
        break missingId;
      }
      NoDataLayoutBinding binding_noDataLayoutBooks = NoDataLayoutBinding.bind(noDataLayoutBooks);

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle_BOOK;
      TextView tvTitleBOOK = rootView.findViewById(id);
      if (tvTitleBOOK == null) {
        break missingId;
      }

      return new ActivityBookListBinding((RelativeLayout) rootView, bookDetailFab, bookRvList,
          ivBack, mainLayout, binding_noDataLayoutBooks, toolbar, tvTitleBOOK);
    }
    // For example, if bookRvList is absent, id is R.id.bookRvList, and the message names it as
    // package:id/bookRvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
