/*
 * Implements NavController's destination-change callback so that each navigation step the
 * controller reports writes one log line. The controller and the arguments Bundle are ignored.
 */
package app.nav.log;

import android.os.Bundle;
import android.util.Log;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Logs each reported destination at debug level under TAG_APP.
 */
public final class NavigationLogger implements NavController.OnDestinationChangedListener {
    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle arguments) {
        Log.d("TAG_APP", "NavController: " + navDestination.getDisplayName());
    }
}
