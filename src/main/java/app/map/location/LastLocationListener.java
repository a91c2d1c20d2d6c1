/*
 * Handles the result of a last-location request for the points map. When the task succeeds with a
 * location, it stores the longitude and latitude in the fragment's view model, launches a job that
 * sends the geolocation, and passes the location to the optional callback. A failed task or a null
 * location is ignored, and the callback is not invoked.
 */
package app.map.location;

import android.location.Location;

import com.cyrafen.unistream.presentation.screens.points.map.PointsMapFragment;

import app.base.ViewModelExt;

import kotlin.jvm.functions.Function1;

import util.NumberUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LastLocationListener implements OnCompleteListener<Location> {

   public final void onComplete(Task task) {
      PointsMapFragment fragment = this.fragment;
      Function1 callback = this.callback;
      if (task.isSuccessful()) {
         Location location = (Location)task.getResult();
         if (location != null) {
            fragment.getViewModel().longitude = NumberUtils.fromDouble(location.getLongitude());
            fragment.getViewModel().latitude = NumberUtils.fromDouble(location.getLatitude());
            PointsMapViewModel viewModel = fragment.getViewModel();
            // The job is given the view model only after both coordinates have been set on it.
            ViewModelExt.launch(viewModel, viewModel, (scope, continuation) -> new SendGeoLocationJob(viewModel).sendGeoLocation(continuation));
            if (callback != null) {
               callback.invoke(location);
            }

         }
      }
   }

   public LastLocationListener(PointsMapFragment fragment, Function1 callback) {
      this.fragment = fragment;
      this.callback = callback;
   }

   public final PointsMapFragment fragment;
   /**
    * Optional; when it is null the location is not passed on.
    */
   public final Function1 callback;
}
