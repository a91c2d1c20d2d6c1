package crashlytics.common;

import android.content.Context;

public final class ResourceUtils {
    /** The id of the app's resource of that name and type; 0 when there is none. */
    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
