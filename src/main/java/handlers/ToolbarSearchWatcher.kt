package handlers

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.cyrafen.unistream.presentation.custom.app_bar.UniToolbar

/** Shows the toolbar's clear button only while the search field holds text. */
class ToolbarSearchWatcher(private val toolbar: UniToolbar) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        toolbar.clearSearchButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
