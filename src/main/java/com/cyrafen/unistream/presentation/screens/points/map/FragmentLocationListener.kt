package com.cyrafen.unistream.presentation.screens.points.map

import android.location.Location

/** Keeps the device's last known location as the map's position. */
class FragmentLocationListener(private val fragment: PointsMapFragment) : (Location) -> Unit {
    override fun invoke(location: Location) {
        fragment.viewModel.latitude = location.latitude
        fragment.viewModel.longitude = location.longitude
    }
}
