/*
 * Binds the courses main layout, whose ConstraintLayout root holds one FrameLayout container.
 * inflate loads the layout and passes its root to bind, which looks up the container and throws a
 * NullPointerException naming the ID if the container is absent.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;

public final class ActivityCoursesMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout coursesFramentContainer;

    private ActivityCoursesMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout coursesFramentContainer) {
        this.rootView = rootView;
        this.coursesFramentContainer = coursesFramentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCoursesMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoursesMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; the view stays detached until the explicit
        // addView below.
        View root = inflater.inflate(R.layout.activity_courses_main, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCoursesMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.courses_frament_container;
            FrameLayout coursesFramentContainer = rootView.findViewById(id);
            if (coursesFramentContainer == null) {
                break missingId;
            }

            // Reached only when the container is found. The root must be a ConstraintLayout, or
            // this cast throws.
            return new ActivityCoursesMainBinding((ConstraintLayout) rootView,
                    coursesFramentContainer);
        }
        // Turns the failed ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
