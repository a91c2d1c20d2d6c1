/*
 * Shows a read-only confirmation form for one EDO operation, opened with the push id from
 * navigation arguments, with checkboxes and a slide button for confirming. createBinding inflates
 * the layout and gathers its views into a FormScreenBinding. setupView wires the click, slide,
 * checkbox and back handlers, and observeViewModel fills the form whenever operationDetails emits.
 * After filling, a branch per operation type hides fields and retitles some; for two types it also
 * reorders children of extraContainer using the two positional helpers at the end. On each return
 * to the screen, onResume pushes three view-model flags back into the checkboxes.
 */
package com.cyrafen.unistream.presentation.screens.edo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.activity.r_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import app.ui.actions.SwitchCheckListener
import app.clicks.ClickDispatcher
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.EdoOperationType
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar
import com.cyrafen.unistream.presentation.custom.slidable_button.SlideButton
import com.cyrafen.unistream.presentation.custom.unifields.UniInputLayout
import app.binding.FormScreenBinding
import app.edo.args.BackPressAction
import app.edo.args.BackPressCallback
import app.edo.args.ConfirmOperationNavigator
import app.edo.args.EdoConfirmOperationArgs
import app.edo.args.EdoConfirmOperationViewModel
import app.ext.fadeVisibility
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import strings.StringUtils

/**
 * Every method below reaches its state through the base class's viewModel and binding members,
 * typed by the two parameters given here.
 */
class EdoConfirmOperationFragment :
    BaseBindingFragment<EdoConfirmOperationViewModel, FormScreenBinding>() {

    /**
     * Read lazily from the fragment's arguments on first access. navArgs throws if the fragment
     * was started without arguments, so the first access to viewModel, which reads pushId, has the
     * same requirement.
     */
    val args by navArgs<EdoConfirmOperationArgs>()

    /**
     * Returns false to the base class's resize hook; what that changes is decided in the base
     * class.
     */
    override fun isAdjustResize(): Boolean = false

    /**
     * Koin creates the view model on first access and passes args.pushId to its definition as the
     * only injected parameter.
     */
    override val viewModel: EdoConfirmOperationViewModel by viewModel {
        parametersOf(args.pushId)
    }

    /**
     * Inflates without attaching to container, leaving the fragment machinery to add the root
     * later. Each lookup is cast to a concrete widget class, so a view with the right id but
     * another class fails here with ClassCastException rather than at first use. The first missing
     * id aborts the whole binding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FormScreenBinding {
        val view = inflater.inflate(R.layout.fragment_edo_confirm_operation, container, false)

        // Every child is required; a missing one fails with its resource name
        fun requireChild(id: Int): View {
            // findChildViewById searches the whole subtree of the inflated root, so these ids may
            // sit at any depth, not only as direct children.
            val child: View? = ViewBindings.findChildViewById(view, id)
            return child
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }

        val cancelButton = requireChild(R.id.cancelButton) as MaterialButton
        val cancellationAmountField = requireChild(R.id.cancellationAmountField) as UniInputLayout
        val cardNumberField = requireChild(R.id.cardNumberField) as UniInputLayout
        val cardholderFullNameField = requireChild(R.id.cardholderFullNameField) as UniInputLayout
        val conditionsForMakingTransfersCheckBox =
            requireChild(R.id.conditionsForMakingTransfersCheckBox) as MaterialCheckBox
        val continueSlideButton = requireChild(R.id.continueSlideButton) as SlideButton
        val controlTransactionNumberField = requireChild(R.id.controlTransactionNumberField) as UniInputLayout
        val dateOfBirthField = requireChild(R.id.dateOfBirthField) as UniInputLayout
        val documentsField = requireChild(R.id.documentsField) as UniInputLayout
        val feeCancellationInfoTextView = requireChild(R.id.feeCancellationInfoTextView) as TextView
        val feeInfoTextView = requireChild(R.id.feeInfoTextView) as TextView
        // The scroll view is looked up and cast only as a check and is not passed to the binding.
        // The layout must still contain a NestedScrollView with this id.
        requireChild(R.id.nestedScrollView) as NestedScrollView
        val phoneNumberField = requireChild(R.id.phoneNumberField) as UniInputLayout
        val processingOfPersonalDataCheckBox =
            requireChild(R.id.processingOfPersonalDataCheckBox) as MaterialCheckBox
        val receiverCountryField = requireChild(R.id.receiverCountryField) as UniInputLayout
        val recipientAmountField = requireChild(R.id.recipientAmountField) as UniInputLayout
        val recipientCountryField = requireChild(R.id.recipientCountryField) as UniInputLayout
        val recipientFullNameField = requireChild(R.id.recipientFullNameField) as UniInputLayout
        val requisitesField = requireChild(R.id.requisitesField) as UniInputLayout
        val scrollLinearLayout = requireChild(R.id.scrollLinearLayout) as LinearLayout
        val senderDateField = requireChild(R.id.senderDateField) as UniInputLayout
        val servicePointField = requireChild(R.id.servicePointField) as UniInputLayout
        val sourceAmountField = requireChild(R.id.sourceAmountField) as UniInputLayout
        val sourceFullNameField = requireChild(R.id.sourceFullNameField) as UniInputLayout
        val subtitleCancellationInfoTextView = requireChild(R.id.subtitleCancellationInfoTextView) as TextView
        val subtitleRecipientTextView = requireChild(R.id.subtitleRecipientTextView) as TextView
        val subtitleSenderTextView = requireChild(R.id.subtitleSenderTextView) as TextView
        val transferAmountToolbar = requireChild(R.id.transferAmountToolbar) as UniAppBar
        val usingSimpleElectronicSignCheckBox =
            requireChild(R.id.usingSimpleElectronicSignCheckBox) as MaterialCheckBox

        // Arguments are positional, so their order must match the FormScreenBinding constructor
        // exactly; swapping two views of the same class compiles but wires the wrong view. The
        // root must be a CoordinatorLayout or this cast throws.
        return FormScreenBinding(
            view as CoordinatorLayout,
            cancelButton,
            cancellationAmountField,
            cardNumberField,
            cardholderFullNameField,
            conditionsForMakingTransfersCheckBox,
            continueSlideButton,
            controlTransactionNumberField,
            dateOfBirthField,
            documentsField,
            feeCancellationInfoTextView,
            feeInfoTextView,
            phoneNumberField,
            processingOfPersonalDataCheckBox,
            receiverCountryField,
            recipientAmountField,
            recipientCountryField,
            recipientFullNameField,
            requisitesField,
            scrollLinearLayout,
            senderDateField,
            servicePointField,
            sourceAmountField,
            sourceFullNameField,
            subtitleCancellationInfoTextView,
            subtitleRecipientTextView,
            subtitleSenderTextView,
            transferAmountToolbar,
            usingSimpleElectronicSignCheckBox
        )
    }

    /**
     * Runs once per view creation. Every handler receives the fragment itself rather than a
     * lambda, so each one acts on the screen through it.
     */
    override fun setupView(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            appBar.setNavigationClickListener(
                BackPressAction(
                    this@EdoConfirmOperationFragment
                )
            )
            slideButton.setOnCompleteListener(
                ConfirmOperationNavigator(
                    this@EdoConfirmOperationFragment
                )
            )

            submitButton.setOnClickListener(ClickDispatcher(10, this@EdoConfirmOperationFragment))

            // One listener instance serves all three checkboxes, so it has to tell them apart by
            // the button it receives. Setting isChecked in onResume also triggers it, but only
            // when a box's state actually changes.
            val listener =
                SwitchCheckListener(1, this@EdoConfirmOperationFragment)
            agreeCheckBox.setOnCheckedChangeListener(listener)
            newsCheckBox.setOnCheckedChangeListener(listener)
            termsCheckBox.setOnCheckedChangeListener(listener)
        }


        val backPressCallback = BackPressCallback(this)
        // Because the callback is registered against viewLifecycleOwner, it is enabled only while
        // the view is at least started and is removed when the view is destroyed. Recreating the
        // view therefore does not stack duplicate callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    /**
     * Runs after setupView, so the shared checkbox listener is already attached and fires for each
     * box whose state differs from its view-model flag. The flags are read once here, not
     * observed, so changes made while the screen stays resumed reach the boxes only on the next
     * resume.
     */
    override fun onResume() {
        super.onResume()
        with(binding) {
            agreeCheckBox.isChecked = viewModel.isProcessing
            newsCheckBox.isChecked = viewModel.isTimerFinished
            termsCheckBox.isChecked = viewModel.isDataLoaded
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // extraContainer is passed the inverse of isLoading, so the loading state and the
        // visibility of the form content always move in opposite directions.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.extraContainer.fadeVisibility(!it)
        }

        // This is the only place in the fragment that changes the slide button's enabled state; it
        // follows confirmEnabled directly.
        viewModel.confirmEnabled.observe(viewLifecycleOwner) {
            binding.slideButton.setEnable(it)
        }

        // A null emission is ignored and leaves the previous content in place. Each non-null
        // emission first fills every field, then the type branch hides and moves views. Nothing
        // here sets a view back to VISIBLE except extraInputTwo, so views hidden by one emission
        // stay hidden on the next.
        viewModel.operationDetails.observe(viewLifecycleOwner) { it ->
            it?.let {
                with(binding) {
                    phoneInput.setInputValue(it.controlTransactionNumber)
                    extraInputThree.setInputValue(it.sourceCurrencyAmountText)
                    extraInputThree.setCurrency(it.sourceCurrencyCode)
                    extraInputThree.setHelper(it.amountText)
                    countryInput.setInputValue(it.recipientCurrencyAmountText)
                    countryInput.setCurrency(it.recipientCurrencyCode)
                    countryInput.setHelper(it.withdrawAmountText)
                    // The fee text here and in errorText come from the same
                    // resource and the same feeFullInfo value.
                    hintText.setText(
                        getString(
                            R.string.edo_confirm_operation_fee_into,
                            it.getFeeFullInfo()
                        )
                    )
                    extraInputFour.setInputValue(it.senderName)
                    addressInput.setInputValue(it.identityDocument)
                    emailInput.setInputValue(it.clientBirthday)
                    cityInput.setInputValue(it.phone)
                    dateInput.setInputValue(it.recipientNameByType)
                    stateInput.setInputValue(it.recipientCountry.title)
                    docInput.setInputValue(it.requisites)
                    extraInputTwo.setInputValue(it.receiverBank)
                    // This runs before the type switch, so a branch that hides extraInputTwo
                    // wins even when receiverBank is not blank.
                    extraInputTwo.setVisibility(if (StringUtils.isBlank(it.receiverBank)) View.GONE else View.VISIBLE)
                    surnameInput.setInputValue(it.cardNumber)
                    // The cardholder field shows senderName, the same value as
                    // extraInputFour.
                    middleNameInput.setInputValue(it.senderName)
                    extraInputOne.setInputValue(r_2.v(it.operationDate, 3, 0))
                    errorText.setText(getString(R.string.edo_confirm_operation_fee_into,it.getFeeFullInfo()))
                    nameInput.setInputValue(it.recipientCurrencyAmountText)
                    nameInput.setCurrency(it.recipientCurrencyCode)
                    nameInput.setHelper(it.withdrawAmountText)
                }

                // Every branch only hides views, changes titles or moves views. Types without a
                // branch fall into else and keep the fully filled form. Example: a TRANSFER
                // emission hides eight views and leaves countryInput, extraInputThree and hintText
                // showing the values filled above.
                when (it.edoOperationType) {
                    EdoOperationType.TRANSFER -> with(binding) {
                        docInput.setVisibility(View.GONE)
                        zipInput.setVisibility(View.GONE)
                        surnameInput.setVisibility(View.GONE)
                        extraInputOne.setVisibility(View.GONE)
                        middleNameInput.setVisibility(View.GONE)
                        labelOne.setVisibility(View.GONE)
                        nameInput.setVisibility(View.GONE)
                        errorText.setVisibility(View.GONE)

                    }
                    // Unlike TRANSFER, this branch keeps errorText and surnameInput visible and
                    // hides extraInputTwo whatever receiverBank holds. The two amount fields are
                    // retitled as deposit amount and transfer amount.
                    EdoOperationType.CASH_TO_UNISTREAM_CARD -> with(binding) {
                        extraInputTwo.setVisibility(View.GONE)
                        docInput.setVisibility(View.GONE)
                        zipInput.setVisibility(View.GONE)
                        stateInput.setVisibility(View.GONE)
                        extraInputOne.setVisibility(View.GONE)
                        middleNameInput.setVisibility(View.GONE)
                        labelOne.setVisibility(View.GONE)
                        nameInput.setVisibility(View.GONE)
                        extraInputThree.setTitle(getString(R.string.edo_confirm_operation_deposit_amount))
                        countryInput.setTitle(getString(R.string.edo_confirm_operation_transfer_amount))

                    }
                    // Hides thirteen views, more than any other branch, including both fee texts
                    // hintText and errorText. extraInputFour, which holds senderName, is retitled
                    // with the recipient full name string.
                    EdoOperationType.PAYOUT_TRANSFER -> with(binding) {
                        extraInputTwo.setVisibility(View.GONE)
                        docInput.setVisibility(View.GONE)
                        stateInput.setVisibility(View.GONE)
                        dateInput.setVisibility(View.GONE)
                        labelThree.setVisibility(View.GONE)
                        labelTwo.setVisibility(View.GONE)
                        hintText.setVisibility(View.GONE)
                        surnameInput.setVisibility(View.GONE)
                        extraInputOne.setVisibility(View.GONE)
                        middleNameInput.setVisibility(View.GONE)
                        labelOne.setVisibility(View.GONE)
                        nameInput.setVisibility(View.GONE)
                        errorText.setVisibility(View.GONE)
                        extraInputFour.setTitle(getString(R.string.edo_confirm_operation_recipient_full_name))
                        extraInputThree.setTitle(getString(R.string.edo_confirm_operation_transfer_amount))

                    }
                    // Hides ten views first, then moves six. GONE children keep their index in
                    // extraContainer, so the positions computed below still count the hidden
                    // views.
                    EdoOperationType.UNISTREAM_CARD_WITHDRAW ->
                        with(binding) {
                            extraInputTwo.setVisibility(View.GONE)
                            docInput.setVisibility(View.GONE)
                            hintText.setVisibility(View.GONE)
                            labelThree.setVisibility(View.GONE)
                            extraInputFour.setVisibility(View.GONE)
                            dateInput.setVisibility(View.GONE)
                            stateInput.setVisibility(View.GONE)
                            labelOne.setVisibility(View.GONE)
                            nameInput.setVisibility(View.GONE)
                            errorText.setVisibility(View.GONE)
                            // Each move targets the view placed by the step before. Together they
                            // build one run after extraInputOne: recipient subtitle, card
                            // number, cardholder name, birth date, documents, phone. Reordering
                            // these calls changes the run.
                            moveViewToPosition(labelTwo, getViewPosition(extraInputOne))
                            moveViewToPosition(surnameInput, getViewPosition(labelTwo))
                            moveViewToPosition(middleNameInput, getViewPosition(surnameInput))
                            moveViewToPosition(
                                emailInput,
                                getViewPosition(middleNameInput)
                            )
                            moveViewToPosition(
                                addressInput,
                                getViewPosition(emailInput)
                            )
                            moveViewToPosition(cityInput, getViewPosition(addressInput))

                            extraInputThree.setTitle(
                                getString(R.string.edo_confirm_operation_transfer_amount)
                            )
                            zipInput.setTitle(
                                getString(R.string.edo_confirm_operation_receiver_country_or_city)
                            )
                        }
                    // This is the only branch that hides countryInput and the only one that leaves
                    // nameInput visible, so the recipient amount appears through nameInput
                    // instead. It also keeps labelOne and errorText visible.
                    EdoOperationType.PAYOUT_REVOKED_TRANSFER ->
                        with(binding) {
                            countryInput.setVisibility(View.GONE)
                            zipInput.setVisibility(View.GONE)
                            dateInput.setVisibility(View.GONE)
                            stateInput.setVisibility(View.GONE)
                            surnameInput.setVisibility(View.GONE)
                            middleNameInput.setVisibility(View.GONE)
                            extraInputTwo.setVisibility(View.GONE)
                            docInput.setVisibility(View.GONE)
                            labelTwo.setVisibility(View.GONE)
                            // extraInputOne is placed right after hintText, which this
                            // branch leaves visible.
                            moveViewToPosition(
                                extraInputOne,
                                getViewPosition(hintText)
                            )
                            extraInputThree.setTitle(getString(R.string.edo_confirm_operation_deposited_amount_and_currency))
                        }
                    // Hides the same views as TRANSFER, except that docInput stays visible and
                    // extraInputTwo, dateInput and stateInput are hidden as well. Requisites are
                    // therefore shown while receiverBank is not.
                    EdoOperationType.WIRE_TRANSFER ->
                        with(binding) {
                            extraInputTwo.setVisibility(View.GONE)
                            dateInput.setVisibility(View.GONE)
                            stateInput.setVisibility(View.GONE)
                            zipInput.setVisibility(View.GONE)
                            surnameInput.setVisibility(View.GONE)
                            extraInputOne.setVisibility(View.GONE)
                            middleNameInput.setVisibility(View.GONE)
                            labelOne.setVisibility(View.GONE)
                            nameInput.setVisibility(View.GONE)
                            errorText.setVisibility(View.GONE)
                        }
                    else -> {}
                }
            }

        }
    }

    /**
     * The caller computes the target index before this removal. If the moved view sat before the
     * target, removal shifts the target down one slot: with the view at 2 and the target at 5, the
     * position is 6, the target drops to 4 and the view lands at 6, two slots after it. If the
     * view sat after the target, it lands directly after it. Removing a view that is not a child
     * of extraContainer does nothing, so such a view is simply inserted.
     */
    fun moveViewToPosition(view: View, position: Int) {
        with(binding) {
            extraContainer.removeView(view)
            extraContainer.addView(view, position)
        }
    }

    // Position directly after the given view inside the scroll container
    fun getViewPosition(view: View): Int {
        // A view that is not a child of extraContainer gives indexOfChild -1, so the result is
        // 0 and the moved view goes to the top of the container.
        return binding.extraContainer.indexOfChild(view) + 1
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
