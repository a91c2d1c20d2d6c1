/*
 * Holds one status string, set once in the constructor, and renders it as Response{mStatus='...'}.
 */
package com.yandex.metrica.networktasks.api;

import util.NavArgsHelper;

public class DefaultResponseParser$Response {
    public final String mStatus;

    @Override
    public String toString() {
        // The builder already holds the opening prefix, so the status lands inside the quotes; a
        // null status prints as null.
        StringBuilder builder = NavArgsHelper.startBuilder("Response{mStatus='");
        builder.append(this.mStatus);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }

    public DefaultResponseParser$Response(String status) {
        this.mStatus = status;
    }
}
