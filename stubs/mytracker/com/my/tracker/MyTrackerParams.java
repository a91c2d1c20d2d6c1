package com.my.tracker;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the SDK's tracker parameters: custom key-value pairs. */
public final class MyTrackerParams {
    private final Map<String, String> custom = new HashMap<>();

    public MyTrackerParams setCustomParam(String key, String value) {
        custom.put(key, value);
        return this;
    }

    public String getCustomParam(String key) {
        return custom.get(key);
    }
}
