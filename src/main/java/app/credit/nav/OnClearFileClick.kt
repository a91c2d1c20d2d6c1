/*
 * Clears the view model's documentFile; createOperationCoroutine then hands the document use case
 * null.
 */
package app.credit.nav

import android.view.View
import com.cyrafen.unistream.presentation.screens.credit.sender.CreditSenderFragment

class OnClearFileClick(val fragment: CreditSenderFragment) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        fragment.viewModel.documentFile.value = null
    }
}
