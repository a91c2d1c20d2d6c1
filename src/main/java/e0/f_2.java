package e0;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

/** Cache of inflated colour state lists, keyed by resources and theme. */
public final class f_2 {
    /** One reusable TypedValue per thread. */
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();
    /** Cached lists per key, by resource id. */
    public static final WeakHashMap<d, SparseArray<c_2>> b = new WeakHashMap<>(0);
    /** Guards b. */
    public static final Object c = new Object();

    private f_2() {
    }

    /** Cache key: a resources object together with a theme (null for none). */
    public static final class d {
        public final Resources a;
        public final Resources.Theme b;

        public d(Resources resources, Resources.Theme theme) {
            this.a = resources;
            this.b = theme;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof d)) return false;
            d other = (d) o;
            return a.equals(other.a) && Objects.equals(b, other.b);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b);
        }
    }

    /** A cached list with the configuration and theme hash (0 for no theme) it was built under. */
    public static final class c_2 {
        public final ColorStateList a;
        public final Configuration b;
        public final int c;

        public c_2(ColorStateList list, Configuration configuration, Resources.Theme theme) {
            this.a = list;
            this.b = configuration;
            this.c = theme == null ? 0 : theme.hashCode();
        }
    }
}
