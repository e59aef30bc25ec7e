/*
 * Binds the umeng_socialize_oauth_dialog layout to typed references under a RelativeLayout root:
 * four RelativeLayouts (progressBarParent, umengBack, umengSocializeFollow,
 * umengSocializeTitlebar), the TextViews umengShareBtn and umengTitle, the CheckBox
 * umengSocializeFollowCheck and a WebView. inflate builds the tree and delegates to bind, which
 * needs all eight ids and throws a NullPointerException for the first absent one.
 */
package com.jalnovan.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.base_lib.R;

public final class UmengSocializeOauthDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout progressBarParent;
    @NonNull
    public final RelativeLayout umengBack;
    @NonNull
    public final TextView umengShareBtn;
    @NonNull
    public final RelativeLayout umengSocializeFollow;
    @NonNull
    public final CheckBox umengSocializeFollowCheck;
    @NonNull
    public final RelativeLayout umengSocializeTitlebar;
    @NonNull
    public final TextView umengTitle;
    @NonNull
    public final WebView webView;

    private UmengSocializeOauthDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout progressBarParent, @NonNull RelativeLayout umengBack, @NonNull TextView umengShareBtn, @NonNull RelativeLayout umengSocializeFollow, @NonNull CheckBox umengSocializeFollowCheck, @NonNull RelativeLayout umengSocializeTitlebar, @NonNull TextView umengTitle, @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressBarParent = progressBarParent;
        this.umengBack = umengBack;
        this.umengShareBtn = umengShareBtn;
        this.umengSocializeFollow = umengSocializeFollow;
        this.umengSocializeFollowCheck = umengSocializeFollowCheck;
        this.umengSocializeTitlebar = umengSocializeTitlebar;
        this.umengTitle = umengTitle;
        this.webView = webView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the dialog root comes back detached and without parent-based layout
        // params.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; passing parent only shapes the root's layout params,
        // and a true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.umeng_socialize_oauth_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static UmengSocializeOauthDialogBinding bind(@NonNull View rootView) {
        int id;
        // Checks run from progress_bar_parent to webView in the order written, each setting id
        // first, so a layout missing both umeng_back and webView reports umeng_back.
        missingId: {
            id = R.id.progress_bar_parent;
            RelativeLayout progressBarParent = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (progressBarParent == null) {
                break missingId;
            }

            id = R.id.umeng_back;
            RelativeLayout umengBack = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (umengBack == null) {
                break missingId;
            }

            id = R.id.umeng_share_btn;
            TextView umengShareBtn = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (umengShareBtn == null) {
                break missingId;
            }

            id = R.id.umeng_socialize_follow;
            RelativeLayout umengSocializeFollow = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (umengSocializeFollow == null) {
                break missingId;
            }

            id = R.id.umeng_socialize_follow_check;
            // Must resolve to a CheckBox; another widget under this id throws ClassCastException
            // here instead of being treated as missing.
            CheckBox umengSocializeFollowCheck = (CheckBox)ViewBindings.findChildViewById(rootView, id);
            if (umengSocializeFollowCheck == null) {
                break missingId;
            }

            id = R.id.umeng_socialize_titlebar;
            RelativeLayout umengSocializeTitlebar = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (umengSocializeTitlebar == null) {
                break missingId;
            }

            id = R.id.umeng_title;
            TextView umengTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (umengTitle == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = (WebView)ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Built only when all eight lookups returned non-null, so every public field of the
            // binding is set.
            return new UmengSocializeOauthDialogBinding((RelativeLayout)rootView, progressBarParent, umengBack, umengShareBtn, umengSocializeFollow, umengSocializeFollowCheck, umengSocializeTitlebar, umengTitle, webView);
        }

        // For a missing webView the message ends in ":id/webView", the resource name with its
        // package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
