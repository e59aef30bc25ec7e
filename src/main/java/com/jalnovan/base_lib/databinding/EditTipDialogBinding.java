/*
 * Wraps the edit_tip_dialog layout, either freshly inflated or already built, and keeps typed
 * references to its cancel, commit, edTv and title children beside its ConstraintLayout root. Both
 * inflate overloads end in bind, which looks up each child by id and throws on the first one it
 * cannot find, so a binding exists only when all four views were found.
 */
package com.jalnovan.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.base_lib.R;

/**
 * A view binding class for the layout resource "edit_tip_dialog".
 */
public final class EditTipDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The view with R.id.cancel.
     */
    public final TextView cancel;

    /**
     * The view with R.id.commit.
     */
    public final TextView commit;

    /**
     * The view with R.id.ed_tv.
     */
    public final EditText edTv;

    /**
     * The view with R.id.title.
     */
    public final TextView title;

    private EditTipDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
                                 @NonNull TextView commit, @NonNull EditText edTv, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.commit = commit;
        this.edTv = edTv;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditTipDialogBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned view is the
        // layout's own root and not the parent; a non-null parent still gives the root its layout
        // params.
        View root = inflater.inflate(R.layout.edit_tip_dialog, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditTipDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to the error path while id still holds the
        // id that was being searched for.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.commit;
            TextView commit = ViewBindings.findChildViewById(rootView, id);
            if (commit == null) {
                break missingId;
            }

            id = R.id.ed_tv;
            EditText edTv = ViewBindings.findChildViewById(rootView, id);
            if (edTv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new EditTipDialogBinding((ConstraintLayout) rootView, cancel, commit, edTv,
                    title);
        }
        // getResourceName gives a name like package:id/entry, so when cancel is found but commit
        // is not, the message ends in ":id/commit".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
