/*
 * Period filter values, where ALL carries null instead of a string.
 */
package com.cyrafen.unistream.domen.model

enum class OperationsPeriod(val value: String?) {
    WEEK("7days"),
    MONTH("month"),
    QUARTER("quarter"),
    ALL(null)
}
