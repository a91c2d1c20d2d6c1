package ui.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import app.binding.ConstraintImagePairBinding

/**
 * The rate dialog's like icon: opens the app's store page, then closes the dialog. A device with
 * no store app only closes the dialog.
 */
class RateClickListener(
    private val binding: ConstraintImagePairBinding,
    private val mode: Int,
    private val dialog: RateDialog,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = binding.root.context
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
        }
        dialog.dismiss()
    }
}
