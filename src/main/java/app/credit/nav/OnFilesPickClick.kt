/*
 * Click handler that ignores the clicked view and starts file selection through the fragment's
 * fileManager.
 */
package app.credit.nav

import android.view.View
import com.cyrafen.unistream.presentation.screens.credit.sender.CreditSenderFragment

class OnFilesPickClick(val fragment: CreditSenderFragment) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        fragment.fileManager.getFiles()
    }
}
