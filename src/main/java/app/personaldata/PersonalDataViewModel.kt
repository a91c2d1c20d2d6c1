package app.personaldata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.domen.model.DocumentType
import com.cyrafen.unistream.domen.model.User

/**
 * Personal data: the profile with the document types and countries its extra fields need, and the
 * edit that saves the changed names, email and extra fields.
 */
class PersonalDataViewModel : BaseViewModel() {

    val mutableSuccess = MutableLiveEvent<Boolean>()
    val mutableSuggestions = MutableLiveData<List<String>>()

    /** The profile first, the document types second and the countries third, each as it loads. */
    val additionalData: LiveData<Triple<User?, List<DocumentType>?, List<Country>?>> = MediatorLiveData<Triple<User?, List<DocumentType>?, List<Country>?>>().apply {
        val update = { _: Any? -> value = Triple(api.userFlow.value, api.sessionLiveData.value, api.countriesLiveData.value) }
        addSource(api.userFlow, update)
        addSource(api.sessionLiveData, update)
        addSource(api.countriesLiveData, update)
    }

    init {
        launch {
            api.getUser()
            api.getDocumentTypes()
            api.loadCountries()
        }
    }

    fun updateProfileInfo(lastName: String, firstName: String, middleName: String, email: String, additional: Map<String, String>) {
        launch { editUser(email, firstName, middleName, lastName, additional) }
    }
}
