package com.cyrafen.unistream.presentation.custom.fields

import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import com.cyrafen.unistream.domen.model.Field
import com.cyrafen.unistream.domen.model.FieldInputType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

/** The form's date field: a real calendar date, and for a birth date an age of 16 to 120. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateFieldComponentTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)

    private fun field(identifier: String) = DateFieldComponent(context).apply {
        setField(Field("Date", identifier, "", "", "", FieldInputType.DATE, true, ""))
    }

    private fun DateFieldComponent.accepts(text: String): Boolean {
        setValue(text)
        return validate(ValidatableField.FieldValidators.ALWAYS_VALID)
    }

    private fun yearsAgo(years: Int) = "01.01.${Calendar.getInstance().get(Calendar.YEAR) - years}"

    @Test
    fun datesOutsideTheCalendarAreRejected() {
        val field = field("passport_issueDate")
        assertEquals(
            listOf(true, false, false, false),
            listOf("31.12.1999", "32.01.2000", "01.13.2000", "01.01.1900").map { field.accepts(it) }
        )
    }

    @Test
    fun birthDatesNeedAnAgeFromSixteenToHundredTwenty() {
        val field = field("sender_birthDate")
        assertEquals(
            listOf(false, true, true, false),
            listOf(yearsAgo(15), yearsAgo(16), yearsAgo(120), yearsAgo(121)).map { field.accepts(it) }
        )
    }
}
