/*
 * Maps each state string to display resources: a general label, labels for replenish, C2B and B2C
 * cases, a color, and two icons. getByValue turns a raw string into an entry.
 */
package com.cyrafen.unistream.domen.model

import com.cyrafen.unistream.R

/**
 * Each entry passes eight values in this order. Of the two icons, imageRes and c2bImageRes differ
 * only for CONFIRMED.
 */
enum class SbpOperationState(
    val value: String,
    val nameRes: Int,
    val replenishNameRes: Int,
    val c2bNameRes: Int,
    val b2cNameRes: Int,
    val colorRes: Int,
    val imageRes: Int,
    val c2bImageRes: Int
    ) {
    NEW("new", R.string.sbp_state_new, R.string.sbp_state_replenish_new, R.string.sbp_state_new, R.string.sbp_state_new, R.color.dark, R.drawable.ic_status_in_progress, R.drawable.ic_status_in_progress),
    REJECTED("rejected", R.string.sbp_state_failed, R.string.sbp_state_replenish_rejected, R.string.sbp_state_failed, R.string.sbp_state_failed, R.color.red, R.drawable.ic_status_failed, R.drawable.ic_status_failed),
    ACCEPTED("accepted", R.string.sbp_state_in_process, R.string.sbp_state_replenish_accepted, R.string.sbp_state_in_process, R.string.sbp_state_in_process, R.color.purple, R.drawable.ic_status_in_progress, R.drawable.ic_status_in_progress),
    /**
     * ACCEPTED and CONFIRMED share the same general label and color, so only their icons tell them
     * apart.
     */
    CONFIRMED("confirmed", R.string.sbp_state_in_process, R.string.sbp_state_replenish_confirmed, R.string.sbp_state_in_process, R.string.sbp_state_in_process, R.color.purple, R.drawable.ic_status_not_received, R.drawable.ic_status_done),
    COMPLETED("completed", R.string.sbp_state_success, R.string.sbp_state_replenish_completed, R.string.sbp_state_successfully_completed, R.string.sbp_state_done, R.color.green_grass, R.drawable.ic_status_done, R.drawable.ic_status_done),
    /**
     * RECEIVED and REFUNDED use the empty_string resource for the replenish and C2B labels;
     * REFUNDED uses it for B2C too.
     */
    RECEIVED("received", R.string.sbp_state_received, R.string.empty_string, R.string.empty_string, R.string.sbp_state_done, R.color.dark, R.drawable.ic_status_done, R.drawable.ic_status_done),
    REFUNDED("refunded", R.string.sbp_state_refunded, R.string.empty_string, R.string.empty_string, R.string.empty_string, R.color.dark, R.drawable.ic_status_done, R.drawable.ic_status_done);

    companion object {
        fun getByValue(string: String?): SbpOperationState {
            for (type in values()) {
                if (type.value == string) return type
            }
            // Matching is exact and case-sensitive, so null, unknown or differently cased input
            // such as "Completed" falls back to NEW.
            return NEW
        }
    }
}
