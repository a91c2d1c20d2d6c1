package com.google.firebase.remoteconfig.internal;

/** Fetch settings of the remote config. */
public final class a_2 {
    /** Back-off after each further throttled fetch, in minutes. */
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    private a_2() {
    }
}
