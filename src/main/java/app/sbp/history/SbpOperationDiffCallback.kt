/*
 * Tells a list diff that two SBP operations are the same row when their ids match, and that the
 * row's content is unchanged when a fixed set of fields match, reading ItemDiffCallback's old and
 * new lists.
 */
package app.sbp.history

import app.base.ItemDiffCallback
import com.cyrafen.unistream.domen.model.SbpOperation

class SbpOperationDiffCallback : ItemDiffCallback<SbpOperation>() {

    override fun getOldListSize(): Int = oldItems.size
    override fun getNewListSize(): Int = newItems.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].id == newItems[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        // Fields not listed here, such as createdAt and brandName, are not compared, so a change
        // in them alone counts as unchanged content.
        return oldItem.id == newItem.id
                && oldItem.type == newItem.type
                && oldItem.state == newItem.state
                && oldItem.amount == newItem.amount
                && oldItem.currencyCode == newItem.currencyCode
                && oldItem.comment == newItem.comment
                && oldItem.antifraudState == newItem.antifraudState
                && oldItem.g3ControlNumber == newItem.g3ControlNumber
                && oldItem.recipientPhone == newItem.recipientPhone
                && oldItem.recipientFullName == newItem.recipientFullName
                && oldItem.sbpId == newItem.sbpId
                && oldItem.senderPhone == newItem.senderPhone
                && oldItem.senderFullName == newItem.senderFullName
    }
}
