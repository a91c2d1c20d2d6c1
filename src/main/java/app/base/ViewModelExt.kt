@file:JvmName("ViewModelExt")

package app.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.plus
import kotlin.coroutines.CoroutineContext

/**
 * [BaseViewModel]'s launch and async for callers outside the view model (Java listeners, helper
 * functions): the coroutine runs in [scope] with the view model's error handler.
 */
fun BaseViewModel.launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch(block)

fun BaseViewModel.launch(block: suspend CoroutineScope.() -> Unit): Job = launch(this, block)

/** Launches in the view model's scope with [context] (a dispatcher) added. */
fun BaseViewModel.launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launch(this + context, block)

fun <T> BaseViewModel.async(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Deferred<T> =
    scope.async(block)

/** The same launch with the view model passed first, as the view models' own code calls it. */
@JvmName("launchWith")
fun launch(viewModel: BaseViewModel, scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    viewModel.launch(scope, block)
