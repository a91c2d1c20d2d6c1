package com.cyrafen.unistream.presentation.screens.identification.identification_required

import androidx.navigation.NavDirections

/** Opens the identification flow. */
fun IdentificationRequiredFragment.startFlowActivity(directions: NavDirections) = navigateTo(directions)
