package stubs.host;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;

/**
 * Stand-in for the fused location provider, which needs Google Play services: its last location is
 * the GPS provider's last known location, which a test sets with ShadowLocationManager.simulateLocation.
 * Other calls answer nothing. Registered in src/test/resources/robolectric.properties.
 */
@Implements(LocationServices.class)
public class LastKnownLocation {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return getFusedLocationProviderClient((Context) activity);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (self, m, a) -> m.getName().equals("getLastLocation")
                        ? Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)) : null);
    }
}
