package app.main

import androidx.lifecycle.LiveData
import app.base.BaseSheet
import app.core.support.MutableLiveEvent
import com.cyrafen.unistream.data.local.Prefs
import com.cyrafen.unistream.presentation.screens.main.MainArgs
import org.koin.core.component.inject

/**
 * Asks for the last token when constructed; the returned value is not kept.
 */
class MainViewModel(val args: MainArgs) : BaseSheet() {
    init {
        appApi.locale
    }

    private val prefs: Prefs by inject()

    private val pinEvent = MutableLiveEvent<Unit>()

    /** Told once the new PIN is saved. */
    val pin: LiveData<Unit> = pinEvent

    /** Saves [value] as this device's PIN, the one sign-in checks. */
    fun setPin(value: String) {
        prefs.pin = value
        pinEvent.value = Unit
    }
}
