/*
 * Shared checked-change listener for two fragments, chosen by type. Type 0 casts the fragment to
 * PointsFilterFragment and re-applies the filter. Any other type casts it to HideBalanceFragment
 * and stores the new checked state as the hidden-balance preference.
 */
package app.points;

import android.widget.CompoundButton;

import com.cyrafen.unistream.presentation.screens.points.filter.PointsFilterFragment;
import com.cyrafen.unistream.presentation.screens.profile.hide_balance.HideBalanceFragment;

import app.base.BaseBindingFragment;

public final class PointsFilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final BaseBindingFragment fragment;

    /**
     * The caller must pair type with the right fragment class: type 0 needs a
     * PointsFilterFragment, and any other value needs a HideBalanceFragment. Otherwise the cast in
     * onCheckedChanged throws ClassCastException.
     */
    public PointsFilterCheckedListener(BaseBindingFragment baseBindingFragment, int i) {
        this.type = i;
        this.fragment = baseBindingFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.type;
        BaseBindingFragment baseBindingFragment = this.fragment;
        switch (i) {
            case 0:
                // Ignores the new checked value, because applyFilter gets only the fragment.
                PointsFilterFragment.applyFilter((PointsFilterFragment) baseBindingFragment);
                return;
            default:
                ((HideBalanceFragment) baseBindingFragment).getViewModel().getPreferences().setBalanceHidden(z);
                return;
        }
    }
}
