package mapdelegates

import com.google.android.gms.maps.CameraUpdateFactory
import wrappers.CameraUpdateHandle

/** Makes the points map's camera moves; the maps SDK must be initialised first. */
class CameraUpdateFactoryHolder {
    /** One zoom step in. */
    fun getHandle(): CameraUpdateHandle = CameraUpdateHandle(CameraUpdateFactory.zoomIn())
}
