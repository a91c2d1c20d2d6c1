/*
 * Reads a Unity version string from an Android string resource and caches it in static fields, so
 * every instance shares one result. Until the resource is found, each call looks it up again and
 * returns null.
 */
package crashlytics;

import android.content.Context;
import android.util.Log;

import crashlytics.common.ResourceUtils;

public final class UnityVersionProvider implements StringProvider {

    public final Context context;

    // Set once the version resource has been found; the value is cached from then on.
    public static boolean loaded = false;

    public static String unityVersion = null;

    public UnityVersionProvider(Context context) {
        this.context = context;
    }

    @Override
    public final String getUnityVersion() {
        Context context = this.context;
        // The lock is on the class because loaded and unityVersion are static and shared by all
        // instances.
        synchronized (UnityVersionProvider.class) {
            if (loaded) {
                return unityVersion;
            }
            int identifier = ResourceUtils.getResourceId(
                    context, "com.google.firebase.crashlytics.unity_version", "string");
            // An identifier of 0 means the resource is absent, so loaded stays false and the next
            // call retries.
            if (identifier != 0) {
                unityVersion = context.getResources().getString(identifier);
                loaded = true;
                String message = "Unity Editor version is: " + unityVersion;
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", message, null);
                }
            }
            return unityVersion;
        }
    }
}
