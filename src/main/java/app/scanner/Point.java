/*
 * An immutable integer coordinate pair whose equality compares both x and y.
 */
package app.scanner;

public class Point {

    public final int x;

    public final int y;

    public Point(int i, int i2) {
        this.x = i;
        this.y = i2;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Point)) {
            return false;
        }
        Point point = (Point) obj;
        return this.x == point.x && this.y == point.y;
    }

    public final int hashCode() {
        // XOR lets (1,2) and (2,1) share hash 3, but equals still tells them apart.
        return this.x ^ this.y;
    }

    public final String toString() {
        return this.x + "(" + this.y + ')';
    }
}
