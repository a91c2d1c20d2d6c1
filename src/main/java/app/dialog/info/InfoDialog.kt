package app.dialog.info

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.base.BaseDialogFragment
import com.cyrafen.unistream.R

/** A note at the bottom of the screen showing [title]; set it before showing. */
class InfoDialog : BaseDialogFragment() {

    @JvmField
    var title: String? = null

    override val gravity: Int = Gravity.BOTTOM
    override val themeResId: Int = R.style.DialogTheme_FullScreen

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.dialog_info, container, false)
        return ViewBinding { root }
    }

    override fun setupViews() {
        binding.root.findViewById<TextView>(R.id.titleView)!!.text = title
    }
}
