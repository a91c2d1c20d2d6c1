package app.identification

import android.content.Context
import app.base.BaseViewModel
import com.cyrafen.unistream.R
import config.LocalConfig
import org.koin.core.component.get

/** The device identification result: only the support line its failure button calls. */
class QrCodePaymentViewModel : BaseViewModel() {

    /** An empty support phone resource means the app has no support line. */
    val stateLocalConfig: LocalConfig?
        get() = LocalConfig(get<Context>().getString(R.string.support_phone).ifEmpty { null })
}
