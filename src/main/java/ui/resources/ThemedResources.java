/*
 * Loads theme-aware resources for a Context. loadColorStateList checks a shared cache keyed by
 * resources and theme, with one SparseArray of entries per key indexed by resource id. It reads
 * the cache under ColorStateListCache.lock. On a miss or a stale entry it resolves the resource
 * and inflates XML with the theme, then caches the result under the lock again. Color literals and
 * failed inflations go to the framework's getColorStateList. loadDrawable only delegates.
 */
package ui.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.b1_2;
import androidx.core.content.res.ColorStateListInflaterCompat;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class ThemedResources {

    public static ColorStateList loadColorStateList(@NonNull Context context, int resId) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        // The key is built before the lock is taken. It is used both for the lookup and for
        // storing a newly inflated list.
        ColorStateListCache.Key key = new ColorStateListCache.Key(resources, theme);
        Object cacheLock = ColorStateListCache.lock;
        ColorStateList inflated;
        ColorStateList result;
        // Reuse a cached list only if it was built for the same configuration and theme
        cacheLookup:
        {
            // A hit breaks out of the labelled block with result set, which skips the result =
            // null assignment after the block.
            synchronized (cacheLock) {
                SparseArray<ColorStateListCache.Entry> entries = ColorStateListCache.cache.get(key);
                inflated = null;
                if (entries != null && entries.size() > 0) {
                    ColorStateListCache.Entry entry = entries.get(resId);
                    if (entry != null) {
                        if (entry.configuration.equals(resources.getConfiguration())
                                && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                            result = entry.list;
                            break cacheLookup;
                        }
                        // An entry built for another configuration or theme is removed, so the
                        // miss path below rebuilds and stores a fresh one.
                        entries.remove(resId);
                    }
                }
                result = null;
            }
        }
        if (result == null) {
            ThreadLocal<TypedValue> tempValueHolder = ColorStateListCache.tempValue;
            // One TypedValue is kept per thread and reused, so misses do not allocate and threads
            // never share it.
            TypedValue value = tempValueHolder.get();
            if (value == null) {
                value = new TypedValue();
                tempValueHolder.set(value);
            }
            // With resolveRefs set to true, references are followed to the final value before its
            // type is checked.
            resources.getValue(resId, value, true);
            int type = value.type;
            // Color literals are left to the framework; anything else is inflated from XML
            if (type < TypedValue.TYPE_FIRST_COLOR_INT || type > TypedValue.TYPE_LAST_COLOR_INT) {
                XmlResourceParser xml = resources.getXml(resId);
                try {
                    inflated = ColorStateListInflaterCompat.createFromXml(resources, xml, theme);
                } catch (Exception e) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }
            if (inflated != null) {
                // The lock is taken again and the map read again, because another thread may have
                // added entries since the first synchronized block.
                synchronized (ColorStateListCache.lock) {
                    WeakHashMap<ColorStateListCache.Key, SparseArray<ColorStateListCache.Entry>> cache = ColorStateListCache.cache;
                    SparseArray<ColorStateListCache.Entry> entries = cache.get(key);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        cache.put(key, entries);
                    }
                    // The entry records the configuration and theme that were current now, which
                    // are exactly what the lookup compares on later calls.
                    entries.append(resId, new ColorStateListCache.Entry(inflated, key.resources.getConfiguration(), theme));
                    result = inflated;
                }
            } else {
                // This path covers color literals and failed inflations, and its results are not
                // stored in the cache.
                result = resources.getColorStateList(resId, theme);
            }
        }
        return result;
    }

    public static Drawable loadDrawable(@NonNull Context context, int resId) {
        // No caching or theme handling happens in this class for drawables; the call is passed on
        // as is.
        return b1_2.d().f(context, resId);
    }
}
