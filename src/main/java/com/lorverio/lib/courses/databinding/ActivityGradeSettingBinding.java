/*
 * Inflates or binds the grade setting layout, giving typed access to its toolbar, toolbar
 * container, list and confirm text. inflate loads the layout and calls bind on the root. bind
 * checks four IDs in order, binds the included toolbar through ToolbarBinding, and either builds
 * the binding or throws a NullPointerException naming the first missing ID.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.TranslucentToolBarLayout;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

public final class ActivityGradeSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding for the included toolbar, built from the view found under app_bar.
     */
    @NonNull
    public final ToolbarBinding appBar;

    /**
     * A separate view from the app_bar include, with its own ID, layout_bar.
     */
    @NonNull
    public final TranslucentToolBarLayout layoutBar;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvSure;

    private ActivityGradeSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarBinding appBar, @NonNull TranslucentToolBarLayout layoutBar,
            @NonNull RecyclerView recyclerview, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.layoutBar = layoutBar;
        this.recyclerview = recyclerview;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGradeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGradeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; the view stays detached until the
        // explicit addView.
        View root = inflater.inflate(R.layout.activity_grade_setting, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGradeSettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.app_bar;
            View appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            // The include root has already been checked here, so a missing include is reported as
            // app_bar.
            ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

            id = R.id.layout_bar;
            TranslucentToolBarLayout layoutBar = rootView.findViewById(id);
            if (layoutBar == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the root must be a ConstraintLayout for
            // this cast.
            return new ActivityGradeSettingBinding((ConstraintLayout) rootView, binding_appBar,
                    layoutBar, recyclerview, tvSure);
        }
        // Reports the first ID in check order that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
