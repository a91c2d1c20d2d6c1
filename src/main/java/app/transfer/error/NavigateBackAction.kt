package app.transfer.error

import androidx.navigation.fragment.findNavController
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferErrorFragment

class NavigateBackAction(private val fragment: TransferErrorFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
