/*
 * Writes the body returned by getBalance into the given file between loading updates. It then
 * posts that file, or posts null if anything throws.
 */
package transfer

import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream

suspend fun operationBillCoroutine(vm: TransferStatusViewModel, operationId: String, billFile: File) {
    vm.mutableLoading.postValue(true)
    val value = vm.dataRepository().getBalance(operationId)
    runCatching {
        FileOutputStream(billFile).use { output ->
            (value.value as ResponseBody?)?.byteStream()?.use { input -> input.copyTo(output) }
            // This is also reached with a null body, which leaves the file empty.
            vm.billFileMutable.postValue(billFile)
        }
    }.onFailure {
        vm.billFileMutable.postValue(null)
    }
    vm.mutableLoading.postValue(false)
}
