/*
 * Holds a numeric value, a bounds array and two result points that lie on the same row. Two groups
 * are equal, and hash alike, when their values match, whatever their bounds or points.
 */
package app.scanner;

import com.google.zxing.ResultPoint;

public final class FinderGroup {

    public final int value;

    public final int[] bounds;

    public final ResultPoint[] points;

    public FinderGroup(int i, int i2, int i3, int i4, int[] iArr) {
        this.value = i;
        this.bounds = iArr;
        // The second and third constructor arguments become the x of the two points, and the
        // fourth is their shared y. For example, (5, 10, 40, 7, b) gives (10,7) and (40,7).
        this.points = new ResultPoint[]{new ResultPoint(i2, i4), new ResultPoint(i3, i4)};
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof FinderGroup)) {
            return false;
        }
        FinderGroup finderGroup = (FinderGroup) obj;
        return this.value == finderGroup.value;
    }

    public final int hashCode() {
        return this.value;
    }
}
