/*
 * Binds the views of the toolbar layout to typed fields so callers can reach them without repeated
 * lookups. The inflate overloads build the layout from R.layout.toolbar, optionally add it to a
 * parent, then pass the root to bind. bind finds each required child by id and constructs the
 * binding. The root must be a ToolbarActionBar, which is returned by getRoot and also stored as
 * the toolBar field. A missing child stops construction with an exception naming that id.
 */
package com.lorverio.lib.toolbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.toolbar.R;
import com.lorverio.lib.toolbar.ToolbarActionBar;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final ToolbarActionBar rootView;

    @NonNull
    public final ImageButton ibtToolbarBack;

    @NonNull
    public final ImageButton ibtToolbarRight;

    @NonNull
    public final ImageView ivToolbarTitle;

    /**
     * The same object as rootView, taken from the root by a cast in bind rather than found by id.
     */
    @NonNull
    public final ToolbarActionBar toolBar;

    @NonNull
    public final TextView tvToolbarRight;

    @NonNull
    public final TextView tvToolbarTitle;

    @NonNull
    public final View viewToolbarDivider;

    private ToolbarBinding(
            @NonNull ToolbarActionBar rootView,
            @NonNull ImageButton ibtToolbarBack,
            @NonNull ImageButton ibtToolbarRight,
            @NonNull ImageView ivToolbarTitle,
            @NonNull ToolbarActionBar toolBar,
            @NonNull TextView tvToolbarRight,
            @NonNull TextView tvToolbarTitle,
            @NonNull View viewToolbarDivider) {
        this.rootView = rootView;
        this.ibtToolbarBack = ibtToolbarBack;
        this.ibtToolbarRight = ibtToolbarRight;
        this.ivToolbarTitle = ivToolbarTitle;
        this.toolBar = toolBar;
        this.tvToolbarRight = tvToolbarRight;
        this.tvToolbarTitle = tvToolbarTitle;
        this.viewToolbarDivider = viewToolbarDivider;
    }

    @Override
    @NonNull
    public ToolbarActionBar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root's layout params are not resolved against any container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is only used here to resolve layout params. Attaching is done by the addView
        // below, so bind gets the inflated root; inflating with attach true would return the
        // parent instead.
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        // A non-null parent is required whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, reported if it is missing.
        int id;
        // A failed lookup breaks out of this block with id still holding that view's id, so the
        // code after the block reports exactly which view was missing. If every lookup succeeds,
        // the method returns from inside the block.
        missingId:
        {
            id = R.id.ibt_toolbar_back;
            ImageButton ibtToolbarBack = rootView.findViewById(id);
            if (ibtToolbarBack == null) {
                break missingId;
            }

            id = R.id.ibt_toolbar_right;
            ImageButton ibtToolbarRight = rootView.findViewById(id);
            if (ibtToolbarRight == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_title;
            ImageView ivToolbarTitle = rootView.findViewById(id);
            if (ivToolbarTitle == null) {
                break missingId;
            }

            // This is a cast, not a lookup, so a root of any other type fails here with
            // ClassCastException rather than the missing-id exception.
            ToolbarActionBar toolBar = (ToolbarActionBar) rootView;

            id = R.id.tv_toolbar_right;
            TextView tvToolbarRight = rootView.findViewById(id);
            if (tvToolbarRight == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = rootView.findViewById(id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.view_toolbar_divider;
            View viewToolbarDivider = rootView.findViewById(id);
            if (viewToolbarDivider == null) {
                break missingId;
            }

            return new ToolbarBinding((ToolbarActionBar) rootView, ibtToolbarBack, ibtToolbarRight,
                    ivToolbarTitle, toolBar, tvToolbarRight, tvToolbarTitle, viewToolbarDivider);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
