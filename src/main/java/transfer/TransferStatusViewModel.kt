/*
 * Holds state for the transfer status screen. User, country and card data are read from the
 * repository at construction. bannerBitmapCoroutine and operationBillCoroutine post one-shot
 * events through the public mutable fields.
 */
package transfer

import android.content.Context
import android.graphics.Bitmap
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.payments.OperationOrdersApi
import com.cyrafen.unistream.data.local.Prefs
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.domen.model.User
import java.io.File
import org.koin.core.component.inject

class TransferStatusViewModel(private val transferRepository: OperationOrdersApi, val applicationContext: Context) :
        BaseViewModel() {

    var isCompleted: Boolean = false
    /** Set when the after-transfer banner's page is opened. */
    var isSpmAllowedForking: Boolean = false
    val preferences: Prefs by inject()
    val isFeatureEnabled: Boolean = dataRepository().hasActiveCards()
    /**
     * Both casts need the cached values to be present at construction, or creation throws.
     */
    val countries: List<Country> = dataRepository().countriesLiveData.value as List<Country>
    val user: User = dataRepository().userFlow.value as User

    val bannerBitmapMutable = MutableLiveEvent<Bitmap>()
    val bannerBitmap: MutableLiveEvent<Bitmap> = bannerBitmapMutable

    val billFileMutable = MutableLiveEvent<File>()
    val billFile: MutableLiveEvent<File> = billFileMutable

    init {
        dataRepository().refreshToken()
        dataRepository().clearCache()
        // Each new instance increments the retry counter on the injected orders API.
        transferRepository.ordersRetryCount++
    }

}
