/*
 * Runs one banner tap. It hands its callbacks to the shared use case, logs the banner's metric,
 * maps the action to a destination and passes that destination, possibly null, to onNavigate.
 */
package app.transfer

import androidx.navigation.NavDirections
import app.main2.ActionMainToCredit
import com.cyrafen.unistream.domen.model.Banner
import com.cyrafen.unistream.domen.model.BannerActions
import com.cyrafen.unistream.domen.model.CreditData

/**
 * Handles the banner's action and passes the resulting destination to the navigation callback.
 */
class InvokeContinuation(
    private val useCase: BannerActionUseCase,
    private val onProgressChanged: (Boolean) -> Unit,
    private val onNavigate: (NavDirections?) -> Unit,
    private val banner: Banner
){
    suspend fun start() {
        // Assigned first because the use case's callbacks are lateinit, and the handlers below
        // call onShowProgress.
        useCase.onShowProgress = onProgressChanged
        useCase.onNavigate = onNavigate
        // Banners with an empty metric are not logged.
        if (banner.metricAction.isNotEmpty()) {
            useCase.analytics.logInfo(banner.metricAction)
        }
        onNavigate.invoke(
                when (banner.action) {
                    BannerActions.UNISTREAM_CARD -> null
                    BannerActions.TRANSFER -> useCase.handleActionTransfer(banner)
                    BannerActions.CELL_PHONE -> useCase.handleActonCellPhone()
                    BannerActions.CREDIT -> ActionMainToCredit(CreditData())
                    BannerActions.SBP -> null
                    BannerActions.UNKNOWN -> null
                }
        )
    }
}
