package ui.resources;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

/** Cache of inflated colour state lists, keyed by resources and theme. */
public final class ColorStateListCache {
    /** One reusable TypedValue per thread. */
    public static final ThreadLocal<TypedValue> tempValue = new ThreadLocal<>();
    /** Cached lists per key, by resource id. */
    public static final WeakHashMap<Key, SparseArray<Entry>> cache = new WeakHashMap<>(0);
    /** Guards cache. */
    public static final Object lock = new Object();

    private ColorStateListCache() {
    }

    /** Cache key: a resources object together with a theme (null for none). */
    public static final class Key {
        public final Resources resources;
        public final Resources.Theme theme;

        public Key(Resources resources, Resources.Theme theme) {
            this.resources = resources;
            this.theme = theme;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Key)) return false;
            Key other = (Key) o;
            return resources.equals(other.resources) && Objects.equals(theme, other.theme);
        }

        @Override
        public int hashCode() {
            return Objects.hash(resources, theme);
        }
    }

    /** A cached list with the configuration and theme hash (0 for no theme) it was built under. */
    public static final class Entry {
        public final ColorStateList list;
        public final Configuration configuration;
        public final int themeHash;

        public Entry(ColorStateList list, Configuration configuration, Resources.Theme theme) {
            this.list = list;
            this.configuration = configuration;
            this.themeHash = theme == null ? 0 : theme.hashCode();
        }
    }
}
