package app.core.support

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveEventTest {

    @Test
    fun eachValueIsDeliveredOnce() {
        val event = MutableLiveEvent<String>()
        val seen = mutableListOf<String?>()
        event.value = "set before observing"
        event.observeForever { seen += it }
        // A later observer (a view coming back) does not get the handled value again.
        event.observeForever { seen += "again: $it" }
        event.value = "next"
        assertEquals(listOf("set before observing", "next"), seen)
    }
}
