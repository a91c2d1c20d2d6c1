/*
 * Passes b_2.NONE to its base class and writes messages to the Android log under the "[Koin]" tag
 * when a is at most the given level. Ordinal 0 logs as debug, 1 as info, and anything else as
 * error.
 */
package rg

import android.util.Log
import bh.b_2
import bh.c_2

class a_2 : c_2(
    b_2.NONE
) {

    override fun d(msg: String, lvl: b_2) {
        if (a <= lvl) {
            when (lvl.ordinal) {
                0 -> Log.d("[Koin]", msg)
                1 -> Log.i("[Koin]", msg)
                2 -> Log.e("[Koin]", msg)
                else -> Log.e("[Koin]", msg)
            }
        }
    }
}
