/*
 * Casts any value to ResponseBody; null or any other type throws.
 */
package app.repository.impl

import okhttp3.ResponseBody

object ValueCaster : Function1<Any?, ResponseBody> {
    override fun invoke(p1: Any?): ResponseBody = p1 as ResponseBody
}
