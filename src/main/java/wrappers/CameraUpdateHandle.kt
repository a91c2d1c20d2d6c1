package wrappers

import com.google.android.gms.maps.CameraUpdate

/** One camera move of the points map. */
class CameraUpdateHandle(@JvmField val update: CameraUpdate)
