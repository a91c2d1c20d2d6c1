/*
 * Map clustering item at a LatLng built once from the given coordinates. Its title and snippet are
 * empty and its z-index is null.
 */
package com.cyrafen.unistream.domen.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class TransferPointClusterItem(
    lat: Double,
    lng: Double
): ClusterItem {
    private val position: LatLng = LatLng(lat, lng)
    /**
     * Mutable and starts at 0, so callers assign it after construction.
     */
    var pointId = 0
    override fun getSnippet(): String = ""
    override fun getTitle(): String = ""
    override fun getPosition(): LatLng = position
    override fun getZIndex(): Float? = null
}
