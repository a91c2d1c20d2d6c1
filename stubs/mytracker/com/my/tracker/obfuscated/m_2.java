package com.my.tracker.obfuscated;

import java.util.List;

/** Stand-in for the SDK's internal callback holder that transport/store implements. */
public final class m_2 {
    private m_2() {
    }

    /** Receives a list of stored items. */
    public interface b_2 {
        void a(List list);
    }
}
