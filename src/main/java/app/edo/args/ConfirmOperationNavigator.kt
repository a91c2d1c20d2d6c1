/*
 * When the slide button completes, navigates from the confirmation screen to the SMS step, passing
 * the push id from the fragment's arguments.
 */
package app.edo.args

import app.slidebutton.OnSlideCompleteListener
import com.cyrafen.unistream.presentation.screens.edo.EdoConfirmOperationFragment

class ConfirmOperationNavigator(
    private val toNavigateFragment: EdoConfirmOperationFragment
) : OnSlideCompleteListener {

    override fun onSlideComplete() {
        val operationPushId = toNavigateFragment.args.pushId
        toNavigateFragment.navigateTo(EdoConfirmToSmsAction(operationPushId))
    }

}
