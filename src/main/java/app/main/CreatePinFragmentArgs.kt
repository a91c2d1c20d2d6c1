package app.main

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cyrafen.unistream.presentation.screens.main.MainArgs

/** Arguments of PIN creation: the main args handed on once the PIN is set. */
data class CreatePinFragmentArgs(val data: MainArgs?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CreatePinFragmentArgs(bundle.getSerializable("data") as MainArgs?)
    }
}
