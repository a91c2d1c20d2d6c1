package com.cyrafen.unistream.presentation.custom.unifields

/** The input view a [UniInputLayout] builds; ordinals match the inputMode attribute. */
enum class InputKind {
    INPUT_EDIT_TEXT,
    INPUT_CURRENCY,
    INPUT_DROP_DOWN
}
