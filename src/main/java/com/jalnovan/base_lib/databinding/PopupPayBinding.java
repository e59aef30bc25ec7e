/*
 * Binds the popup_pay layout to typed references for the LinearLayouts alipayLayout and
 * wechatPayLayout, the images alipaySelectedImg and wechatpaySelectedImg, the payBtn
 * MaterialButton and textView18, all under a ConstraintLayout root. bind looks up the six ids one
 * after another and constructs the binding only after every lookup succeeded, so callers never get
 * a partly filled instance.
 */
package com.jalnovan.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalnovan.base_lib.R;

public final class PopupPayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout alipayLayout;
    @NonNull
    public final ImageView alipaySelectedImg;
    @NonNull
    public final MaterialButton payBtn;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final LinearLayout wechatPayLayout;
    @NonNull
    public final ImageView wechatpaySelectedImg;

    /**
     * Private, so instances come only from bind; each argument is a view already found under
     * rootView.
     */
    private PopupPayBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout alipayLayout, @NonNull ImageView alipaySelectedImg, @NonNull MaterialButton payBtn, @NonNull TextView textView18, @NonNull LinearLayout wechatPayLayout, @NonNull ImageView wechatpaySelectedImg) {
        this.rootView = rootView;
        this.alipayLayout = alipayLayout;
        this.alipaySelectedImg = alipaySelectedImg;
        this.payBtn = payBtn;
        this.textView18 = textView18;
        this.wechatPayLayout = wechatPayLayout;
        this.wechatpaySelectedImg = wechatpaySelectedImg;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static PopupPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root itself; when
        // attachToParent is true the root is added to parent afterwards, which then must not be
        // null.
        View root = inflater.inflate(R.layout.popup_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static PopupPayBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order written, alipayLayout through wechatpaySelectedImg; each
        // failure breaks out with id set, so only the first missing view is reported even if
        // several are absent.
        missingId: {
            id = R.id.alipayLayout;
            LinearLayout alipayLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (alipayLayout == null) {
                break missingId;
            }

            id = R.id.alipaySelectedImg;
            ImageView alipaySelectedImg = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (alipaySelectedImg == null) {
                break missingId;
            }

            id = R.id.payBtn;
            // payBtn must be a MaterialButton, not just any Button; another type fails here with
            // ClassCastException.
            MaterialButton payBtn = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
            if (payBtn == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.wechatPayLayout;
            LinearLayout wechatPayLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (wechatPayLayout == null) {
                break missingId;
            }

            id = R.id.wechatpaySelectedImg;
            ImageView wechatpaySelectedImg = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (wechatpaySelectedImg == null) {
                break missingId;
            }

            return new PopupPayBinding((ConstraintLayout)rootView, alipayLayout, alipaySelectedImg, payBtn, textView18, wechatPayLayout, wechatpaySelectedImg);
        }

        // With the first three found and textView18 absent, id equals R.id.textView18 and the
        // thrown message ends in ":id/textView18".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
