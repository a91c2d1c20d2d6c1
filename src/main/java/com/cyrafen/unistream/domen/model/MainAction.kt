/*
 * Defines the fixed set of main actions. Each one bundles a string id, an integer sort key, an
 * ActionCardComponent mode, and the string and drawable resource ids used to draw its card. Sort
 * keys fall into three bands: 10–12, 20–24 and 30–31. Sorting by sort keeps each band together in
 * declaration order. Only SEND_TRANSFER uses the YELLOW mode; all the others use WHITE.
 */
package com.cyrafen.unistream.domen.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.ActionCardComponent

/**
 * Every sort value and every id is distinct across the ten constants, so either one can identify a
 * constant, and sort gives a total order with no ties.
 */
enum class MainAction(
    val id: String,
    val sort: Int,
    val mode: ActionCardComponent.Mode,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val imageRes: Int
) {
    /**
     * Has the lowest sort key, 10, so it comes first when actions are sorted ascending. Its YELLOW
     * mode sets it apart from the rest.
     */
    SEND_TRANSFER(
        id = "send_transfer",
        sort = 10,
        mode = ActionCardComponent.Mode.YELLOW,
        titleRes = R.string.main_send_transfer,
        descriptionRes = R.string.main_send_transfer_info,
        imageRes = R.drawable.ic_swap
    ),
    PHONE_TRANSFER(
        id = "phone_transfer ",
        sort = 11,
        mode = ActionCardComponent.Mode.WHITE,
        titleRes = R.string.main_transfer,
        descriptionRes = R.string.main_transfer_info,
        imageRes = R.drawable.ic_phone
    ),
    REPLENISH_UNISTREAM_CARD(
        id = "replenish_unistream_card",
        sort = 12,
        mode = ActionCardComponent.Mode.WHITE,
        titleRes = R.string.main_replenish,
        descriptionRes = R.string.main_replenish_info,
        imageRes = R.drawable.ic_replenish
    ),
    /**
     * From here on, each action points descriptionRes at R.string.empty_string, so only the first
     * three constants carry description text.
     */
    MOBILE(
        id = "mobile",
        sort = 20,
        mode = ActionCardComponent.Mode.WHITE,
        titleRes = R.string.main_mobile,
        descriptionRes = R.string.empty_string,
        imageRes = R.drawable.ic_calling
    ),
    CREDIT(
        id = "credit",
        sort = 21,
        mode = ActionCardComponent.Mode.WHITE,
        titleRes = R.string.main_credit_payment,
        descriptionRes = R.string.empty_string,
        imageRes = R.drawable.ic_bank
    ),
    QR_CODE(
        id = "qr_code",
        sort = 22,
        mode = ActionCardComponent.Mode.WHITE,
        titleRes = R.string.main_qr_code_payment,
        descriptionRes = R.string.empty_string,
        imageRes = R.drawable.ic_qr_code
    ),
    PATENT(
        id = "patent",
        sort = 23,
        mode = ActionCardComponent.Mode.WHITE,
        titleRes = R.string.main_patent,
        descriptionRes = R.string.empty_string,
        imageRes = R.drawable.ic_work
    ),
    SBP_TRANSFER(
        id = "sbp_transfer",
        sort = 24,
        mode = ActionCardComponent.Mode.WHITE,
        titleRes = R.string.main_sbp_payment,
        descriptionRes = R.string.empty_string,
        imageRes = R.drawable.ic_logo_sbp
    ),
    /**
     * Sort 30 starts the last band, after SBP_TRANSFER at 24.
     */
    UNIWORK(
        id = "uniwork",
        sort = 30,
        mode = ActionCardComponent.Mode.WHITE,
        titleRes = R.string.main_uniwork_find_job,
        descriptionRes = R.string.empty_string,
        imageRes = R.drawable.ic_helmet
    ),
    INSURANCE(
        id = "insurance",
        sort = 31,
        mode = ActionCardComponent.Mode.WHITE,
        titleRes = R.string.main_insurance,
        descriptionRes = R.string.empty_string,
        imageRes = R.drawable.ic_medicine
    ),
}
