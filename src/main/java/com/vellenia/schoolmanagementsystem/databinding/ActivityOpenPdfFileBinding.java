/*
 * Gives typed access to the views of the activity_open_pdf_file layout: a PDFView from the
 * pdfviewer library, a back ImageView, an androidx Toolbar and a title TextView. inflate builds
 * the tree and passes its root to bind, which finds these four children by ID. The root is exposed
 * only through getRoot; no mainLayout field is kept.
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
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.vellenia.schoolmanagementsystem.R;

public final class ActivityOpenPdfFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PDFView idPDFView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityOpenPdfFileBinding(@NonNull RelativeLayout rootView, @NonNull PDFView idPDFView,
      @NonNull ImageView ivBack, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.idPDFView = idPDFView;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenPdfFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenPdfFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; addView below attaches it only on request, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_open_pdf_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenPdfFileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the first child found missing, in
      // the order idPDFView, iv_back, toolbar, tv_title.
      id = R.id.idPDFView;
      PDFView idPDFView = (PDFView) rootView.findViewById(id);
      if (idPDFView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Here toolbar is the androidx Toolbar widget, so a layout that places a plain
      // RelativeLayout under this ID would fail this cast.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups. A root that is not a RelativeLayout
      // therefore fails with ClassCastException only once every child was found.
      return new ActivityOpenPdfFileBinding((RelativeLayout) rootView, idPDFView, ivBack, toolbar,
          tvTitle);
    }
    // id still holds the ID whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
