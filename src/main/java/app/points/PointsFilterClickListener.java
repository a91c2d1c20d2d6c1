/*
 * Handles two click actions on the points filter screen, chosen by type. Type 0 shows an
 * InfoDialog titled with the map_operations string in the fragment's child fragment manager. Any
 * other type delegates to PointsFilterFragment.applyFilter.
 */
package app.points;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.points.filter.PointsFilterFragment;

import app.dialog.info.InfoDialog;

import kotlin.Unit;

public final class PointsFilterClickListener implements View.OnClickListener {
    public final int type;
    public final PointsFilterFragment fragment;

    public PointsFilterClickListener(PointsFilterFragment pointsFilterFragment, int i) {
        this.type = i;
        this.fragment = pointsFilterFragment;
    }

    @Override
    public final void onClick(View view) {
        int i;
        int i2 = this.type;
        PointsFilterFragment pointsFilterFragment = this.fragment;
        switch (i2) {
            case 0:
                i = PointsFilterFragment.FLAG_NONE;
                // Uses the child fragment manager, so the dialog belongs to this fragment, not its
                // activity.
                FragmentManager childFragmentManager = pointsFilterFragment.getChildFragmentManager();
                String string = pointsFilterFragment.getString(R.string.map_operations);
                // When the manager is null, the click does nothing at all and no dialog is
                // created.
                if (childFragmentManager != null) {
                    InfoDialog infoDialog = new InfoDialog();
                    // The title is set directly on the new dialog before show, so it is in place
                    // when the dialog is displayed.
                    infoDialog.title = string;
                    // Uses the dialog's class name as the fragment tag, so every dialog shown from
                    // here shares one tag.
                    infoDialog.show(childFragmentManager, InfoDialog.class.getName());
                    Unit unit = Unit.INSTANCE;
                }
                return;
            default:
                // Any type other than 0 re-applies the filter instead of showing the dialog.
                PointsFilterFragment.applyFilter(pointsFilterFragment);
                return;
        }
    }
}
