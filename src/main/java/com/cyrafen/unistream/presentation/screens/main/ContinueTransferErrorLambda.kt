/*
 * Suspend callback that shows an error alert over the main fragment. The alert has a fixed title,
 * a localized form of the throwable's message and one OK button.
 */
package com.cyrafen.unistream.presentation.screens.main

import com.cyrafen.unistream.R
import app.ext.localizeError
import app.ext.showAlertDialog
import kotlinx.coroutines.CoroutineScope

internal class ContinueTransferErrorLambda(private val fragment: MainFragment, private val error: Throwable) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null message becomes an empty string before localizing. The scope argument is never
        // used.
        fragment.requireContext().showAlertDialog(fragment.getString(R.string.title_error),
                fragment.requireContext().localizeError(error.message.orEmpty()),
                positiveRes = R.string.button_ok)
    }
}
