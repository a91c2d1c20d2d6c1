/*
 * Immutable value type for four integer edge offsets that converts to and from
 * android.graphics.Insets. Values are made through of, which hands back the shared ZERO instance
 * when all four edges are zero. fromInsets goes through of as well, and toInsets goes through
 * InsetsFactory. equals and hashCode use the same four fields, so equal instances always hash
 * alike.
 */
package graphics.insets;

import android.graphics.Insets;

import androidx.annotation.NonNull;

import util.NavArgsHelper;

/**
 * Holds four edge values: left, top, right and bottom.
 */
public final class EdgeInsets {

    /**
     * Factory class for {@code Insets} object creation
     */
    public static final class InsetsFactory {
        /**
         * A thin wrapper over Insets.of, so every conversion toward the platform type goes through
         * one point.
         */
        public static Insets ofInsets(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }

    @NonNull
    public static final EdgeInsets ZERO = new EdgeInsets(0, 0, 0, 0);

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @NonNull
    public static EdgeInsets of(int left, int top, int right, int bottom) {
        // All-zero input gives back ZERO itself, so of(0, 0, 0, 0) == ZERO. Other values get a
        // fresh object, and callers should compare with equals.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return ZERO;
        } else {
            return new EdgeInsets(left, top, right, bottom);
        }
    }

    @NonNull
    public static EdgeInsets fromInsets(@NonNull Insets insets) {
        // Going through of means an all-zero Insets also maps to the shared ZERO.
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    @NonNull
    public Insets toInsets() {
        return InsetsFactory.ofInsets(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        EdgeInsets that = (EdgeInsets) obj;
        if (bottom != that.bottom) {
            return false;
        }
        if (left != that.left) {
            return false;
        }
        if (right != that.right) {
            return false;
        }
        if (top != that.top) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in left, top, right, bottom order. For (1, 2, 3, 4): 1, then
        // 31*1+2=33, then 31*33+3=1026, then 31*1026+4=31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return NavArgsHelper.newBuilder("Insets{left=").append(left).append(", top=").append(top)
                .append(", right=").append(right).append(", bottom=").append(bottom).append('}').toString();
    }
}
