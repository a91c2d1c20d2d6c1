/*
 * Wraps a locale-list implementation and delegates equality, hash code and string form to it, with
 * static helpers over android.os.LocaleList for the default, adjusted default and new lists.
 */
package core.async;

import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import java.util.Locale;

public final class LocaleListCompat {
    public final LocaleListImpl IMPL;
    public static final int NONE;

    static {
        // The static block builds an empty locale list, through LocaleList on API 24 and later and
        // LegacyLocaleList below, and stores neither result.
        NONE = 0;
        Locale[] locales = new Locale[0];
        if (24 <= Build.VERSION.SDK_INT) {
            LocaleListApi.newLocaleList(locales);
        } else {
            new LegacyLocaleList(locales);
        }
    }

    public LocaleListCompat(LocaleListImpl impl) {
        this.IMPL = impl;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality and hashCode both defer to the same implementation, so equal wrappers always
        // share a hash code.
        return o instanceof LocaleListCompat && IMPL.equals(((LocaleListCompat) o).IMPL);
    }

    @Override
    public final int hashCode() {
        return IMPL.hashCode();
    }

    @NonNull
    @Override
    public final String toString() {
        return IMPL.toString();
    }

    public static final class LocaleListApi {
        public static LocaleList getAdjustedDefault() {
            return LocaleList.getAdjustedDefault();
        }

        public static LocaleList getSystemDefault() {
            return LocaleList.getDefault();
        }

        public static LocaleList newLocaleList(Locale... localeArr) {
            return new LocaleList(localeArr);
        }
    }
}
