/*
 * Immutable rectangle with double edges and a center computed once at construction.
 */
package geometry;

public final class Rect2 {
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;
    public final double centerX;
    public final double centerY;

    /**
     * The order is left, right, top, bottom: (0, 10, 4, 8) gives center (5, 6).
     */
    public Rect2(double left, double right, double top, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.centerX = (left + right) / 2.0d;
        this.centerY = (top + bottom) / 2.0d;
    }
}
