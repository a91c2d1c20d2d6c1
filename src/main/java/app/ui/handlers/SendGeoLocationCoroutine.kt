/*
 * Sends coordinates through primaryErrorSource, with the loading flag set during the call.
 */
package app.ui.handlers

/**
 * Отправляет координаты пользователя, если обе известны (не равны нулю).
 */
class SendGeoLocationCoroutine(
    private val viewModel: MakeCardViewModel,
    private val lat: Double,
    private val lon: Double
) {

    suspend operator fun invoke() {
        // Nothing is sent when isDarkTheme() returns true.
        if(viewModel.primaryErrorSource.isDarkTheme()) return
        // For example, lat 0.0 with lon 37.6 returns early.
        if(lat == 0.0 || lon == 0.0) return

        viewModel.mutableLoading.value = true
        viewModel.primaryErrorSource.getGeoLocation(lat, lon)
        viewModel.mutableLoading.value = false

    }
}
