/*
 * A Point that also records its FinderGroup and a mutable index.
 */
package app.scanner;

public final class GroupedPoint extends Point {

    public final FinderGroup group;

    public int index;

    public GroupedPoint(int i, int i2, FinderGroup finderGroup) {
        super(i, i2);
        this.group = finderGroup;
    }
}
