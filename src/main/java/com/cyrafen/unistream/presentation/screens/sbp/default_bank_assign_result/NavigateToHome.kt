package com.cyrafen.unistream.presentation.screens.sbp.default_bank_assign_result

import androidx.navigation.ActionOnlyNavDirections
import com.cyrafen.unistream.R

/** Leaves the default-bank flow for the profile, where its settings live. */
fun SbpDefaultBankAssignResultFragment.navigateToHome() =
    navigateTo(ActionOnlyNavDirections(R.id.action_sbp_assign_default_bank_to_profile))
