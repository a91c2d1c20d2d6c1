package com.google.android.material.datepicker

/** The hash the navigation actions build from one argument's hash and their action id. */
object HashUtils {

    /** (hash + seed) * factor + id; with seed and factor 31 this is 31 * (31 + hash) + id. */
    @JvmStatic
    fun c(hash: Int, seed: Int, factor: Int, id: Int): Int = (hash + seed) * factor + id

    @JvmStatic
    fun combine(hash: Int, seed: Int, factor: Int, id: Int): Int = c(hash, seed, factor, id)
}
