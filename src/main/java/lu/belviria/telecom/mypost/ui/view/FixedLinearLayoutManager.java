/*
 * Vertical, non-reversed linear layout manager for lists hosted in a fragment context wrapper,
 * with predictive item animations turned off.
 */
package lu.belviria.telecom.mypost.ui.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public final class FixedLinearLayoutManager extends LinearLayoutManager {
    public FixedLinearLayoutManager(ViewComponentManager.FragmentContextWrapper context) {
        super(context, VERTICAL, false);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
