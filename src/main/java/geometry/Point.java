/*
 * Immutable pair of double coordinates; toString appends x, then ", y=" and y, then a closing
 * brace to the builder NavArgsHelper.g returns.
 */
package geometry;

import util.NavArgsHelper;

public class Point {
    public final double x;
    public final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final String toString() {
        StringBuilder builder = NavArgsHelper.g("Point{x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        builder.append('}');
        return builder.toString();
    }
}
