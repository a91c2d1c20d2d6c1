/*
 * Receives the result of a location task for MakeCardFragment. On success with a non-null
 * location, it normalizes longitude and latitude through NumberUtils. It then starts a coroutine
 * in the fragment's view model that sends them. A failed task or an empty result is dropped with
 * no error shown.
 */
package app.ui.handlers;

import android.location.Location;

import app.base.ViewModelExt;

import checks.NullChecks;

import util.NumberUtils;

import com.cyrafen.unistream.presentation.screens.card.make.MakeCardFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LocationTaskListener implements OnCompleteListener<Location> {
    public final MakeCardFragment fragment;

    public LocationTaskListener(MakeCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task task) {
        MakeCardFragment fragment = this.fragment;
        int i = MakeCardFragment.NO_FLAGS;
        NullChecks.checkNotNullParameter(fragment, "this$0");
        NullChecks.checkNotNullParameter(task, "task");

        if (task.isSuccessful()) {
            // A successful task can still return null. In that case nothing is sent.
            Location location = (Location) task.getResult();
            if (location != null) {
                MakeCardViewModel viewModel = fragment.getViewModel();
                // Longitude is computed and passed first, ahead of latitude, matching the argument
                // order of SendGeoLocationCoroutine.
                double longitude = NumberUtils.normalize(location.getLongitude());
                double latitude = NumberUtils.normalize(location.getLatitude());
                viewModel.getClass();
                // The send runs as a coroutine started through ViewModelExt.launch, so this
                // callback returns without waiting for it.
                ViewModelExt.launch(viewModel, viewModel, (scope, continuation) -> new SendGeoLocationCoroutine(viewModel, longitude, latitude).invoke(continuation));
            }
        }
    }
}
