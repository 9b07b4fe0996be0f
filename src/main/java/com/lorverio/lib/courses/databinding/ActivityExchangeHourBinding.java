/*
 * Inflates or binds the exchange-hour layout and exposes its toolbar, header, text fields and
 * input box as typed, final references. The inflate methods load the layout and pass its root to
 * bind. bind checks the fourteen view IDs in a fixed order, binds the included toolbar through
 * ToolbarBinding, and builds the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first ID found missing.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

public final class ActivityExchangeHourBinding implements ViewBinding {
    /**
     * The root must be a ConstraintLayout, because bind casts the given view to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding for the included toolbar; its child views are reached through this object
     * rather than directly.
     */
    @NonNull
    public final ToolbarBinding appBar;

    @NonNull
    public final TextView btnExchangeNow;

    @NonNull
    public final ConstraintLayout constraintHeader;

    /**
     * The only editable field in this binding; the rest of the text-bearing members are typed as
     * TextView.
     */
    @NonNull
    public final EditText editHour;

    @NonNull
    public final TextView exchangedHour;

    @NonNull
    public final TextView hasExchangedHour;

    @NonNull
    public final View lineSpace;

    @NonNull
    public final TextView tvAllExchange;

    @NonNull
    public final TextView tvExchangeDetail;

    @NonNull
    public final TextView tvExchangeExplain;

    @NonNull
    public final TextView tvExchangeSelect;

    @NonNull
    public final TextView tvExchangedHas;

    @NonNull
    public final TextView tvExchangedHour;

    @NonNull
    public final TextView tvExplainContent;

    /**
     * Only bind calls this, after every view has been found, which is why the fields can be final
     * and non-null.
     */
    private ActivityExchangeHourBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarBinding appBar, @NonNull TextView btnExchangeNow,
            @NonNull ConstraintLayout constraintHeader, @NonNull EditText editHour,
            @NonNull TextView exchangedHour, @NonNull TextView hasExchangedHour,
            @NonNull View lineSpace, @NonNull TextView tvAllExchange,
            @NonNull TextView tvExchangeDetail, @NonNull TextView tvExchangeExplain,
            @NonNull TextView tvExchangeSelect, @NonNull TextView tvExchangedHas,
            @NonNull TextView tvExchangedHour, @NonNull TextView tvExplainContent) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnExchangeNow = btnExchangeNow;
        this.constraintHeader = constraintHeader;
        this.editHour = editHour;
        this.exchangedHour = exchangedHour;
        this.hasExchangedHour = hasExchangedHour;
        this.lineSpace = lineSpace;
        this.tvAllExchange = tvAllExchange;
        this.tvExchangeDetail = tvExchangeDetail;
        this.tvExchangeExplain = tvExchangeExplain;
        this.tvExchangeSelect = tvExchangeSelect;
        this.tvExchangedHas = tvExchangedHas;
        this.tvExchangedHour = tvExchangedHour;
        this.tvExplainContent = tvExplainContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind, for setContentView or for adding to a container.
        return rootView;
    }

    @NonNull
    public static ActivityExchangeHourBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExchangeHourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done below, so bind works on the
        // inflated root and not on the parent.
        View root = inflater.inflate(R.layout.activity_exchange_hour, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExchangeHourBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // Because app_bar is checked first, it is the ID reported if the toolbar include and
            // any later view are both missing.
            id = R.id.app_bar;
            View appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            // Runs only after the include root is found; ToolbarBinding.bind then looks up the
            // toolbar's own children inside it.
            ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

            id = R.id.btn_exchange_now;
            TextView btnExchangeNow = rootView.findViewById(id);
            if (btnExchangeNow == null) {
                break missingId;
            }

            id = R.id.constraint_header;
            ConstraintLayout constraintHeader = rootView.findViewById(id);
            if (constraintHeader == null) {
                break missingId;
            }

            id = R.id.edit_hour;
            EditText editHour = rootView.findViewById(id);
            if (editHour == null) {
                break missingId;
            }

            id = R.id.exchanged_hour;
            TextView exchangedHour = rootView.findViewById(id);
            if (exchangedHour == null) {
                break missingId;
            }

            id = R.id.has_exchanged_hour;
            TextView hasExchangedHour = rootView.findViewById(id);
            if (hasExchangedHour == null) {
                break missingId;
            }

            id = R.id.line_space;
            View lineSpace = rootView.findViewById(id);
            if (lineSpace == null) {
                break missingId;
            }

            id = R.id.tv_all_exchange;
            TextView tvAllExchange = rootView.findViewById(id);
            if (tvAllExchange == null) {
                break missingId;
            }

            id = R.id.tv_exchange_detail;
            TextView tvExchangeDetail = rootView.findViewById(id);
            if (tvExchangeDetail == null) {
                break missingId;
            }

            id = R.id.tv_exchange_explain;
            TextView tvExchangeExplain = rootView.findViewById(id);
            if (tvExchangeExplain == null) {
                break missingId;
            }

            id = R.id.tv_exchange_select;
            TextView tvExchangeSelect = rootView.findViewById(id);
            if (tvExchangeSelect == null) {
                break missingId;
            }

            id = R.id.tv_exchanged_has;
            TextView tvExchangedHas = rootView.findViewById(id);
            if (tvExchangedHas == null) {
                break missingId;
            }

            id = R.id.tv_exchanged_hour;
            TextView tvExchangedHour = rootView.findViewById(id);
            if (tvExchangedHour == null) {
                break missingId;
            }

            id = R.id.tv_explain_content;
            TextView tvExplainContent = rootView.findViewById(id);
            if (tvExplainContent == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed. A root that is not a
            // ConstraintLayout fails at this cast.
            return new ActivityExchangeHourBinding((ConstraintLayout) rootView, binding_appBar,
                    btnExchangeNow, constraintHeader, editHour, exchangedHour, hasExchangedHour,
                    lineSpace, tvAllExchange, tvExchangeDetail, tvExchangeExplain, tvExchangeSelect,
                    tvExchangedHas, tvExchangedHour, tvExplainContent);
        }
        // id holds the ID of the failed lookup, and getResourceName gives its package:type/entry
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
