/*
 * Holds direct references to the views of a layout that has a header, a tab bar, four lists and
 * two further sections. inflate builds the view tree and passes its root to bind. bind looks up
 * all eleven children in a fixed order, checks each for null, and stops at the first one it cannot
 * find. Unlike the other screens in this package, no field is the root itself: every field comes
 * from a lookup, and the root is reachable only through getRoot.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.vellenia.schoolmanagementsystem.R;

public final class ActivityDownloadVideo2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView btnNew;

  @NonNull
  public final TabLayout fileTabLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headerTxt;

  /**
   * Here the no-data section is a plain RelativeLayout, not a nested binding. Its children must be
   * found by hand.
   */
  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final RecyclerView rvAudioMycreation;

  @NonNull
  public final RecyclerView rvImgMycreation;

  @NonNull
  public final RecyclerView rvPdfMycreation;

  @NonNull
  public final RecyclerView rvVideoMycreation;

  @NonNull
  public final RelativeLayout screenshotLayout;

  private ActivityDownloadVideo2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageView btnNew, @NonNull TabLayout fileTabLayout,
      @NonNull RelativeLayout headerLayout, @NonNull TextView headerTxt,
      @NonNull RelativeLayout noDataLayout, @NonNull RecyclerView rvAudioMycreation,
      @NonNull RecyclerView rvImgMycreation, @NonNull RecyclerView rvPdfMycreation,
      @NonNull RecyclerView rvVideoMycreation, @NonNull RelativeLayout screenshotLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNew = btnNew;
    this.fileTabLayout = fileTabLayout;
    this.headerLayout = headerLayout;
    this.headerTxt = headerTxt;
    this.noDataLayout = noDataLayout;
    this.rvAudioMycreation = rvAudioMycreation;
    this.rvImgMycreation = rvImgMycreation;
    this.rvPdfMycreation = rvPdfMycreation;
    this.rvVideoMycreation = rvVideoMycreation;
    this.screenshotLayout = screenshotLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. The parent only supplies
    // LayoutParams, and attaching is done below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_download_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadVideo2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so after a break id holds the ID that failed. The checks run in
    // declaration order, so the earliest missing view is the one reported.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNew;
      ImageView btnNew = rootView.findViewById(id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.file_tab_layout;
      TabLayout fileTabLayout = rootView.findViewById(id);
      if (fileTabLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerTxt;
      TextView headerTxt = rootView.findViewById(id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      // This is looked up as a RelativeLayout. If the view under this ID is of another type, the
      // lookup fails with a ClassCastException instead of reaching the null check.
      RelativeLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.rv_audio_mycreation;
      RecyclerView rvAudioMycreation = rootView.findViewById(id);
      if (rvAudioMycreation == null) {
        break missingId;
      }

      id = R.id.rv_img_mycreation;
      RecyclerView rvImgMycreation = rootView.findViewById(id);
      if (rvImgMycreation == null) {
        break missingId;
      }

      id = R.id.rv_pdf_mycreation;
      RecyclerView rvPdfMycreation = rootView.findViewById(id);
      if (rvPdfMycreation == null) {
        break missingId;
      }

      id = R.id.rv_video_mycreation;
      RecyclerView rvVideoMycreation = rootView.findViewById(id);
      if (rvVideoMycreation == null) {
        break missingId;
      }

      id = R.id.screenshot_layout;
      RelativeLayout screenshotLayout = rootView.findViewById(id);
      if (screenshotLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed. A root of another type
      // therefore fails here, after every child has been found.
      return new ActivityDownloadVideo2Binding((RelativeLayout) rootView, btnBack, btnNew,
          fileTabLayout, headerLayout, headerTxt, noDataLayout, rvAudioMycreation, rvImgMycreation,
          rvPdfMycreation, rvVideoMycreation, screenshotLayout);
    }
    // getResourceName turns the int ID into a readable name for the exception message. For
    // example, if the pdf and video lists are both absent, only the pdf list is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
