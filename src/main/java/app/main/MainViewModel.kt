package app.main

import app.base.BaseSheet
import com.cyrafen.unistream.presentation.screens.main.MainArgs

/**
 * Asks for the last token when constructed; the returned value is not kept.
 */
class MainViewModel(val args: MainArgs) : BaseSheet() {
    init {
        appApi.getLastToken()
    }
}
