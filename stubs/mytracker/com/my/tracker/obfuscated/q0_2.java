package com.my.tracker.obfuscated;

import java.util.List;

/** Stand-in for the SDK's internal receiver of stored items that transport/store hands them to. */
public interface q0_2 {
    void b(List list);
}
