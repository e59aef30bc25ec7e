/*
 * Binds the socialize_share_menu_item layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, to its SocializeImageView and TextView children. inflate produces the view and
 * passes it to bind, which requires both ids and throws a NullPointerException naming the first
 * one absent.
 */
package com.jalnovan.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.base_lib.R;
import com.umeng.socialize.shareboard.SocializeImageView;

public final class SocializeShareMenuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SocializeImageView socializeImageView;
    @NonNull
    public final TextView socializeTextView;

    private SocializeShareMenuItemBinding(@NonNull LinearLayout rootView, @NonNull SocializeImageView socializeImageView, @NonNull TextView socializeTextView) {
        this.rootView = rootView;
        this.socializeImageView = socializeImageView;
        this.socializeTextView = socializeTextView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static SocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, when given, supplies layout params only; the view is attached to it below and
        // only if attachToParent is true.
        View root = inflater.inflate(R.layout.socialize_share_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SocializeShareMenuItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The resource ids use underscores, socialize_image_view, while the field uses camel
            // case; only the id decides which view is found.
            id = R.id.socialize_image_view;
            SocializeImageView socializeImageView = (SocializeImageView)ViewBindings.findChildViewById(rootView, id);
            if (socializeImageView == null) {
                break missingId;
            }

            id = R.id.socialize_text_view;
            TextView socializeTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (socializeTextView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a LinearLayout, even with
            // both children found.
            return new SocializeShareMenuItemBinding((LinearLayout)rootView, socializeImageView, socializeTextView);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
