package app.threading

import bg.d
import bg.n_2

// Hands out the same instance for every request.
class ConstantInterceptorProvider(private val delegate: n_2.a) : n_2.b_2 {
    /**
     * The request is never read, so the result cannot vary per request.
     */
    override fun a(request: d): n_2 = delegate
}
