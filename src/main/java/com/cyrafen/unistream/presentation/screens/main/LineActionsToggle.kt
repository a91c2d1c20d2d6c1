package com.cyrafen.unistream.presentation.screens.main

import util.orFalse

// Flips the visibility of the line actions block
val toggleLineActions: (MainViewModel.MainUiState?) -> Unit = { state ->
    if (state != null) {
        // Each call inverts the current value; a null state is ignored.
        state.showLineActions = !state.showLineActions.orFalse()
    }
}
