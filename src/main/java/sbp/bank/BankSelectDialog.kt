/*
 * Shows a full-screen dialog anchored to the bottom, where the user picks a bank from a list that
 * a search field filters by name. The caller must set banks, onSelect and action before showing
 * it, and may set selectedBank, because setupViews reads them. setupViews builds the adapter and a
 * text watcher that resubmits either the whole list or the matches. The watcher is attached in
 * onResume and detached in onPause. Tapping a row hands the bank to onSelect and closes the
 * dialog.
 */
package sbp.bank

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.base.BindingAdapter
import app.binding.SearchListBinding
import app.binding.ItemBankBinding
import app.ext.setVisible
import app.ui.mask.TextChangeWatcher
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.SbpAction
import com.cyrafen.unistream.domen.model.SbpBank

class BankSelectDialog: BaseDialogFragment() {

    /**
     * Inflates each row without attaching it to the parent, so the list can attach it itself.
     */
    private object BankItemFactory: Function2<LayoutInflater, ViewGroup, ItemBankBinding> {

        override fun invoke(inflater: LayoutInflater, parent: ViewGroup) =
            ItemBankBinding.inflate(inflater, parent, false)
    }

    override val gravity = Gravity.BOTTOM
    override val themeResId: Int = R.style.DialogTheme_FullScreen

    private lateinit var adapter: BindingAdapter<SbpBank, ItemBankBinding>
    /**
     * Kept in a field so that onPause removes the same instance that onResume adds.
     */
    private var queryWatcher: TextChangeWatcher? = null

    lateinit var banks: List<SbpBank>
    var selectedBank: SbpBank? = null
    lateinit var onSelect: (SbpBank) -> Unit
    lateinit var action: SbpAction

    override fun onStart() {
        super.onStart()

        // Stretches the window to fill the screen in both directions, overriding the size the
        // dialog would otherwise get.
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SearchListBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // Restored by the system (after a rotation), the dialog has neither its banks nor its
        // caller's callback, so it closes; the bank field opens it again.
        if (!::onSelect.isInitialized) return dismiss()
        with(binding as SearchListBinding) {
            appBar.title =
                getString(
                    if (action == SbpAction.TRANSFER) R.string.sbp_transfer_beneficiary_bank
                    else R.string.sbp_select_bank
                )

            // Logs a different analytics event when any bank in the list is marked default.
            analytics.logInfo(if (banks.any { it.isDefault }) "SBP_transfer_bank_default" else "SBP_transfer_bank")

            // Every holder gets the full banks list and selectedBank, not the filtered list. On a
            // click the bank goes to the caller first, then the dialog closes.
            adapter = BindingAdapter(
                bindingFactory = BankItemFactory,
                holderFactory = {
                    BankViewHolder(it, banks, selectedBank)
                },
                comparator = null,
                onItemClick = { item, _ ->
                    onSelect(item)
                    dismiss()
                }
            )
            adapter.submitList(banks)

            list.adapter = adapter

            queryWatcher = TextChangeWatcher {
                val isBlank = it.isBlank()
                // A blank query, such as only spaces, restores the full list. Otherwise a bank
                // matches when its name contains the query, ignoring case.
                val newItems = if (isBlank) banks
                else banks.filter { bank -> bank.name.contains(it, true) }
                adapter.submitList(newItems)
                // The empty message appears only when a non-blank query leaves no rows.
                emptyText.setVisible(!isBlank && adapter.displayItems.isEmpty())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Detaching here means typing has no effect while the dialog is paused.
        with(binding as SearchListBinding) { searchInput.removeTextChangedListener(queryWatcher) }
    }

    override fun onResume() {
        super.onResume()
        with(binding as SearchListBinding) { searchInput.addTextChangedListener(queryWatcher) }
    }
}
