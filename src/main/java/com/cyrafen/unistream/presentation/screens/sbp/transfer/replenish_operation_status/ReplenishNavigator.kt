package com.cyrafen.unistream.presentation.screens.sbp.transfer.replenish_operation_status

import app.navigator.Navigator

val SbpReplenishOperationStatusFragment.navigator get() = Navigator(this)
