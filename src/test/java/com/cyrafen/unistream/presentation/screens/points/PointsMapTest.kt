package com.cyrafen.unistream.presentation.screens.points

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.points.map.PointsMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Transfer points: a country chosen on the map loads its points; the filter screen opens from the map. */
@RunWith(RobolectricTestRunner::class)
class PointsMapTest : AppRun() {

    @Test
    fun chosenCountryLoadsItsPointsAndFilterOpens() {
        val activity = open(R.id.nav_points_map)
        val map = activity.screen() as PointsMapFragment
        map.requireView().findViewById<View>(R.id.country_button)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, 0, 0)
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idle()
        assertTrue(map.viewModel.points.value.orEmpty().isNotEmpty())

        map.requireView().findViewById<View>(R.id.filter_button)!!.performClick()
        idle()
        assertEquals(R.id.nav_points_filter, activity.destination())
    }
}
