/*
 * Inflates or binds the homework layout and exposes its toolbar, input field, two lists and text
 * views as typed, final references. The inflate methods load the layout and pass the root to bind.
 * bind checks thirteen IDs in a fixed order, binds the included toolbar through ToolbarBinding,
 * and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.TranslucentToolBarLayout;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

public final class ActivityHomeworkBinding implements ViewBinding {
    /**
     * The root must be a ConstraintLayout, because bind casts the given view to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding for the included toolbar; its child views are reached through this object.
     */
    @NonNull
    public final ToolbarBinding appBar;

    /**
     * Looked up under its own ID, app_bar_box, and separate from the app_bar include.
     */
    @NonNull
    public final TranslucentToolBarLayout appBarBox;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout container1;

    @NonNull
    public final AppCompatEditText hwHomeworkEt;

    @NonNull
    public final AppCompatTextView hwHomeworkText;

    /**
     * Two separate lists, found under rv_homework_pics and rv_homework_upload.
     */
    @NonNull
    public final RecyclerView rvHomeworkPics;

    @NonNull
    public final RecyclerView rvHomeworkUpload;

    @NonNull
    public final AppCompatTextView submit;

    @NonNull
    public final AppCompatTextView tips;

    @NonNull
    public final AppCompatTextView tips1;

    @NonNull
    public final AppCompatTextView tips2;

    @NonNull
    public final AppCompatTextView tips3;

    /**
     * Only bind calls this, once all thirteen views are found, so none of the fields is ever null.
     */
    private ActivityHomeworkBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarBinding appBar, @NonNull TranslucentToolBarLayout appBarBox,
            @NonNull ConstraintLayout container, @NonNull ConstraintLayout container1,
            @NonNull AppCompatEditText hwHomeworkEt, @NonNull AppCompatTextView hwHomeworkText,
            @NonNull RecyclerView rvHomeworkPics, @NonNull RecyclerView rvHomeworkUpload,
            @NonNull AppCompatTextView submit, @NonNull AppCompatTextView tips,
            @NonNull AppCompatTextView tips1, @NonNull AppCompatTextView tips2,
            @NonNull AppCompatTextView tips3) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.appBarBox = appBarBox;
        this.container = container;
        this.container1 = container1;
        this.hwHomeworkEt = hwHomeworkEt;
        this.hwHomeworkText = hwHomeworkText;
        this.rvHomeworkPics = rvHomeworkPics;
        this.rvHomeworkUpload = rvHomeworkUpload;
        this.submit = submit;
        this.tips = tips;
        this.tips1 = tips1;
        this.tips2 = tips2;
        this.tips3 = tips3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given to bind, for setContentView or for adding to a container.
        return rootView;
    }

    @NonNull
    public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no parent layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done below, so bind receives the
        // inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_homework, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeworkBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.app_bar;
            View appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            // Runs only after the include root is found; the toolbar's own children are looked up
            // inside it.
            ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

            id = R.id.app_bar_box;
            TranslucentToolBarLayout appBarBox = rootView.findViewById(id);
            if (appBarBox == null) {
                break missingId;
            }

            // container and container1 are distinct IDs, and each is checked separately, so a
            // layout that has only one of them fails here or at the next check.
            id = R.id.container;
            ConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.container1;
            ConstraintLayout container1 = rootView.findViewById(id);
            if (container1 == null) {
                break missingId;
            }

            id = R.id.hw_homework_et;
            AppCompatEditText hwHomeworkEt = rootView.findViewById(id);
            if (hwHomeworkEt == null) {
                break missingId;
            }

            id = R.id.hw_homework_text;
            AppCompatTextView hwHomeworkText = rootView.findViewById(id);
            if (hwHomeworkText == null) {
                break missingId;
            }

            id = R.id.rv_homework_pics;
            RecyclerView rvHomeworkPics = rootView.findViewById(id);
            if (rvHomeworkPics == null) {
                break missingId;
            }

            id = R.id.rv_homework_upload;
            RecyclerView rvHomeworkUpload = rootView.findViewById(id);
            if (rvHomeworkUpload == null) {
                break missingId;
            }

            id = R.id.submit;
            AppCompatTextView submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.tips;
            AppCompatTextView tips = rootView.findViewById(id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.tips1;
            AppCompatTextView tips1 = rootView.findViewById(id);
            if (tips1 == null) {
                break missingId;
            }

            id = R.id.tips2;
            AppCompatTextView tips2 = rootView.findViewById(id);
            if (tips2 == null) {
                break missingId;
            }

            id = R.id.tips3;
            AppCompatTextView tips3 = rootView.findViewById(id);
            if (tips3 == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeds. A root that is not a ConstraintLayout
            // fails at this cast.
            return new ActivityHomeworkBinding((ConstraintLayout) rootView, binding_appBar,
                    appBarBox, container, container1, hwHomeworkEt, hwHomeworkText, rvHomeworkPics,
                    rvHomeworkUpload, submit, tips, tips1, tips2, tips3);
        }
        // id holds the ID of the failed lookup, for example tips2 if tips and tips1 were found but
        // tips2 was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
