/*
 * Binds the popup_feed layout to its two LinearLayout children, alipayLayout and wechatPayLayout,
 * under a ConstraintLayout root. A binding comes either from inflate, which inflates the layout
 * and optionally adds it to a parent before calling bind, or from bind directly on an existing
 * view.
 */
package com.jalnovan.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.base_lib.R;

public final class PopupFeedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout alipayLayout;
    @NonNull
    public final LinearLayout wechatPayLayout;

    private PopupFeedBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout alipayLayout, @NonNull LinearLayout wechatPayLayout) {
        this.rootView = rootView;
        this.alipayLayout = alipayLayout;
        this.wechatPayLayout = wechatPayLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is neither attached nor given parent-based
        // layout params.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static PopupFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static PopupFeedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.alipayLayout;
            // findChildViewById does not match rootView itself, so the id must sit on a
            // descendant; a null result sends control to the error path.
            LinearLayout alipayLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (alipayLayout == null) {
                break missingId;
            }

            id = R.id.wechatPayLayout;
            LinearLayout wechatPayLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (wechatPayLayout == null) {
                break missingId;
            }

            return new PopupFeedBinding((ConstraintLayout)rootView, alipayLayout, wechatPayLayout);
        }

        // Only reached after a break, so id names the lookup that failed: alipayLayout if the
        // first is absent, wechatPayLayout otherwise.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
