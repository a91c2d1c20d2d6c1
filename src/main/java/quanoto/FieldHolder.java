/*
 * Gives access to the shared CyclicField instance and its prebuilt tables.
 */
package quanoto;

public final class FieldHolder {
    public final CyclicField field = CyclicField.INSTANCE;
}
