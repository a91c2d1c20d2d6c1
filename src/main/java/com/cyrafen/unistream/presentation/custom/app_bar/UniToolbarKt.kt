/*
 * Declares, as private constants kept by @Keep, the two Toolbar private field names that
 * UniToolbar reads by reflection.
 */
@file:JvmName("UniToolbarKt")

package com.cyrafen.unistream.presentation.custom.app_bar

import androidx.annotation.Keep

@Keep
private const val PRIVATE_FIELD_TITLE = "mTitleTextView"

@Keep
private const val PRIVATE_FIELD_NAVIGATION_ICON = "mNavButtonView"
