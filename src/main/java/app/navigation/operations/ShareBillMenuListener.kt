/*
 * Handles the bill menu. The share item logs an analytics event and downloads the bill into the
 * activity cache, returning true to mark the click as handled; any other item returns false.
 */
package app.navigation.operations

import app.analytics.Analytics
import android.view.MenuItem
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.operation.detail.OperationDetailsFragment
import java.io.File

class ShareBillMenuListener(
    fragment: OperationDetailsFragment
) : Function1<MenuItem, Boolean> by ({ item ->
    when (item.itemId) {
        R.id.menu_item_share -> {
            fragment.run {
                Analytics.log(analytics, "history_bill")
                // The file name is fixed, so each share overwrites the previous bill.
                val file = File(requireActivity().cacheDir, "bill.pdf")
                viewModel.getOperationBill(file)
                true
            }
        }
        else -> false
    }
})
