/*
 * Binds the inv_dialog layout to typed references for its btnClick Button, close ImageButton and
 * imageView2 ImageView, beside the ConstraintLayout root. The inflate overloads build the view
 * tree and hand it to bind, which checks the three ids in that order and stops at the first absent
 * one.
 */
package com.jalnovan.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.base_lib.R;

/**
 * A view binding class for the layout resource "inv_dialog".
 */
public final class InvDialogBinding implements ViewBinding {
    /**
     * Set once from the view given to bind and returned as is by getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * The view with R.id.btnClick.
     */
    public final Button btnClick;

    /**
     * The view with R.id.close.
     */
    public final ImageButton close;

    /**
     * The view with R.id.imageView2.
     */
    public final ImageView imageView2;

    private InvDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClick,
                             @NonNull ImageButton close, @NonNull ImageView imageView2) {
        this.rootView = rootView;
        this.btnClick = btnClick;
        this.close = close;
        this.imageView2 = imageView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvDialogBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root gets matching layout params; attaching is done
        // separately below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.inv_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup searches below rootView for the id; a match of the wrong widget type
            // fails with ClassCastException at the assignment rather than reaching the missing-id
            // path.
            id = R.id.btnClick;
            Button btnClick = ViewBindings.findChildViewById(rootView, id);
            if (btnClick == null) {
                break missingId;
            }

            id = R.id.close;
            ImageButton close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            return new InvDialogBinding((ConstraintLayout) rootView, btnClick, close, imageView2);
        }
        // For example, with btnClick and close present but imageView2 absent, id is
        // R.id.imageView2 here and the message names imageView2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
