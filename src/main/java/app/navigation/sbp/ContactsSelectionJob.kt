/*
 * Opens a contact picker over the SBP transfer screen. It loads the device contacts once and
 * starts the search with the entered recipient phone. A picked contact is written into the phone
 * field.
 */
package app.navigation.sbp

import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferFragment
import app.ui.clicklisteners.SelectContactDialog
import app.ext.getContacts

suspend inline fun SbpTransferFragment.showContactsSelection() {
  if (contacts.isEmpty()) contacts = getContacts(requireContext())
  requireActivity().supportFragmentManager?.run {
    SelectContactDialog
      .newInstance(
        contacts = contacts,
        query = viewModel.recipientPhone,
        callback = { this@showContactsSelection.binding.phoneView.setText(it) }
      ).show(this, SelectContactDialog::class.java.name)
  }
}
