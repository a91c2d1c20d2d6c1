/*
 * Serves two click actions on the points filter screen, chosen by the type given at construction.
 * Type 0 saves the view model's current filter into preferences and then calls popBackStack. Any
 * other type delegates to PointsFilterFragment.applyFilter.
 */
package app.points;

import android.view.View;

import androidx.activity.q_2;

import com.cyrafen.unistream.domen.model.PointsFilter;
import com.cyrafen.unistream.presentation.screens.points.filter.PointsFilterFragment;

import kotlin.Unit;

public final class PointsFilterApplyListener implements View.OnClickListener {
    public final int type;
    public final PointsFilterFragment fragment;

    public PointsFilterApplyListener(PointsFilterFragment pointsFilterFragment, int i) {
        this.type = i;
        this.fragment = pointsFilterFragment;
    }

    @Override
    public final void onClick(View view) {
        int i;
        // Any type value other than 0, not only 1, falls to the default branch.
        switch (this.type) {
            case 0:
                i = PointsFilterFragment.FLAG_NONE;
                PointsFilterViewModel viewModel = (PointsFilterViewModel) this.fragment.getViewModel();
                PointsFilter pointsFilter = viewModel.getFilters().getValue();
                // A null filter skips saving, but the back-stack pop below still runs.
                if (pointsFilter != null) {
                    viewModel.getPreferences().applyFilter(pointsFilter);
                    Unit unit = Unit.INSTANCE;
                }
                // Called after the filter is saved, so the saved filter is already stored when
                // popBackStack runs.
                q_2.o(this.fragment).popBackStack();
                return;
            default:
                PointsFilterFragment.applyFilter(this.fragment);
                return;
        }
    }
}
