/*
 * Calls popBackStack on the result of q_2.o for the code-word fragment it was given.
 */
package app.navigation.virtualcard

import androidx.activity.q_2
import com.cyrafen.unistream.presentation.screens.card.confirm_virtual_card.code_word.VirtualCardCodeWordFragment

class NavigateBackAction(private val fragment: VirtualCardCodeWordFragment):()->Unit {
    override fun invoke() {
        q_2.o(fragment).popBackStack()
    }

}
