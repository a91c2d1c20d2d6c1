package app.navigation.webview2

import app.base.BaseViewModel

/**
 * Holds nothing of its own; all behaviour comes from BaseViewModel.
 */
class AppViewModel() : BaseViewModel()
