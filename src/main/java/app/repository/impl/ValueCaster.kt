package app.repository.impl

import okhttp3.ResponseBody as d0_2

/**
 * Unchecked cast: a null or a value of another type throws instead of returning.
 */
object ValueCaster : Function1<Any?, d0_2> {
    override fun invoke(p1: Any?): d0_2 = p1 as d0_2
}
