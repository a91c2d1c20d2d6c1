/*
 * Checks that the JSON input is non-null, then delegates to the generic helper, which returns null
 * when parsing fails.
 */
package com.yandex.metrica.core.api;

import checks.NullChecks;

import org.json.JSONObject;

public final class JsonParser$DefaultImpls {
    public static Object parseOrNull(JsonParser jsonParser, JSONObject rawData) {
        NullChecks.checkParameterNotNull(rawData, "rawData");
        return Parser$DefaultImpls.parseOrNull(jsonParser, rawData);
    }
}
