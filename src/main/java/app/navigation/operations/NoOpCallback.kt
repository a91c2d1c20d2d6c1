/*
 * A singleton zero-argument function whose invocation does nothing.
 */
package app.navigation.operations

import kotlin.jvm.functions.Function0

object NoOpCallback : Function0<Unit> {

    override fun invoke() {
        // do nothing
    }

}
