/*
 * Builds ServerTime from the DTO's time text, which TimeUtils parses and converts to milliseconds.
 */
package com.cyrafen.unistream.data.dto

import androidx.activity.TimeUtils
import com.cyrafen.unistream.domen.model.ServerTime

fun ServerTimeDto?.toServerTime(): ServerTime =
    ServerTime(
        TimeUtils.toMillis(TimeUtils.parseDate(this?.timeNow, 1, 1))
    )
