/*
 * Holds its own copy of an item list together with a position and a dirty flag, which the
 * constructor always sets to false.
 */
package app.model;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;
    public final int position;
    public final boolean dirty;

    public ItemList(int i, ArrayList arrayList) {
        // Copying detaches this list from later changes to the caller's list.
        this.items = new ArrayList<>(arrayList);
        this.position = i;
        this.dirty = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ItemList)) {
            return false;
        }
        ItemList itemList = (ItemList) obj;
        // Position takes no part in equality or hashing, so two instances with equal items at
        // different positions are equal.
        if (this.items.equals(itemList.items) && this.dirty == itemList.dirty) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(this.dirty).hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + this.items + " }";
    }
}
