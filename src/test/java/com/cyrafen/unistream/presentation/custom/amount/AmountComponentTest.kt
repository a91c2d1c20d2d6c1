package com.cyrafen.unistream.presentation.custom.amount

import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The amount dialogs' field: each typed amount is reported with whether it lies in the limits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AmountComponentTest {

    @Test
    fun amountsOutsideTheLimitsAreReportedInvalid() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val field = AmountComponent(context, Robolectric.buildAttributeSet().build())
        field.amountValidator = 10.0..100.0
        val reported = mutableListOf<Pair<Double, Boolean>>()
        field.setAmountChangedListener { amount, isValid -> reported += amount to isValid }

        field.setText("5")
        field.setText("50")
        field.setText("150")

        assertEquals(listOf(5.0 to false, 50.0 to true, 150.0 to false), reported)
    }
}
