package com.google.android.material.datepicker

object q_2 {

    /** See [HashUtils.c]. */
    @JvmStatic
    fun c(hash: Int, seed: Int, factor: Int, id: Int): Int = HashUtils.c(hash, seed, factor, id)
}
