package app.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.DelimiterItemBinding

/**
 * Inflates one DelimiterItemBinding row for each list item without attaching it to the parent,
 * which list rows require.
 */
object SelectItemBinderFactory :
    (LayoutInflater, ViewGroup) -> ViewBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding = DelimiterItemBinding.inflate(inflater, parent, false)
}
