/*
 * Holds the identification screen's state. This is the isLoading event that the confirming
 * coroutines write, the user from api.userFlow, document types and four document strings that
 * start empty.
 */
package app.navigation.identification

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import com.cyrafen.unistream.domen.model.DocumentType
import com.cyrafen.unistream.domen.model.User
import com.cyrafen.unistream.data.local.Prefs

class IdentificationViewModel : BaseViewModel() {
    val isLoading = MutableLiveEvent<Boolean>()
    /**
     * Both names point to the same event object, so a value posted on one is seen on the other.
     */
    val loading5 = isLoading
    val user: LiveData<User?> = api.userFlow
    /**
     * This is read once at construction: later session changes are not reflected, and a null
     * session gives an empty list.
     */
    val documentTypes: List<DocumentType> = api.sessionLiveData.value ?: emptyList()

    var documentNumber: String = ""
    var documentSeries: String = ""
    var documentIssuer: String = ""
    var documentDate: String = ""

    /** The outcome of the last identification, set by the confirming coroutines. */
    val identificationResult: MutableLiveEvent<Boolean> get() = isLoading

    /** The app's stored settings. */
    fun appSettings(): Prefs = storage()
}
