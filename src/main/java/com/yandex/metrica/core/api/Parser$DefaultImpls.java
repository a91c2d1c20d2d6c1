/*
 * Runs a parser and returns its result, or null if parsing throws; a parser that itself returns
 * null also gives null.
 */
package com.yandex.metrica.core.api;

import af.Outcome;

import l4.ResultUtils;

public final class Parser$DefaultImpls {
    public static Object parseOrNull(Parser parser, Object rawData) {
        Object result;
        try {
            result = parser.parse(rawData);
            int companion = Outcome.companion;
        } catch (Throwable th) {
            // Every Throwable is caught here, including errors and not just exceptions, so a
            // failed parse never propagates to the caller.
            result = ResultUtils.createFailure(th);
            int companion = Outcome.companion;
        }
        // A wrapped failure means the parse did not succeed
        return result instanceof Outcome.Failure ? null : result;
    }
}
