/*
 * Routes clicks from many screens through one View.OnClickListener: kind picks a branch, and each
 * branch casts owner and argument to the types it expects. Nothing is checked when the handler is
 * built, so a wrong pairing only fails with ClassCastException on click. Most branches open a
 * dialog on the owner's fragment manager and hand it a listener that writes the result back to the
 * owner; the rest copy, share, open a link or reset state. Any kind outside 0 to 11, negatives
 * included, lands in the final branch.
 */
package app.valdalor

import android.view.View
import app.binding.ColorMessageBinding
import app.binding.FragmentTransferAmountBinding
import app.binding.LabeledFormBinding
import app.binding.TextInputBinding
import app.binding.TransferBinding
import app.dialog.input.SortCodeInputDialog
import app.dialog.input.TextInputDialog
import app.ext.copyWithCopiedToast
import app.ext.formatWorkingSchedule
import app.ext.openLink
import app.ext.shareText
import app.map.location.OperationTypeNameFormatter
import app.select.SelectDialog
import app.ui.listeners.BankAccountSelectDialog
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.domen.model.EdoDocument
import com.cyrafen.unistream.domen.model.SbpOperation
import com.cyrafen.unistream.domen.model.TransferPoint
import com.cyrafen.unistream.domen.model.User
import com.cyrafen.unistream.domen.model.request.AmountType
import com.cyrafen.unistream.presentation.root.RootActivity
import com.cyrafen.unistream.presentation.screens.card.confirm_virtual_card.code_word.VirtualCardCodeWordFragment
import com.cyrafen.unistream.presentation.screens.operation.detail.OperationDetailsFragment
import com.cyrafen.unistream.presentation.screens.points.map.PointsMapFragment
import com.cyrafen.unistream.presentation.screens.profile.main.ProfileFragment
import com.cyrafen.unistream.presentation.screens.profile.main.LanguageSelectHandler
import com.cyrafen.unistream.presentation.screens.sbp.select_available_banks.SbpSelectAvailableBanksFragment
import com.cyrafen.unistream.presentation.screens.sbp.select_available_banks.BankAccountSelectHandler
import com.cyrafen.unistream.presentation.screens.sbp.transfer.replenish_operation_status.SbpReplenishOperationStatusFragment
import com.cyrafen.unistream.presentation.screens.transfer.amount.TransferAmountFragment
import com.cyrafen.unistream.presentation.screens.transfer.amount.ResetPromoCodeState
import com.cyrafen.unistream.presentation.screens.transfer.main.TransferFragment
import com.cyrafen.unistream.presentation.screens.transfer.main.TransferPointListener
import com.cyrafen.unistream.domen.model.BankAccountWithBalance
import com.cyrafen.unistream.presentation.screens.transfer.status.TransferStatusFragment
import countrypicker.CountryPickerDialog.CountryPickerLauncher
import transferpoint.TransferPointDialog
import ui.dialog.CardAdditionalDialog
import java.io.File

// Shared click listener: kind selects the action and the types of owner and argument.
internal class ClickHandler(val owner: Any, val kind: Int, val argument: Any?) : View.OnClickListener {

    /**
     * Fixes kind 7 for the bank-account picker, with the fragment as owner and the accounts as
     * argument.
     */
    constructor(accounts: List<*>, fragment: SbpSelectAvailableBanksFragment) : this(fragment, 7, accounts)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Set up by CountryFieldView.bindCountries; the view's context must be a
                // RootActivity, or the cast throws.
                val fieldView = owner as CountryFieldView
                // Generic casts are unchecked, so only "is a List" is verified here and bad
                // elements fail later, where they are used.
                val countries = argument as List<Country>
                val supportFragmentManager = (fieldView.context as RootActivity).supportFragmentManager
                val title = fieldView.binding.root.resources.getString(R.string.personal_data_registration_country)
                // The picker preselects the current country, and CountrySelectionHandler writes
                // the choice back into the field.
                CountryPickerLauncher.show(supportFragmentManager, title, countries, fieldView.selectedCountry, CountrySelectionHandler(fieldView))
            }

            1 -> {
                val dialog = owner as CardAdditionalDialog
                val value = argument as String
                dialog.requireContext().copyWithCopiedToast(value)
            }

            2 -> {
                val dialog = owner as SortCodeInputDialog
                // The text is read at click time, so the callback gets whatever the user typed.
                val binding = argument as TextInputBinding
                val onConfirm = dialog.onResult
                if (onConfirm != null) {
                    // The callback runs before dismiss, and the dialog closes even when no
                    // callback is set.
                    onConfirm.invoke(binding.inputField.text.toString())
                }
                dialog.dismiss()
            }

            3 -> {
                val fragment = owner as VirtualCardCodeWordFragment
                val binding = argument as ColorMessageBinding
                val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                val title = fragment.getString(R.string.virtual_card_code_word_label)
                // The dialog starts from the text the screen currently shows.
                val defaultValue = binding.titleView.text.toString()
                val regex = VirtualCardCodeWordFragment.codeWordValidator
                val conditions = fragment.getString(R.string.virtual_card_code_word_conditions, "30")
                val onCodeWordEntered = VirtualCardCodeWordFragment.CodeWordTextListener(binding, fragment)
                if (supportFragmentManager != null) {
                    // Every property is set before show, so the dialog has its title, validator
                    // and result listener when it appears.
                    val dialog = TextInputDialog()
                    dialog.title = title
                    dialog.errorText = conditions
                    dialog.defaultValue = defaultValue
                    dialog.validator = regex
                    dialog.onResult = onCodeWordEntered
                    dialog.show(supportFragmentManager, TextInputDialog::class.java.name)
                }
            }

            4 -> {
                val fragment = owner as OperationDetailsFragment
                val document = argument as EdoDocument
                val id = document.id
                // The path is the cache dir plus the id and ".pdf", for example id 42 gives
                // "42.pdf". Building the File object creates nothing on disk, and the view model
                // receives both id and target.
                val file = File(fragment.requireActivity().cacheDir, "$id.pdf")
                fragment.viewModel.getEdoDocument(id, file)
            }

            5 -> {
                val fragment = owner as PointsMapFragment
                val point = argument as TransferPoint
                val title = fragment.getString(R.string.operation_detail_share)
                // Sections are separated by blank lines: name, address, phone, schedule,
                // currencies, operations. The last section has no trailing blank line.
                val text = buildString {
                    append(point.name).append("\n\n")
                    append(fragment.getString(R.string.map_address) + "\n" + point.address).append("\n\n")
                    append(fragment.getString(R.string.map_phone) + "\n" + point.phone).append("\n\n")
                    val workTime = fragment.getString(R.string.map_work_time)
                    val context = fragment.requireContext()
                    append(workTime + "\n" + context.formatWorkingSchedule(point.workingSchedule)).append("\n\n")
                    val currencies = StringBuilder().append(fragment.getString(R.string.map_currencies)).append('\n')
                    // Blank currency entries are dropped before joining, for example "USD", " ",
                    // "EUR" becomes "USD, EUR".
                    append(currencies.append(point.currencies.filter { !it.isBlank() }.joinToString(", ")).toString())
                        .append("\n\n")
                    val operations = StringBuilder().append(fragment.getString(R.string.map_operations)).append('\n')
                    append(
                        operations.append(
                            point.operations.filter { !it.name.isBlank() }
                                .joinToString("\n", transform = OperationTypeNameFormatter)
                        ).toString()
                    )
                }
                fragment.shareText(title, text)
            }

            6 -> {
                val fragment = owner as ProfileFragment
                val user = argument as User?
                val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                // The title is the generic input title with the inn label put into it.
                val title = fragment.getString(R.string.title_input, fragment.getString(R.string.inn))
                // When there is no user, the dialog starts empty.
                val inn = user?.inn ?: ""
                // Accepts exactly 10 or 12 characters of any kind; the empty alternative never
                // passes, as the dialog rejects blank text. Example: "1234567890" passes, 11 fail.
                val regex = Regex("(^(.){10}$)|(^(.){12}$)|(^(.){0}$)")
                val errorMessage = fragment.getString(R.string.profile_inn_error)
                // The accepted text goes to LanguageSelectHandler for this fragment.
                TextInputDialog.show(supportFragmentManager, title, errorMessage, inn, regex, LanguageSelectHandler(fragment))
            }

            7 -> {
                val list = argument as List<BankAccountWithBalance>
                val fragment = owner as SbpSelectAvailableBanksFragment
                // An empty list makes the click do nothing, so no empty picker is shown.
                if (!list.isEmpty()) {
                    val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                    val title = fragment.getString(R.string.sbp_select_available_banks_write_off_account)
                    BankAccountSelectDialog.show(supportFragmentManager, title, list, null, onAccountSelected = BankAccountSelectHandler(fragment))
                }
            }

            8 -> {
                val fragment = owner as SbpReplenishOperationStatusFragment
                val operation = argument as SbpOperation
                // The link comes from the operation captured when the listener was created, not
                // from any later state.
                fragment.requireContext().openLink(operation.checkAgreementLink)
            }

            9 -> {
                val fragment = owner as TransferAmountFragment
                val binding = argument as FragmentTransferAmountBinding
                val viewModel = fragment.viewModel
                // The order is reset the promo state, request the fee again, then clear the
                // visible promo field.
                viewModel.promoCodeData.updateWith(ResetPromoCodeState)
                viewModel.getFee(AmountType.WITHDRAW_AMOUNT, false)
                binding.promoCodeView.setText("")
            }

            10 -> {
                val fragment = owner as TransferFragment
                val binding = argument as TransferBinding
                val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                val title = fragment.getString(R.string.transfer_purpose)
                // The selectable purposes come from viewModel.errors, and the current
                // operationPurpose is shown as selected.
                val purposes: List<String> = fragment.viewModel.errors
                val selectedPurpose = fragment.viewModel.operationPurpose
                // The setter gets the binding so that it can update the screen when a purpose is
                // picked.
                val onPurposeSelected = TransferFragment.OperationPurposeSetter(fragment, binding)
                if (supportFragmentManager != null) {
                    val dialog = SelectDialog()
                    dialog.title = title
                    dialog.items = purposes
                    dialog.selectedValue = selectedPurpose
                    dialog.onItemSelected = onPurposeSelected
                    dialog.show(supportFragmentManager, SelectDialog::class.java.name)
                }
            }

            11 -> {
                val fragment = owner as TransferFragment
                val list = argument as List<TransferPoint>
                val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                // The selected point is read at click time, so the dialog opens on the current
                // choice.
                val point = fragment.viewModel.selectedPoint.value
                val listener = TransferPointListener(fragment)
                if (supportFragmentManager != null) {
                    val dialog = TransferPointDialog()
                    dialog.points = list
                    dialog.selectedPoint = point
                    dialog.onPointSelected = listener
                    dialog.show(supportFragmentManager, TransferPointDialog::class.java.name)
                }
            }

            else -> {
                // Reached for any kind without its own branch, and copies the contract number
                // shown on the status screen.
                val fragment = owner as TransferStatusFragment
                val binding = argument as LabeledFormBinding
                fragment.requireContext().copyWithCopiedToast(binding.contractNumberView.text)
            }
        }
    }
}
