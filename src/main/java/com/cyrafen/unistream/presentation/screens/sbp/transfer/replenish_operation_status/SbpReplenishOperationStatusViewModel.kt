package com.cyrafen.unistream.presentation.screens.sbp.transfer.replenish_operation_status

import app.base.BaseSbpViewModel
import app.core.support.MutableLiveEvent
import com.cyrafen.unistream.domen.model.SbpOperation
import com.cyrafen.unistream.domen.model.SbpOperationState
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs

/**
 * Shows a replenishment from another bank: its state as it came, then again once the server has
 * settled it (completed or rejected).
 */
class SbpReplenishOperationStatusViewModel(val operationData: SbpTransferArgs) : BaseSbpViewModel() {

    val operationChanges = MutableLiveEvent<SbpOperation>()

    init {
        operationData.operation?.let { operation ->
            operationChanges.value = operation
            if (operation.state in PENDING) launch {
                checkOperationsStatus(operation) { it?.state in PENDING }?.value?.let { operationChanges.value = it }
            }
        }
    }

    private companion object {
        val PENDING = setOf(SbpOperationState.NEW, SbpOperationState.ACCEPTED, SbpOperationState.CONFIRMED)
    }
}
