package com.cyrafen.unistream.presentation.screens.points.map

import android.location.Location

/** fetchLastLocation's callback on the permission answer; LastLocationListener has already stored the location. */
class FragmentLocationListener(fragment: PointsMapFragment) : (Location) -> Unit {
    override fun invoke(location: Location) {
    }
}
