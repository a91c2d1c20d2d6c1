/*
 * Formats an operation type as a list label, its name after a dash and space.
 */
package app.map.location

import com.cyrafen.unistream.domen.model.TransferPointOperationType

object OperationTypeLabelFormatter : (TransferPointOperationType) -> String {

    override fun invoke(operationType: TransferPointOperationType): String {
        return "- ${operationType.name}"
    }

}
