package com.cyrafen.unistream.presentation.screens.points

import android.Manifest
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.payments.AppApi
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.PointsFilterOperation
import com.cyrafen.unistream.presentation.root.RootActivity
import com.cyrafen.unistream.presentation.screens.points.filter.PointsFilterFragment
import com.cyrafen.unistream.presentation.screens.points.map.PointsMapFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The map tab's country dialog, the points of the chosen country, the filter screen. */
@RunWith(RobolectricTestRunner::class)
class PointsMapTest : AppRun() {

    /** Lets the map's delayed points request run. */
    private fun settle() {
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idle()
    }

    /** Picks [title] in the map's country dialog, whose titles are returned. */
    private fun chooseCountry(map: PointsMapFragment, title: String): List<String> {
        map.requireView().findViewById<View>(R.id.country_button)!!.performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val titles = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        list.performItemClick(null, titles.indexOf(title), 0)
        settle()
        return titles
    }

    private fun RootActivity.map() = screen() as PointsMapFragment

    @Test
    fun countryDialogListsRecipientCountriesAndTheChosenOneShowsItsPoints() {
        val activity = open(R.id.nav_points_map)
        // Germany is a recipient country only, not one of sign-up's.
        assertEquals(listOf("Russia", "Uzbekistan", "Tajikistan", "Kyrgyzstan", "Germany"), chooseCountry(activity.map(), "Russia"))
        assertEquals(2, activity.map().viewModel.points.value!!.size)
        assertEquals("Russia", activity.map().requireView().findViewById<TextView>(R.id.country_button)!!.text.toString())
    }

    @Test
    fun chosenCountryIsKeptForTheNextVisit() {
        chooseCountry(open(R.id.nav_points_map).map(), "Russia")
        val again = show(R.id.nav_points_map).also { settle() }.map()
        assertEquals("Russia", again.requireView().findViewById<TextView>(R.id.country_button)!!.text.toString())
        assertEquals(2, again.viewModel.points.value!!.size)
    }

    @Test
    fun pointsAroundTheCapitalAppearAsMarkersOnTheMap() {
        val activity = open(R.id.nav_points_map)
        chooseCountry(activity.map(), "Russia")
        // The two Moscow points lie within the search's 10 km of the capital, the other cities' do not.
        val points = activity.map().viewModel.points.value!!
        assertEquals(listOf(1, 2), points.map { it.id }.distinct().sorted())
        val clusters = activity.map().clusterManager!!
        val markers = clusters.markerCollection.markers + clusters.clusterMarkerCollection.markers
        assertEquals(points.map { LatLng(it.location.lat, it.location.lon) }.toSet(), markers.map { it.position }.toSet())
    }

    @Test
    fun anotherCountryStartsAFreshListOfPoints() {
        val activity = open(R.id.nav_points_map)
        chooseCountry(activity.map(), "Russia")
        // Tajikistan has no points of its own, so none of Moscow's stay.
        chooseCountry(activity.map(), "Tajikistan")
        assertTrue(activity.map().viewModel.points.value.isNullOrEmpty())
        chooseCountry(activity.map(), "Russia")
        assertEquals(listOf(1, 2), activity.map().viewModel.points.value!!.map { it.id }.sorted())
    }

    @Test
    fun deviceLocationIsSentAndTheServerNamesItsCity() {
        deviceAt(59.9343, 30.3351)
        open(R.id.nav_points_map)
        assertEquals("Saint Petersburg", GlobalContext.get().get<AppApi>().lastKnownCity)
    }

    @Test
    fun countryWithoutPointsShowsNone() {
        val activity = open(R.id.nav_points_map)
        chooseCountry(activity.map(), "Germany")
        assertTrue(activity.map().viewModel.points.value.isNullOrEmpty())
    }

    @Test
    fun filterScreenNarrowsThePointsToFullWeekOnesResetThenApplyShowsAllAgainAndACurrencyNarrowsThem() {
        val activity = open(R.id.nav_points_map)
        chooseCountry(activity.map(), "Russia")
        /** Opens the filter screen from the map, taps [ids] in turn, the last being apply. */
        fun filter(vararg ids: Int) {
            activity.map().requireView().findViewById<View>(R.id.filter_button)!!.performClick()
            idle()
            assertEquals(R.id.nav_points_filter, activity.destination())
            ids.forEach { activity.screen()!!.requireView().findViewById<View>(it)!!.performClick(); idle() }
            settle()
            assertEquals(R.id.nav_points_map, activity.destination())
        }
        filter(R.id.everyDayView, R.id.applyButton)
        val points = activity.map().viewModel.points.value!!
        assertEquals(listOf(2), points.map { it.id }.distinct())
        assertTrue(points.all { it.workingSchedule.workingHours.size >= 7 })
        filter(R.id.resetButton, R.id.applyButton)
        assertEquals(listOf(1, 2), activity.map().viewModel.points.value!!.map { it.id }.distinct().sorted())
        // Of the two Moscow points only the first pays out euros.
        filter(R.id.eurChip, R.id.applyButton)
        assertEquals(listOf(1), activity.map().viewModel.points.value!!.map { it.id }.distinct())
    }

    @Test
    fun operationsRowListsTheOperationsAndATapAddsOneToTheFilter() {
        val activity = open(R.id.nav_points_filter)
        activity.screen()!!.requireView().findViewById<View>(R.id.operationsView)!!.performClick()
        idle()
        assertEquals(R.id.operationSelectFragment, activity.destination())
        val list = activity.screen()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(PointsFilterOperation.values().size, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.nav_points_filter, activity.destination())
        // The filter starts with the two payout operations.
        assertEquals("3", activity.screen()!!.requireView().findViewById<TextView>(R.id.operationsSelectedView)!!.text.toString())
    }

    @Test
    fun operationsListKeepsTheChoicesMadeBeforeAndChecksTheChosenOnes() {
        val activity = open(R.id.nav_points_filter)
        fun tap(id: Int) = activity.screen()!!.requireView().findViewById<View>(id)!!.performClick().also { idle() }
        tap(R.id.eurChip)
        tap(R.id.onlyUnistreamView)
        tap(R.id.operationsView)
        val list = activity.screen()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        /** The rows with a check mark, laid out on a phone-sized screen. */
        fun checked(): List<Int> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 2000)
            return (0 until list.adapter!!.itemCount).filter {
                list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.label)!!.compoundDrawables[2] != null
            }
        }
        // The filter starts with the two payout operations.
        assertEquals(listOf(0, 1), checked())
        list.tapRow(2)
        list.tapRow(6)
        assertEquals(listOf(0, 1, 2, 6), checked())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val filter = activity.screen()!!.requireView()
        assertEquals("4", filter.findViewById<TextView>(R.id.operationsSelectedView)!!.text.toString())
        assertTrue(filter.findViewById<CompoundButton>(R.id.eurChip)!!.isChecked)
        assertTrue(filter.findViewById<CompoundButton>(R.id.onlyUnistreamView)!!.isChecked)
    }

    @Test
    fun resetClearsTheFilterScreen() {
        val activity = open(R.id.nav_points_filter)
        val filter = activity.screen()!!.requireView()
        val everyDay = filter.findViewById<CompoundButton>(R.id.everyDayView)!!
        everyDay.performClick()
        idle()
        assertTrue(everyDay.isChecked)
        filter.findViewById<View>(R.id.resetButton)!!.performClick()
        idle()
        assertFalse(everyDay.isChecked)
        assertEquals(View.GONE, filter.findViewById<View>(R.id.resetButton)!!.visibility)
    }

    @Test
    fun grantedLocationWithGpsOffOffersTheLocationSettings() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val activity = open(R.id.nav_points_map)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.points_map_location_off), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
