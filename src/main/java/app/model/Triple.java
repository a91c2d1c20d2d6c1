/*
 * Pairs two scanner points with a finder group as a value object; its equality, hash and text form
 * all treat each of the three fields as possibly null.
 */
package app.model;

import app.scanner.FinderGroup;
import app.scanner.Point;

public final class Triple {
  public final Point first;
  public final Point second;
  public final FinderGroup kind;

  public Triple(Point point, Point point2, FinderGroup finderGroup) {
    this.first = point;
    this.second = point2;
    this.kind = finderGroup;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof Triple)) {
      return false;
    }
    Triple triple = (Triple) obj;
    // Each field is compared null-safely: two nulls match, while a null and a non-null never do.
    if ((this.first == null
            ? triple.first == null
            : this.first.equals(triple.first))
        && (this.second == null
            ? triple.second == null
            : this.second.equals(triple.second))
        && (this.kind == null
            ? triple.kind == null
            : this.kind.equals(triple.kind))) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // XOR of the three field hashes, with null counted as 0; swapping first and second gives the
    // same hash, and equals still tells the two apart.
    return ((this.first == null ? 0 : this.first.hashCode())
            ^ (this.second == null ? 0 : this.second.hashCode()))
        ^ (this.kind != null ? this.kind.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // Shows kind by its value, or "null" when kind is absent.
    return "[ "
        + this.first
        + " , "
        + this.second
        + " : "
        + (this.kind == null ? "null" : Integer.valueOf(this.kind.value))
        + " ]";
  }
}
