/*
 * Sends the stored coordinates, longitude first, through domainFacade unless isDarkTheme returns
 * true or either coordinate is still 0.0.
 */
package app.map.location

class SendGeoLocationJob(
    private val viewModel: PointsMapViewModel
) {

    suspend fun sendGeoLocation() {
        if (viewModel.domainFacade.isDarkTheme()) return
        if (viewModel.latitude == 0.0 || viewModel.longitude == 0.0) return
        viewModel.domainFacade.getGeoLocation(
            viewModel.longitude,
            viewModel.latitude
        )
    }

}
