package app.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import java.io.File

/**
 * A message to support, with the sender's email and at most one attached file.
 */
class MessageViewModel : BaseViewModel() {

    /** The email the profile holds; blank when the user has none yet. */
    val email: String = api.userFlow.value?.email.orEmpty()

    private val attachedFileMutable = MutableLiveData<File?>()
    val attachedFile: LiveData<File?> = attachedFileMutable

    val messageSent = MutableLiveEvent<Boolean>()

    fun attachFile(file: File) = attachedFileMutable.setValue(file)

    fun removeFile() = attachedFileMutable.setValue(null)

    /** The email heads the text, so support can answer; the file, if any, goes with it. */
    fun sendMessage(email: String, text: String) {
        launch {
            showLoading()
            val message = "$email\n$text"
            val file = attachedFile.value
            val result = if (file != null) api.uploadFile(message, file) else api.changeEmail(message)
            hideLoading()
            messageSent.postValue(result is RequestState.ValueWithUrl)
        }
    }
}
