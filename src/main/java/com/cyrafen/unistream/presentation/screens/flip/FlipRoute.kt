package com.cyrafen.unistream.presentation.screens.flip

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.placeholder.ActionFlipToIdentification
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.identification.identification_required.IdentificationRoute

/**
 * What the result screen (FlipFragment) shows for each flow that ends on it: texts, picture, the
 * button and where closing leads. Routes with a result show their failure texts when it is false.
 */
enum class FlipRoute(
    private val title: Int,
    private val failedTitle: Int?,
    private val image: Int,
    private val message: Int?,
    private val buttonName: Int?,
    private val buttonAction: Int?,
    private val closeAction: Int,
    private val grayButton: Boolean = false,
) {
    IDENTIFICATION(R.string.flip_identification_title, R.string.flip_identification_failed_title, R.drawable.pic_identification_succeed,
        R.string.flip_identification_message, R.string.button_try_again, R.id.action_flip_to_identification, R.id.action_flip_to_main),
    LOCK_CARD(R.string.flip_lock_card_title, null, R.drawable.pic_done, null, R.string.button_ok, null, R.id.action_flip_to_main),
    UNLOCK_CARD(R.string.flip_unlock_card_title, null, R.drawable.pic_done, null, R.string.button_ok, null, R.id.action_flip_to_main),
    MAKE_NEW_CARD(R.string.flip_make_new_card_title, null, R.drawable.pic_done, R.string.flip_make_new_card_message,
        R.string.button_to_main, R.id.action_flip_to_main, R.id.action_flip_to_main),
    FAILED_CONFIRM_VIRTUAL_CARD(R.string.flip_failed_confirm_virtual_card_title, null, R.drawable.pic_error,
        R.string.flip_failed_confirm_virtual_card_message, R.string.button_contact_support, R.id.action_flip_to_support,
        R.id.action_flip_to_main, true),
    EDIT_TRANSFER(R.string.flip_edit_transfer_title, R.string.flip_edit_transfer_failed_title, R.drawable.pic_done, null,
        null, null, R.id.action_flip_to_main),
    NO_BANK_ACCOUNTS_MAIN(R.string.flip_no_bank_accounts_title, null, R.drawable.ic_card, R.string.flip_no_bank_accounts_message,
        R.string.button_make_card, R.id.action_flip_to_card_type, R.id.action_flip_to_main),
    NO_BANK_ACCOUNTS_SETTINGS(R.string.flip_no_bank_accounts_title, null, R.drawable.ic_card, R.string.flip_no_bank_accounts_message,
        R.string.button_make_card, R.id.action_flip_to_card_type, R.id.action_flip_to_profile);

    /** The outcome of the flow, for routes that can fail; null where there is none. */
    var result: Boolean? = null

    /** Set by a flow that must return somewhere other than this route's own close target. */
    var closeDestination: NavDirections? = null

    /** Identification: whether it is still required and the route the form was opened with. */
    var identificationRequired: Boolean? = null
    var identificationRoute: IdentificationRoute? = null

    fun setIdentificationSetting(required: Boolean, route: IdentificationRoute?) {
        identificationRequired = required
        identificationRoute = route
    }

    val titleRes: Int? get() = if (result == false && failedTitle != null) failedTitle else title
    val imageRes: Int? get() = if (result == false) R.drawable.pic_error else image
    val messageRes: Int? get() = message
    val buttonNameRes: Int? get() = buttonName
    /** Identification's "try again" takes back the route the form was opened with (the form reads it there). */
    val buttonNavRes: NavDirections? get() = buttonAction?.let { action -> identificationRoute?.let(::ActionFlipToIdentification) ?: ActionOnlyNavDirections(action) }
    val closeNav: NavDirections get() = closeDestination ?: ActionOnlyNavDirections(closeAction)

    fun isGrayButton(): Boolean = grayButton
}
