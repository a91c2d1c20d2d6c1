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
     * Same event object as isLoading, not a copy.
     */
    val loading5 = isLoading
    val user: LiveData<User?> = api.userFlow
    /**
     * Read once at construction; empty if the session value is null then.
     */
    val documentTypes: List<DocumentType> = api.sessionLiveData.value ?: emptyList()

    var documentNumber: String = ""
    var documentSeries: String = ""
    var documentIssuer: String = ""
    var documentDate: String = ""

    /** The outcome of the last identification, set by the confirming coroutines. */
    val identificationResult: MutableLiveEvent<Boolean> get() = isLoading

    /**
     * Sends the document: without a user id the values typed into this model confirm the device;
     * a user's own requirement fields, which the form edits, confirm the account.
     */
    fun doClientIdentification() {
        val user = user.value
        launch {
            if (user?.id.isNullOrEmpty()) {
                ConfirmDeviceDocumentsCoroutine(this@IdentificationViewModel, hashMapOf("sender_documents_Type" to documentNumber,
                    "sender_documents_Series" to documentIssuer, "sender_documents_Number" to documentSeries,
                    "client_sender_birthDate" to documentDate)).run()
            } else {
                val fields = user!!.additionalRequirements.flatMap { it.fields }.associate { it.identifier to it.userValue }
                ConfirmDocumentsCoroutine(this@IdentificationViewModel, HashMap(fields)).run()
            }
        }
    }

    /** The app's stored settings. */
    fun appSettings(): Prefs = storage()
}
