/*
 * Binds the activity_material_show layout, whose root must be a RelativeLayout, to ten typed
 * fields plus the root. inflate turns the layout into a view tree and always routes it through
 * bind, so an inflated tree missing any required id fails at once rather than later on a null
 * field. bind checks the nine looked-up views in declaration order and stops at the first gap;
 * mainLayout is simply the root.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hugomatilla.audioplayerview.AudioPlayerView;
import com.vellenia.schoolmanagementsystem.R;

public final class ActivityMaterialShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * AudioPlayerView comes from an outside library; bind only locates it and does not configure it.
   */
  @NonNull
  public final AudioPlayerView audioPlayerView;

  @NonNull
  public final CardView audioPlayerViewCv;

  @NonNull
  public final RelativeLayout documentLayout;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final ImageView imageSelected;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webviewDoc;

  /**
   * Typed as VideoView; a view of any other class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final VideoView youtubePlayerView;

  private ActivityMaterialShowBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioPlayerView audioPlayerView, @NonNull CardView audioPlayerViewCv,
      @NonNull RelativeLayout documentLayout, @NonNull TextView headerTxt,
      @NonNull ImageView imageSelected, @NonNull ImageView ivBack,
      @NonNull RelativeLayout mainLayout, @NonNull Toolbar toolbar, @NonNull WebView webviewDoc,
      @NonNull VideoView youtubePlayerView) {
    this.rootView = rootView;
    this.audioPlayerView = audioPlayerView;
    this.audioPlayerViewCv = audioPlayerViewCv;
    this.documentLayout = documentLayout;
    this.headerTxt = headerTxt;
    this.imageSelected = imageSelected;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
    this.webviewDoc = webviewDoc;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than the parent, which
    // bind needs; the parent only lends its layout params.
    View root = inflater.inflate(R.layout.activity_material_show, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    // Each null check breaks out to the throw below; only a run where every lookup succeeds
    // reaches the return inside.
    missingId: {
      id = R.id.audioPlayerView;
      AudioPlayerView audioPlayerView = rootView.findViewById(id);
      if (audioPlayerView == null) {
        break missingId;
      }

      id = R.id.audioPlayerViewCv;
      CardView audioPlayerViewCv = rootView.findViewById(id);
      if (audioPlayerViewCv == null) {
        break missingId;
      }

      id = R.id.document_layout;
      RelativeLayout documentLayout = rootView.findViewById(id);
      if (documentLayout == null) {
        break missingId;
      }

      id = R.id.header_txt;
      TextView headerTxt = rootView.findViewById(id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.image_selected;
      ImageView imageSelected = rootView.findViewById(id);
      if (imageSelected == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // mainLayout needs no lookup because it is the root; id still holds R.id.iv_back here, which
      // is harmless since this step has no null check to break on.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview_doc;
      WebView webviewDoc = rootView.findViewById(id);
      if (webviewDoc == null) {
        break missingId;
      }

      id = R.id.youtubePlayerView;
      VideoView youtubePlayerView = rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // All nine lookups succeeded; rootView and mainLayout receive the same object.
      return new ActivityMaterialShowBinding((RelativeLayout) rootView, audioPlayerView,
          audioPlayerViewCv, documentLayout, headerTxt, imageSelected, ivBack, mainLayout, toolbar,
          webviewDoc, youtubePlayerView);
    }
    // If, say, the first five views are present but iv_back is absent, id is R.id.iv_back and the
    // exception message carries its full resource name; toolbar, webview_doc and youtubePlayerView
    // are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
