/*
 * When invoked, calls navigateUp on the object that q_2.o returns for the holder fragment.
 */
package app.base

import androidx.activity.q_2
import androidx.viewbinding.ViewBinding

class ClosePendingAction(private val holder: BaseBindingFragment<BaseViewModel, ViewBinding>) :
    () -> Unit {
    override fun invoke() {
        q_2.o(holder).navigateUp()
    }
}
