package com.cyrafen.unistream.domen.model

import java.io.Serializable

/**
 * One time window; weekday is the parsed enum, while open and close stay text.
 */
data class TransferPointWorkingHours (
    val weekday: TransferPointWorkingDay,   //-- день недели (Mon, Tue, Wed, Thu, Fri, Sat, Sun)
    val date: String,                       //-- дата
    val open: String,                       //-- время открытия
    val close: String                       //-- время закрытия
): Serializable
