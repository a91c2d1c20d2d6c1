/*
 * Base for view models that pulls three API objects from Koin, merges their error streams and a
 * local error event into one errorMessages feed, and tracks a loading flag. The API objects
 * resolve lazily, but the init block reads all three, so Koin must be started before any subclass
 * is built, or getKoin throws. Coroutines started through the member launch and async extensions
 * carry a handler that clears the loading flag on failure. The many accessors return the same
 * three objects under other names.
 */
package app.base

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.support.MutableLiveEvent
import app.payments.AppApi
import com.cyrafen.unistream.data.local.Prefs
import org.koin.core.component.get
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
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import kotlin.LazyThreadSafetyMode

@OptIn(KoinInternalApi::class)
abstract class BaseViewModel : ViewModel(), CoroutineScope, KoinComponent {

    /**
     * Resolved from the component's own scope when it is a KoinScopeComponent, otherwise from the
     * root scope; SYNCHRONIZED makes concurrent first reads share one instance.
     */
    val primaryErrorSource: AppApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope)
            .get<AppApi>()
    }

    val secondaryErrorSource: SbpApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope)
            .get<SbpApi>()
    }

    val tertiaryErrorSource: TransferConfirmApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope)
            .get<TransferConfirmApi>()
    }

    val mutableLoading = MutableLiveData<Boolean>()
    /**
     * Subclasses may override loading, but showLoading, hideLoading, the error handler and
     * onCleared post only to mutableLoading.
     */
    open val loading: MutableLiveData<Boolean> = mutableLoading

    // The same sources and loading flag under the names the view models use.
    val appApi: AppApi get() = primaryErrorSource
    val sbpApi: SbpApi get() = secondaryErrorSource
    val loadingMutable: MutableLiveData<Boolean> get() = mutableLoading
    fun appApi(): AppApi = primaryErrorSource
    fun api(): AppApi = primaryErrorSource
    fun sbpApi(): SbpApi = secondaryErrorSource
    fun sbpRepository(): SbpApi = secondaryErrorSource
    fun dataRepository(): AppApi = primaryErrorSource
    fun repository(): AppApi = primaryErrorSource
    fun userRepository(): AppApi = primaryErrorSource
    val api: AppApi get() = primaryErrorSource
    val edoRepository: TransferConfirmApi get() = tertiaryErrorSource
    fun transferApi(): TransferConfirmApi = tertiaryErrorSource
    val operationRepository: AppApi get() = primaryErrorSource
    fun accountsRepo(): SbpApi = secondaryErrorSource
    val domainFacade: AppApi get() = primaryErrorSource
    fun storage(): Prefs = get()
    fun getPreferences(): AppApi = primaryErrorSource

    /**
     * postValue hands the change to the main thread, so these can be called from any thread; of
     * several posts before it runs, only the last is delivered.
     */
    fun showLoading() = mutableLoading.postValue(true)

    fun hideLoading() = mutableLoading.postValue(false)

    protected val errorEvent = MutableLiveEvent<String>()
    /**
     * Merged error feed; its sources deliver only while errorMessages itself has an active
     * observer.
     */
    val errorMessages = MediatorLiveData<String>()

    private val coroutineErrorHandler = CoroutineErrorHandler()

    init {
        // Forwards every value, null included, and after a non-null one calls clearState on the
        // source it came from.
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
            // Posting null resets the event once; that null reaches this observer and is forwarded
            // to errorMessages without being posted again (posting it again never ended).
            if (error != null) errorEvent.postValue(null)
        }
    }

    override val coroutineContext get() = viewModelScope.coroutineContext
    /**
     * Reads the global Koin context; error throws IllegalStateException if Koin has not been
     * started.
     */
    override fun getKoin() = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")

    override fun onCleared() {
        mutableLoading.postValue(false)
    }

    /**
     * Adds the error handler to the receiver's context and adds Dispatchers.Default only if that
     * context has no dispatcher, so inside viewModelScope its main dispatcher is kept. A failed
     * async keeps its exception in the Deferred for await.
     */
    fun <T> CoroutineScope.async(block: suspend CoroutineScope.() -> T): Deferred<T> {
        var context = coroutineContext + coroutineErrorHandler
        if (context != Dispatchers.Default && context[ContinuationInterceptor] == null)
            context += Dispatchers.Default
        return async(context) { block() }
    }

    /**
     * Same context rules as async; here the installed handler receives uncaught failures.
     */
    fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit): Job {
        var context = coroutineContext + coroutineErrorHandler
        if (context != Dispatchers.Default && context[ContinuationInterceptor] == null)
            context += Dispatchers.Default
        return launch(context) { block() }
    }

    // Repeats call every period ms, at most times times, while condition holds; returns the last result.
    suspend fun <T> poll(times: Int, period: Long, call: suspend () -> T, condition: suspend (T) -> Boolean): T? {
        var result: T? = null
        var conditionResult = true

        var i = 0
        while (i < times && conditionResult) {
            // The delay comes before each call, so the first call also waits. Example: times = 3
            // and condition false after the second result gives two calls and returns the second
            // result; times <= 0 returns null without calling.
            delay(period)
            i++
            val next = call()
            result = next
            conditionResult = condition(next)
        }

        return result
    }

    /**
     * Prints the stack trace and posts false to the loading flag, so loading does not stay on
     * after a failed coroutine.
     */
    private inner class CoroutineErrorHandler : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            Log.d("TAG_APP", "CoroutineExceptionHandler: $Unit")
            mutableLoading.postValue(false)
        }
    }
}
