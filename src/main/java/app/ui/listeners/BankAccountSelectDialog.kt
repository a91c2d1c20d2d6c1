package app.ui.listeners

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.base.BaseDialogFragment
import app.base.BindingAdapter
import app.binding.DialogSbpSelectBankAccountBinding
import app.binding.DelimiterBinding2
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.BankAccountWithBalance

class BankAccountSelectDialog : BaseDialogFragment() {

    private var selectedAccount: BankAccountWithBalance? = null
    private var onAccountSelected: ((BankAccountWithBalance) -> Unit)? = null

    private var label: String? = ""
    private var accounts: List<BankAccountWithBalance> = emptyList()
    private var showFullNumbers = true

    override val gravity: Int = Gravity.BOTTOM

    override val themeResId: Int = R.style.DialogTheme_Bottom

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return DialogSbpSelectBankAccountBinding.inflate(inflater, parent, false)
    }

    override fun setupViews() {
        (binding as DialogSbpSelectBankAccountBinding).apply {
            analytics.logEvent("SBP_transfer_choose_amount")
            labelView.text = label
            val adapter = BindingAdapter(
                { inflater: LayoutInflater, parent: ViewGroup ->
                    DelimiterBinding2.inflate(inflater, parent, false)
                },
                { itemBinding: DelimiterBinding2 ->
                    BankAccountViewHolder(itemBinding, selectedAccount, showFullNumbers)
                },
                null,
                { item: BankAccountWithBalance, _: Int ->
                    onAccountSelected?.invoke(item)
                    // The callback runs before the dialog is dismissed.
                    dismiss()
                }
            )
            adapter.submitList(accounts)
            accountsView.adapter = adapter
        }
    }

    companion object Launcher {
        const val DEFAULT_VALUE = 0

        /**
         * An unshown dialog listing all the given accounts; the caller shows it.
         */
        fun newInstance(accounts: List<BankAccountWithBalance>,
                        selectedAccount: BankAccountWithBalance?,
                        selectedAccountHandler: (BankAccountWithBalance) -> Unit) =
            BankAccountSelectDialog().apply {
                this.accounts = accounts
                this.selectedAccount = selectedAccount
                this.onAccountSelected = selectedAccountHandler
            }

        /**
         * Returns null and shows nothing when manager is null.
         */
        fun show(manager: FragmentManager?,
                 label: String?,
                 accounts: List<BankAccountWithBalance>,
                 selectedAccount: BankAccountWithBalance? = null,
                 onlyRub: Boolean = true,
                 showFullNumbers: Boolean = true,
                 onAccountSelected: ((BankAccountWithBalance) -> Unit)? = null) =
            manager?.let {
                // The state is set on the instance before show, so setupViews reads these fields.
                BankAccountSelectDialog().apply {
                    this.label = label
                    this.showFullNumbers = showFullNumbers
                    this.accounts = if (onlyRub) {
                        // By default only accounts whose balance currency is RUB are listed.
                        // Accounts with a null balance are dropped.
                        accounts.filter { it.balance?.currencyCode == "RUB" }
                    } else {
                        accounts
                    }
                    this.selectedAccount = selectedAccount
                    this.onAccountSelected = onAccountSelected
                }.show(it, BankAccountSelectDialog::class.java.name)
            }
    }
}
