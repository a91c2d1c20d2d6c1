/*
 * Supplies view model parameters built by NumberUtils.parametersOf from the navigation args' data.
 */
package com.cyrafen.unistream.presentation.screens.auth.create_pin

import util.NumberUtils

class ScopeProvider(private val fragment: CreatePinFragment) : Function0<Any?> {
    override fun invoke(): Any? = NumberUtils.parametersOf(fragment.navArgs.data)
}
