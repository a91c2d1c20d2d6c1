package mapview

import android.os.RemoteException
import com.google.android.gms.maps.GoogleMap
import wrappers.CameraUpdateHandle

/** A Google map of the points screen; [map] takes its camera moves. */
class GoogleMapWrapper(googleMap: GoogleMap) {
    @JvmField
    val map = Camera(googleMap)

    class Camera(private val googleMap: GoogleMap) {
        /** Moves the camera at once, without animation. */
        @Throws(RemoteException::class)
        fun updateCamera(update: CameraUpdateHandle) = googleMap.moveCamera(update.update)
    }
}
