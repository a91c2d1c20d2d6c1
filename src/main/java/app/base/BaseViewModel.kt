package app.base

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.support.MutableLiveEvent
import app.payments.AppApi
import app.payments.SbpApi
import app.payments.TransferConfirmApi
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import kotlin.LazyThreadSafetyMode

abstract class BaseViewModel : ViewModel(), CoroutineScope, KoinComponent {

    /**
     * Resolved from the component's own Koin scope when it has one, otherwise from the root scope.
     * init reads all three sources, so construction fails if Koin has not been started.
     */
    private val primaryErrorSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope)
            .get<AppApi>()
    }

    private val secondaryErrorSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope)
            .get<SbpApi>()
    }

    private val tertiaryErrorSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope)
            .get<TransferConfirmApi>()
    }

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val errorEvent = MutableLiveEvent<String>()
    val errorMessages = MediatorLiveData<String>()

    private val coroutineErrorHandler = CoroutineErrorHandler()

    init {
        // Null values are forwarded too, but clearState runs only after a non-null error.
        errorMessages.addSource(primaryErrorSource.error) { error ->
            errorMessages.value = error
            if (error != null) primaryErrorSource.clearState()
        }

        errorMessages.addSource(secondaryErrorSource.error) { error ->
            errorMessages.value = error
            if (error != null) secondaryErrorSource.clearState()
        }

        errorMessages.addSource(tertiaryErrorSource.error) { error ->
            errorMessages.value = error
            if (error != null) tertiaryErrorSource.clearState()
        }

        errorMessages.addSource(errorEvent) { error ->
            errorMessages.value = error
            // Posting null resets the event, and that null later reaches this observer and is
            // forwarded to errorMessages as well.
            errorEvent.postValue(null)
        }
    }

    override val coroutineContext get() = viewModelScope.coroutineContext
    override fun getKoin() = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")

    override fun onCleared() {
        mutableLoading.postValue(false)
    }

    /**
     * Adds the shared error handler. Dispatchers.Default is added only when the scope has no
     * dispatcher, so viewModelScope keeps its own.
     */
    fun <T> CoroutineScope.async(block: suspend CoroutineScope.() -> T): Deferred<T> {
        var context = coroutineContext + coroutineErrorHandler
        if (context != Dispatchers.Default && context[ContinuationInterceptor] == null)
            context += Dispatchers.Default
        return async(context) { block() }
    }

    fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit): Job {
        var context = coroutineContext + coroutineErrorHandler
        if (context != Dispatchers.Default && context[ContinuationInterceptor] == null)
            context += Dispatchers.Default
        return launch(context) { block() }
    }

    // Repeats call every period ms, at most times times, while condition holds; returns the last result.
    suspend fun poll(times: Int, period: Long, call: suspend () -> Any?, condition: suspend (Any?) -> Boolean): Any? {
        var result: Any? = null
        var conditionResult = true

        var i = 0
        while (i < times && conditionResult) {
            // The delay comes before every call, so even the first call waits. times <= 0 returns
            // null without calling. For example, times=3 and period=500 give up to three calls
            // over about 1.5 s.
            delay(period)
            i++
            result = call()
            conditionResult = condition(result)
        }

        return result
    }

    private inner class CoroutineErrorHandler : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {

        /**
         * A failure is only logged, and loading is reset so it does not stay true.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            Log.d("TAG_APP", "CoroutineExceptionHandler: $Unit")
            mutableLoading.postValue(false)
        }
    }
}
