package app.navigator

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ext.openLink
import com.cyrafen.unistream.domen.model.SbpOperation

/** Moves a screen makes outside its navigation actions. */
class Navigator(private val fragment: Fragment) {
    fun routeBack() = fragment.findNavController().popBackStack()

    /** Opens the operation's agreement check page in the browser. */
    fun toAgreementCheck(operation: SbpOperation) = fragment.requireContext().openLink(operation.checkAgreementLink)
}
