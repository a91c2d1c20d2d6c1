package com.cyrafen.unistream.presentation.screens.points.map

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.navigation.ActionOnlyNavDirections
import app.base.BaseBindingFragment
import app.binding.FragmentPointsMapBinding
import app.ext.showAlertDialog
import app.map.location.CountrySelectedCollapseAction
import app.map.location.LastLocationListener
import app.map.location.PointsMapViewModel
import clustering.PointClusterer
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.domen.model.TransferPointClusterItem
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel
import transport.store.CallbackAdapter

/**
 * The map tab: the transfer points of the selected country, grouped in clusters. The map itself
 * needs Google Play services; without them the screen runs with an empty map.
 */
class PointsMapFragment : BaseBindingFragment<PointsMapViewModel, FragmentPointsMapBinding>() {

    override val viewModel: PointsMapViewModel by viewModel()

    /** Set once the map is ready. */
    @JvmField
    var clusterManager: PointClusterer<TransferPointClusterItem>? = null

    var clusterSheet: BottomSheetBehavior<View>? = null

    /** The location permission's answer: the last location when granted and on, else the hint. */
    private val locationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { CallbackAdapter(0, this).onActivityResult(it) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentPointsMapBinding.bind(
        inflater.inflate(R.layout.fragment_points_map, container, false)
    )

    override fun isAdjustResize() = true

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        clusterSheet = BottomSheetBehavior.from<View>(binding.clusterSheet).apply { state = BottomSheetBehavior.STATE_HIDDEN }
        binding.filterButton.setOnClickListener {
            navigateTo(ActionOnlyNavDirections(R.id.action_points_map_to_points_filter))
        }
        binding.countryButton.setOnClickListener {
            showCountrySelector(viewModel.countries.value.orEmpty(), viewModel.selectedCountry.value)
        }
        locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        val mapFragment = SupportMapFragment()
        childFragmentManager.beginTransaction().replace(R.id.map_container, mapFragment).commitNow()
        mapFragment.getMapAsync { map ->
            clusterManager = PointClusterer<TransferPointClusterItem>(requireContext(), map).also {
                map.setOnCameraIdleListener(it)
                showPoints()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.countryToDisplay.observe(viewLifecycleOwner) { country ->
            binding.countryButton.text = country?.title ?: getString(R.string.points_map_country)
        }
        viewModel.points.observe(viewLifecycleOwner) { showPoints() }
        // The filter screen's saved filter narrows the points anew: those found before it go.
        viewModel.filter.observe(viewLifecycleOwner) { filter ->
            viewModel.openNowOnly = filter.openNow
            viewModel.fullWeekOnly = filter.everydayWorks
            viewModel.points.value = emptyList()
            viewModel.getPoints(null)
        }
    }

    private fun showPoints() {
        val clusterManager = clusterManager ?: return
        clusterManager.clearItems()
        clusterManager.addItems(viewModel.points.value.orEmpty().map { point ->
            TransferPointClusterItem(point.location.lat, point.location.lon).apply { pointId = point.id }
        })
        clusterManager.cluster()
    }

    /** The device's last known location is sent to the server, then goes to [listener]; none known, nothing happens. */
    fun fetchLastLocation(listener: (Location) -> Unit) {
        LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation
            .addOnCompleteListener(LastLocationListener(this, listener))
    }

    /** Location is off: offers the system's location settings. */
    fun showLocationPermissionDialog() {
        requireContext().showAlertDialog(null, getString(R.string.points_map_location_off), {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        })
    }

    /** The chosen country becomes the map's country. */
    fun showCountrySelector(items: List<Country>, selectedCountry: Country?) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.points_map_country)
            .setSingleChoiceItems(items.map { it.title }.toTypedArray(), items.indexOf(selectedCountry)) { dialog, which ->
                CountrySelectedCollapseAction(this).invoke(items[which])
                dialog.dismiss()
            }
            .show()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
