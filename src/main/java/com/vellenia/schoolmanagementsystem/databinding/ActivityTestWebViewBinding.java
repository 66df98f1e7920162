/*
 * Binds the activity_test_web_view layout, whose root must be a RelativeLayout holding a back
 * icon, a toolbar, a title and a WebView. inflate creates the tree from the layout, and bind
 * collects the four children by id. If one is missing, bind throws a NullPointerException with the
 * resource name of the first one it cannot find. The root is kept only in the private rootView and
 * reached through getRoot.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class ActivityTestWebViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only the reference is held; the binding loads no page and sets no settings on it.
     */
    @NonNull
    public final WebView webview;

    /**
     * Called only by bind once all four lookups have returned non-null views.
     */
    private ActivityTestWebViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle, @NonNull WebView webview) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches here. attachToParent true adds the root with addView, so a null
     * parent is only valid when attachToParent is false.
     */
    @NonNull
    public static ActivityTestWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks iv_back, toolbar, tv_title and webview in that order and stops at the first null.
     */
    @NonNull
    public static ActivityTestWebViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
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

            id = R.id.webview;
            WebView webview = rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }

            // The root is not cast anywhere before this point, so a root that is not a
            // RelativeLayout passes every lookup and fails here with ClassCastException.
            return new ActivityTestWebViewBinding((RelativeLayout) rootView, ivBack, toolbar,
                    tvTitle, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
