package c0;

/** Holder of the lock that context-level resource lookups share. */
public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }
}
