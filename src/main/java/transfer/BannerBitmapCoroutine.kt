/*
 * Loads the banner image into the view model between loading updates. An empty URL skips the fetch
 * and posts null.
 */
package transfer

import android.graphics.Bitmap
import app.ext.getBitmapSuspend
import com.cyrafen.unistream.domen.model.AfterOperationBanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun bannerBitmapCoroutine(vm: TransferStatusViewModel, operationBanner: AfterOperationBanner){
    vm.mutableLoading.postValue(true)
    val bannerUrl = operationBanner.imageUrl
    val bitmap = if (bannerUrl.isEmpty()) {
        null
    } else {
        // The fetch runs on the Default dispatcher, off the caller's thread.
        withContext(Dispatchers.Default) { getBitmapSuspend(context = vm.applicationContext, imageUrl = bannerUrl) }
    }
    vm.mutableLoading.postValue(false)
    vm.bannerBitmapMutable.postValue(bitmap)
}
