package app.ui.handlers

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.cyrafen.unistream.domen.model.User

class MakeCardViewModel : BaseViewModel() {

    val user: User? get() = primaryErrorSource.userFlow.value as User?

    var firstName: String // Имя
    var lastName: String // Фамилия
    var email: String // Почта

    /**
     * These are copied from the user once at construction. Later user changes don't refresh them,
     * and null becomes empty.
     */
    init {
        firstName = user?.firstName ?: ""
        lastName = user?.lastName ?: ""
        email = user?.email ?: ""
    }

    val cardCreatedMutable = MutableLiveData<Unit>()
    val cardCreated: MutableLiveData<Unit> = cardCreatedMutable




}
