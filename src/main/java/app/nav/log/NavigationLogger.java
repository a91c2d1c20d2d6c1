package app.nav.log;

import android.util.Log;

import androidx.navigation.NavController;
import androidx.navigation.n_2;

/**
 * Logs the i() value of each reported destination at debug level under TAG_APP.
 */
public final class NavigationLogger implements NavController.b_2 {
    @Override
    public final void a(NavController navController, n_2 navDestination) {
        Log.d("TAG_APP", "NavController: " + navDestination.i());
    }
}
