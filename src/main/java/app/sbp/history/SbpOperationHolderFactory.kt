/*
 * Wraps an inflated row binding in an SbpOperationViewHolder for the adapter.
 */
package app.sbp.history

import app.binding.SbpOperationItemBinding

object SbpOperationHolderFactory : (SbpOperationItemBinding) -> SbpOperationViewHolder {
    override fun invoke(binding: SbpOperationItemBinding) =
        SbpOperationViewHolder(binding)
}
