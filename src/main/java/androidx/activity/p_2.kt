package androidx.activity

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

object p_2 {

    /** The direct children of group, in order. */
    @JvmStatic
    fun o(group: ViewGroup): Sequence<View> = group.children
}
