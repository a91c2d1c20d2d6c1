package com.cyrafen.unistream.app.navigation.linkaccount

import app.base.BaseViewModel

/**
 * Adds nothing; all behaviour comes from BaseViewModel.
 */
class LinkAccountViewModel : BaseViewModel()
