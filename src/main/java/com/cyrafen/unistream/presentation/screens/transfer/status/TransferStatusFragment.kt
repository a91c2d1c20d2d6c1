package com.cyrafen.unistream.presentation.screens.transfer.status

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.FileProvider
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import app.binding.LabeledFormBinding
import app.ext.setVisible
import app.handlers.ClickHandler
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.domen.model.OperationState
import org.koin.androidx.viewmodel.ext.android.viewModel
import transfer.TransferStatusFragmentArgs
import transfer.TransferStatusViewModel
import ui.dialog.AfterTransferBannerDialog
import ui.dialog.FragmentClickListener
import util.formatAmount

/**
 * The sent transfer's result: its state and details, its bill, and on closing the rating offer or
 * the after-transfer banner.
 */
class TransferStatusFragment : BaseBindingFragment<TransferStatusViewModel, LabeledFormBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
        const val CLINIT = 0
        /** Kinds of the shared click handlers: any kind past their own branches reaches this screen. */
        private const val CLOSE_KIND = 22
        private const val BILL_KIND = 15
        private const val COPY_KIND = 12
    }

    val operationStore: TransferStatusFragmentArgs by navArgs()

    override val viewModel: TransferStatusViewModel by viewModel()

    override fun isAdjustResize(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LabeledFormBinding {
        val view = inflater.inflate(R.layout.fragment_transfer_status, container, false)
        fun <T : View> find(id: Int): T = view.requireViewById(id)
        return LabeledFormBinding(
            view as CoordinatorLayout, find(R.id.statusTitleView), find(R.id.amountView), find(R.id.feeView),
            find(R.id.totalView), find(R.id.backButton), find(R.id.recipientView), find(R.id.countryView),
            find(R.id.withdrawAmountView), find(R.id.rateView), find(R.id.senderView), find(R.id.cardView),
            find(R.id.dateView), find(R.id.phoneView), find(R.id.billButton), find(R.id.bankView),
            find(R.id.accountView), find(R.id.ibanView), find(R.id.purposeView), find(R.id.emailView),
            find(R.id.documentView), find(R.id.closeButton), find(R.id.contractNumberView),
            find(R.id.statusImageView), find(R.id.statusMessageView), find(R.id.transferStatusToolbar)
        )
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        val operation = operationStore.operation
        with(binding) {
            appBar.setNavigationClickListener(PopBackStackAction(this@TransferStatusFragment))
            iconImage.setImageResource(operation.state.drawableRes)
            titleText.setText(operation.state.nameRes)
            footerText.text = operation.recipientCountry.operationStatusText
            // Amounts formatted from the numbers, as the operation details screen shows them.
            fieldOne.text = (operation.totalSourceCurrencyAmount - operation.sourceCurrencyFee).formatAmount(true, operation.sourceCurrencyCode)
            fieldTwo.text = operation.sourceCurrencyFee.formatAmount(true, operation.sourceCurrencyCode)
            fieldThree.text = operation.totalSourceCurrencyAmount.formatAmount(true, operation.sourceCurrencyCode)
            fieldFour.text = operation.recipientNameByType
            fieldFive.text = operation.recipientCountry.title
            // A credit repayment or a mobile top-up has no recipient or country: their rows go.
            fieldFour.setVisible(fieldFour.text.isNotBlank())
            fieldFive.setVisible(fieldFive.text.isNotBlank())
            fieldSix.text = operation.recipientCurrencyAmount.formatAmount(true, operation.recipientCurrencyCode)
            contractNumberView.text = operation.controlTransactionNumber
            contractNumberView.setOnClickListener(app.valdalor.ClickHandler(this@TransferStatusFragment, COPY_KIND, this))
            actionButtonOne.setOnClickListener(FragmentClickListener(BILL_KIND, this@TransferStatusFragment))
            actionButtonTwo.setOnClickListener(ClickHandler(CLOSE_KIND, this@TransferStatusFragment))
        }
        // A finished transfer is counted once per screen; the second one brings the rating offer.
        if (operation.state == OperationState.FINISHED && !viewModel.isCompleted) {
            viewModel.isCompleted = true
            viewModel.preferences.successTransferCount++
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.billFile.observe(viewLifecycleOwner) { file ->
            file ?: return@observe
            val uri = FileProvider.getUriForFile(requireActivity(), "${requireContext().packageName}.provider", file)
            val intent = Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, getString(R.string.transfer_status_bill)))
        }
    }

    /** After the rating offer (or without it): the operation's banner if it has one, else back. */
    fun handleAfterOperation(operation: Operation) {
        val banner = operation.afterOperationBanners.firstOrNull()
        if (banner == null) {
            PopBackStackAction(this).invoke()
            return
        }
        AfterTransferBannerDialog().also {
            it.banner = banner
            it.onSelected = UrlOpenHandler(this)
            it.onDismiss = PopBackStackAction(this)
        }.show(parentFragmentManager, AfterTransferBannerDialog::class.java.name)
    }
}
