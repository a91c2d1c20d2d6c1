package com.cyrafen.unistream.presentation.custom.amount

import org.junit.Assert.assertEquals
import org.junit.Test

class AmountFormatterTest {

    @Test
    fun amountsAreShownWithSpaceGroupsAndCommaAndReadBack() {
        assertEquals("1 234 567,89", AmountFormatter.formatAmount(1234567.899))
        assertEquals("0", AmountFormatter.formatAmount(0.0))
        assertEquals("1234567.89", AmountFormatter.cleanAmount("1 234 567,89"))
    }
}
