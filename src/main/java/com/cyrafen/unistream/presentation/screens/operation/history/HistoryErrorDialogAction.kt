/*
 * Shows the history screen's error dialog; a null throwable message becomes an empty string before
 * it is localized.
 */
package com.cyrafen.unistream.presentation.screens.operation.history

import com.cyrafen.unistream.R
import app.ext.localizeError
import app.ext.showAlertDialog

internal fun HistoryFragment.showErrorDialog(e: Throwable) {
    requireContext().showAlertDialog(
        title = getString(R.string.title_error),
        message = requireContext().localizeError(e.message.orEmpty()),
        positiveRes = R.string.button_ok
    )
}
