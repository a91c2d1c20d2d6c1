package com.cyrafen.unistream.domen.model

import java.io.Serializable

/**
 * openNow is null when the status is absent; workingHours holds one window per entry.
 */
data class TransferPointWorkingSchedule (
    val openNow: Boolean?,                              //-- текущий статус работы (значение может отсутствовать)
    val timeZoneId: String,                             //-- наименование таймзоны
    val workingHours: List<TransferPointWorkingHours>,  //-- список временных окон графика работы
    val workingHoursNotes: String                       //-- дополнительное примечание к графику работы (описание)
): Serializable
