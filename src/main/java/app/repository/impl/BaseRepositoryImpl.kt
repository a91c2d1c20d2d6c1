/*
 * Runs Retrofit calls on the Default dispatcher and turns each response into a RequestState. On a
 * 401 it refreshes tokens and retries once if the refresh returns tokens. Successful bodies go
 * through the caller's mapper and optional callback, and redirects return their Location header.
 * Other failures go to handleError, which posts to an error event chosen by the server's error
 * type. Subclasses call callApi or execute, expose these events, and reset them with clearErrors.
 */
package app.repository.impl

import api.AccessTokenRefresher
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyrafen.unistream.data.dto.ErrorWrapperDto
import com.cyrafen.unistream.data.dto.ErrorWrapperStringDto
import com.cyrafen.unistream.data.dto.toError
import com.cyrafen.unistream.domen.model.Error
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import kotlin.coroutines.CoroutineContext

open class BaseRepositoryImpl(val accessTokenRefresher: AccessTokenRefresher) : CoroutineScope {

    /**
     * handleError posts server messages to these events, and clearErrors sets all five back to
     * null.
     */
    val generalError = MutableLiveEvent<String?>()
    val sessionExpiredError = MutableLiveEvent<String?>()
    val authError = MutableLiveEvent<String?>()
    val maintenanceError = MutableLiveEvent<String?>()
    /**
     * Gets true rather than a message when the server reports that document confirmation is
     * required.
     */
    val documentsConfirmationRequired = MutableLiveEvent<Boolean?>()

    /**
     * The scope's context holds only the Default dispatcher and has no Job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    private val gson = Gson()

    fun clearErrors() {
        generalError.postValue(null)
        authError.postValue(null)
        sessionExpiredError.postValue(null)
        maintenanceError.postValue(null)
        documentsConfirmationRequired.postValue(null)
    }

    /**
     * Parses the structured ErrorWrapperDto form first. If parsing or toError throws, errorObject
     * stays null and the plain string form is tried below.
     */
    private fun <T> handleError(errorBody: String): RequestState.TitleAndDescription<T> {
        val errorObject: Error? = kotlin.runCatching {
            val errorType = object : TypeToken<ErrorWrapperDto>() {}.type
            gson.fromJson<ErrorWrapperDto>(errorBody, errorType).toError()
        }.getOrNull()
        var errorTitle: String? = null
        if (errorObject != null) {
            // Types routed to their own event produce an empty title. PromoCodeNotFound also
            // produces an empty title but posts to no event.
            errorTitle = when (errorObject.type) {
                "Errors::Unauthenticated" -> {
                    authError.postValue(errorObject.message)
                    ""
                }
                "Errors::TechnicalWork" -> {
                    maintenanceError.postValue(errorObject.message)
                    ""
                }
                "Errors::Shutdown" -> {
                    maintenanceError.postValue(errorObject.message)
                    ""
                }
                "Errors::Spam" -> {
                    authError.postValue(errorObject.message)
                    ""
                }
                "Errors::Blocked" -> {
                    authError.postValue(errorObject.message)
                    ""
                }
                "Errors::SessionExpired" -> {
                    sessionExpiredError.postValue(errorObject.message)
                    ""
                }
                "Errors::DeviceDocumentsConfirmationFailed" -> {
                    authError.postValue(errorObject.message)
                    ""
                }
                "Errors::DeviceDocumentsConfirmationRequired" -> {
                    documentsConfirmationRequired.postValue(true)
                    ""
                }
                "UCRM::Errors::PromoCodeNotFound" -> {
                    ""
                }
                else -> if (errorObject.details.passwordDropped) {
                    ""
                } else {
                    // A non-empty cardBin list overrides the top-level message, and only the first
                    // entry's error is used.
                    if (errorObject.details.cardBin.isNotEmpty()) {
                        errorObject.details.cardBin.first().error
                    } else {
                        errorObject.message
                    }
                }
            }
        }

        // Falls back to the plain error field when the structured form gave no title. A failed
        // parse or a missing field gives an empty title.
        if (errorTitle == null) {
            errorTitle = kotlin.runCatching {
                val errorTypeString = object : TypeToken<ErrorWrapperStringDto>() {}.type
                gson.fromJson<ErrorWrapperStringDto>(errorBody, errorTypeString).error ?: ""
            }.getOrDefault("")
        }

        // generalError is posted for every handled error, including the empty titles from routed
        // types.
        generalError.postValue(errorTitle)

        // The type is passed on so callers can tell cases apart even when the title is empty. It
        // is null when the structured parse failed.
        return RequestState.TitleAndDescription(errorTitle, errorObject?.type)
    }

    /**
     * block must be safe to call twice. After a 401, a non-null refresh runs it again and only the
     * second response is used. A null refresh keeps the 401 response, which then goes through
     * handleError.
     */
    suspend fun <T, S> callApi(
        block: suspend () -> Response<T>,
        mapper: (T?) -> S,
        onSuccess: ((S) -> Unit)?
    ): RequestState<S> = withContext(Dispatchers.Default) {
        try {
            var response = block.invoke()
            if (response.code() == 401) {
                //Refresh tokens and retry
                val tokens = accessTokenRefresher.refresh()
                if (tokens != null) {
                    response = block.invoke()
                }
            }
            if (response.isSuccessful) {
                val result = mapper.invoke(response.body())
                onSuccess?.invoke(result)

                // The mapped value is returned together with the URL of the final request.
                RequestState.ValueWithUrl(result, response.raw().request.url.toString())
            } else {
                when (response.code()) {
                    in listOf(301, 302, 303, 307, 308, 300) -> {
                        // A redirect with no Location header returns an empty URL.
                        val location = response.headers()["Location"] ?: ""

                        RequestState.UrlOnly(location)
                    }
                    else -> {
                        val errorBody = response.errorBody()?.string() ?: ""

                        val result = handleError<S>(errorBody)

                        result
                    }
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that it propagates instead of becoming an error state.
            if (e is CancellationException) throw e

            // Only a message of exactly "timeout" is also posted to generalError. Any throwable
            // becomes a TitleAndDescription, and a missing message appears as the text "null".
            if (e.message.toString() == "timeout") {
                generalError.postValue(e.message.toString())
            }
            e.printStackTrace()

            RequestState.TitleAndDescription(e.message.toString(), null)
        }
    }

    /**
     * The body is discarded because UnitResultFunction maps any body to Unit, and no success
     * callback is given.
     */
    suspend fun <T> execute(block: suspend () -> Response<T>): RequestState<Unit> = callApi(block, UnitResultFunction, null)
}
