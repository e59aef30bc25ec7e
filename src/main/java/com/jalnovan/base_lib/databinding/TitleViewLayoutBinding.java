/*
 * Binds the title_view_layout layout to eight typed child references under a ConstraintLayout
 * root: btnArrow, centerView, three ImageButtons (titleViewBackBtn, titleViewRight2Btn,
 * titleViewRightBtn), the TextViews titleViewRightText and titleViewTitleTv, and the plain View
 * titleViewUnderline. bind resolves them in that order and builds the binding only after all eight
 * are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.jalnovan.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.base_lib.R;

public final class TitleViewLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView btnArrow;
    @NonNull
    public final LinearLayout centerView;
    @NonNull
    public final ImageButton titleViewBackBtn;
    @NonNull
    public final ImageButton titleViewRight2Btn;
    @NonNull
    public final ImageButton titleViewRightBtn;
    @NonNull
    public final TextView titleViewRightText;
    @NonNull
    public final TextView titleViewTitleTv;
    /**
     * Declared as plain View, so any widget type under that id is accepted without a cast failing.
     */
    @NonNull
    public final View titleViewUnderline;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private TitleViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnArrow, @NonNull LinearLayout centerView, @NonNull ImageButton titleViewBackBtn, @NonNull ImageButton titleViewRight2Btn, @NonNull ImageButton titleViewRightBtn, @NonNull TextView titleViewRightText, @NonNull TextView titleViewTitleTv, @NonNull View titleViewUnderline) {
        this.rootView = rootView;
        this.btnArrow = btnArrow;
        this.centerView = centerView;
        this.titleViewBackBtn = titleViewBackBtn;
        this.titleViewRight2Btn = titleViewRight2Btn;
        this.titleViewRightBtn = titleViewRightBtn;
        this.titleViewRightText = titleViewRightText;
        this.titleViewTitleTv = titleViewTitleTv;
        this.titleViewUnderline = titleViewUnderline;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TitleViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent; the result is detached and its layout_
        // attributes are not applied as params.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static TitleViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot true would return the parent instead of this root, so
        // attaching is left to addView below when requested.
        View root = inflater.inflate(R.layout.title_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static TitleViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id before searching, so at the break it names the view just looked
        // for; for example, if titleViewRight2Btn is missing, the later four are never searched.
        missingId: {
            id = R.id.btn_arrow;
            ImageView btnArrow = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (btnArrow == null) {
                break missingId;
            }

            id = R.id.center_view;
            LinearLayout centerView = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (centerView == null) {
                break missingId;
            }

            id = R.id.titleViewBackBtn;
            ImageButton titleViewBackBtn = (ImageButton)ViewBindings.findChildViewById(rootView, id);
            if (titleViewBackBtn == null) {
                break missingId;
            }

            id = R.id.titleViewRight2Btn;
            ImageButton titleViewRight2Btn = (ImageButton)ViewBindings.findChildViewById(rootView, id);
            if (titleViewRight2Btn == null) {
                break missingId;
            }

            id = R.id.titleViewRightBtn;
            ImageButton titleViewRightBtn = (ImageButton)ViewBindings.findChildViewById(rootView, id);
            if (titleViewRightBtn == null) {
                break missingId;
            }

            id = R.id.titleViewRightText;
            TextView titleViewRightText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (titleViewRightText == null) {
                break missingId;
            }

            id = R.id.titleViewTitleTv;
            TextView titleViewTitleTv = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (titleViewTitleTv == null) {
                break missingId;
            }

            id = R.id.titleViewUnderline;
            // No cast here, matching the plain View field; only a null result fails.
            View titleViewUnderline = ViewBindings.findChildViewById(rootView, id);
            if (titleViewUnderline == null) {
                break missingId;
            }

            // The root cast is checked after all lookups, so a wrong root type surfaces as
            // ClassCastException, not as a missing id.
            return new TitleViewLayoutBinding((ConstraintLayout)rootView, btnArrow, centerView, titleViewBackBtn, titleViewRight2Btn, titleViewRightBtn, titleViewRightText, titleViewTitleTv, titleViewUnderline);
        }

        // Resolves the integer id back to its package:id/entry name so the message shows the
        // layout id, such as ":id/center_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
