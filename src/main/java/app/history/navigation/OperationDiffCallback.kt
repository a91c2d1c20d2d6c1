/*
 * Compares an old and a new list of operations so that only changed rows are rebound. All methods
 * index into oldItems and newItems, inherited from ItemDiffCallback, using positions below the two
 * sizes reported here. Rows are matched by id alone. A matched row counts as changed only when a
 * compared field or its month-heading result differs. The long && chain stops at the first
 * differing field. Fields such as recipientCountry, paymentDetails or afterOperationBanners are
 * compared with their own type's equals, so a type without its own equals compares by reference.
 */
package app.history.navigation

import app.base.ItemDiffCallback
import com.cyrafen.unistream.domen.model.Operation

/**
 * Holds no state of its own; every answer comes from the two inherited lists at the time of the
 * call.
 */
class OperationDiffCallback : ItemDiffCallback<Operation>() {
    /**
     * Bounds every old position passed to the comparisons. An empty old list gives 0, so no old
     * position is valid and no old row can match.
     */
    override fun getOldListSize(): Int = oldItems.size

    /**
     * Bounds every new position in the same way. For example, 25 new items allow positions 0 to
     * 24.
     */
    override fun getNewListSize(): Int = newItems.size

    /**
     * An operation keeps its row while its id is unchanged, even if its place in the list moved.
     * Only such pairs reach areContentsTheSame. headsMonth is given the whole list and a position,
     * so its result can change when neighbouring rows are inserted or removed, even if the
     * operation itself is unchanged.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldItems[oldItemPosition].id == newItems[newItemPosition].id

    /**
     * Only the fields listed here are compared with ==. A change in any other field leaves the row
     * as it was bound, so a field newly shown by OperationViewHolder must be added here for the
     * row to refresh. One differing field is enough to rebind: a state change from pending to
     * done, with every other value equal, redraws that row only. Whether the row heads its month
     * is compared too, as it changes with the other rows.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition].controlTransactionNumber == newItems[newItemPosition].controlTransactionNumber
                    && oldItems[oldItemPosition].sourceFirstName == newItems[newItemPosition].sourceFirstName
                    && oldItems[oldItemPosition].sourceMiddleName == newItems[newItemPosition].sourceMiddleName
                    && oldItems[oldItemPosition].sourceLastName == newItems[newItemPosition].sourceLastName
                    && oldItems[oldItemPosition].sourceCurrencyFee == newItems[newItemPosition].sourceCurrencyFee
                    && oldItems[oldItemPosition].sourceCurrencyCode == newItems[newItemPosition].sourceCurrencyCode
                    && oldItems[oldItemPosition].totalSourceCurrencyAmount == newItems[newItemPosition].totalSourceCurrencyAmount
                    && oldItems[oldItemPosition].patentOwnerFirstName == newItems[newItemPosition].patentOwnerFirstName
                    && oldItems[oldItemPosition].patentOwnerMiddleName == newItems[newItemPosition].patentOwnerMiddleName
                    && oldItems[oldItemPosition].patentOwnerLastName == newItems[newItemPosition].patentOwnerLastName
                    && oldItems[oldItemPosition].recipientFirstName == newItems[newItemPosition].recipientFirstName
                    && oldItems[oldItemPosition].recipientMiddleName == newItems[newItemPosition].recipientMiddleName
                    && oldItems[oldItemPosition].recipientLastName == newItems[newItemPosition].recipientLastName
                    && oldItems[oldItemPosition].recipientCurrencyAmount == newItems[newItemPosition].recipientCurrencyAmount
                    && oldItems[oldItemPosition].recipientCurrencyCode == newItems[newItemPosition].recipientCurrencyCode
                    && oldItems[oldItemPosition].recipientCountry == newItems[newItemPosition].recipientCountry
                    && oldItems[oldItemPosition].usedFavoriteCard == newItems[newItemPosition].usedFavoriteCard
                    && oldItems[oldItemPosition].state == newItems[newItemPosition].state
                    && oldItems[oldItemPosition].operationDate == newItems[newItemPosition].operationDate
                    && oldItems[oldItemPosition].error == newItems[newItemPosition].error
                    && oldItems[oldItemPosition].email == newItems[newItemPosition].email
                    && oldItems[oldItemPosition].phoneCountryId == newItems[newItemPosition].phoneCountryId
                    && oldItems[oldItemPosition].bankTitle == newItems[newItemPosition].bankTitle
                    && oldItems[oldItemPosition].bankId == newItems[newItemPosition].bankId
                    && oldItems[oldItemPosition].additionalRequirement == newItems[newItemPosition].additionalRequirement
                    && oldItems[oldItemPosition].type == newItems[newItemPosition].type
                    && oldItems[oldItemPosition].paymentType == newItems[newItemPosition].paymentType
                    && oldItems[oldItemPosition].inn == newItems[newItemPosition].inn
                    && oldItems[oldItemPosition].oktmo == newItems[newItemPosition].oktmo
                    && oldItems[oldItemPosition].phone == newItems[newItemPosition].phone
                    && oldItems[oldItemPosition].canBeUpdated == newItems[newItemPosition].canBeUpdated
                    && oldItems[oldItemPosition].smsConfirmationState == newItems[newItemPosition].smsConfirmationState
                    && oldItems[oldItemPosition].beneficiaryType == newItems[newItemPosition].beneficiaryType
                    && oldItems[oldItemPosition].iban == newItems[newItemPosition].iban
                    && oldItems[oldItemPosition].beneficiary == newItems[newItemPosition].beneficiary
                    && oldItems[oldItemPosition].beneficiaryFirstName == newItems[newItemPosition].beneficiaryFirstName
                    && oldItems[oldItemPosition].beneficiaryMiddleName == newItems[newItemPosition].beneficiaryMiddleName
                    && oldItems[oldItemPosition].beneficiaryLastName == newItems[newItemPosition].beneficiaryLastName
                    && oldItems[oldItemPosition].paymentDetails == newItems[newItemPosition].paymentDetails
                    && oldItems[oldItemPosition].afterOperationBanners == newItems[newItemPosition].afterOperationBanners
                    && oldItems.headsMonth(oldItemPosition) == newItems.headsMonth(newItemPosition)
}
