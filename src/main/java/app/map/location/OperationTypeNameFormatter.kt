/*
 * Prefixes an operation type's name with "- ", the same text OperationTypeLabelFormatter gives.
 */
package app.map.location

import com.cyrafen.unistream.domen.model.TransferPointOperationType

object OperationTypeNameFormatter : (TransferPointOperationType) -> String {

    override fun invoke(operationType: TransferPointOperationType): String {
        return "- ${operationType.name}"
    }

}
