package ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * Spinner on a see-through window that the user cannot dismiss; the screen hides it when loading
 * ends.
 */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setCancelable(false)
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
