/*
 * Wraps the document_layout view tree in typed references. inflate builds the tree, optionally
 * attaches it to a parent, and hands it to bind. bind looks up the close icon and the web view by
 * id, then returns a binding holding them or throws, naming the first id it could not find.
 * documentLayout is the root itself rather than a looked-up child, so it and getRoot return the
 * same object.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class DocumentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeWbIcon;

  @NonNull
  public final RelativeLayout documentLayout;

  @NonNull
  public final WebView webviewDoc;

  private DocumentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeWbIcon, @NonNull RelativeLayout documentLayout,
      @NonNull WebView webviewDoc) {
    this.rootView = rootView;
    this.closeWbIcon = closeWbIcon;
    this.documentLayout = documentLayout;
    this.webviewDoc = webviewDoc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params suited to it, while false keeps the
    // inflater from attaching. If attachToParent is true, parent must be non-null, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.document_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.close_wb_icon;
      ImageView closeWbIcon = rootView.findViewById(id);
      if (closeWbIcon == null) {
        break missingId;
      }

      // There is no lookup here. The root is cast and reused, so a root that is not a
      // RelativeLayout fails with ClassCastException instead of the missing-view error.
      RelativeLayout documentLayout = (RelativeLayout) rootView;

      id = R.id.webview_doc;
      WebView webviewDoc = rootView.findViewById(id);
      if (webviewDoc == null) {
        break missingId;
      }

      return new DocumentLayoutBinding((RelativeLayout) rootView, closeWbIcon, documentLayout,
          webviewDoc);
    }
    // Reached only through a break. id still holds the lookup that returned null, and
    // getResourceName gives it in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
