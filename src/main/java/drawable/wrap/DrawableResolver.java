/*
 * Loads a drawable by resource id, trying the themed resource loader first and falling back to the
 * framework resources. Once the loader throws NoClassDefFoundError, the volatile flag turns that
 * first path off for the rest of the process.
 */
package drawable.wrap;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import content.ContextHelper;

import res.ResourcesHelper;

import ui.resources.ThemedResources;
import ui.view.ThemedContextWrapper;

public final class DrawableResolver {
    public static volatile boolean appCompatEnabled = true;

    public static Drawable loadDrawable(final Context context, final Context context2, final int drawableId, final Resources.Theme theme) {
        try {
            // Throwing here sends later calls straight to the framework fallback once the loader
            // has failed.
            if (!DrawableResolver.appCompatEnabled)
                throw new NoClassDefFoundError();

            return ThemedResources.loadDrawable(theme != null ? new ThemedContextWrapper(context2, theme) : context2, drawableId);
        } catch (final NoClassDefFoundError e) {
            appCompatEnabled = false;
        } catch (final IllegalStateException ex) {
            // A failure for the app's own package is rethrown; for another package the drawable is
            // taken from that context instead.
            if (context.getPackageName().equals(context2.getPackageName()))
                throw ex;
            return ContextHelper.Api21.getDrawable(context2, drawableId);
        } catch (Resources.NotFoundException ignored) {}

        // Fall back to the framework resources with the given or the context's theme.
        return ResourcesHelper.Api21.getDrawable(context2.getResources(), drawableId, theme != null ? theme : context2.getTheme());
    }
}
