/*
 * Clears the card cache on the primary error source and lets the root activity show errors again.
 */
package app.nav.log

import com.cyrafen.unistream.presentation.root.RootActivity

internal class DismissUpdateAction(private val activity: RootActivity): () -> Unit {
  override fun invoke() {
    activity.viewModel.primaryErrorSource.clearCardCache()
    activity.canShowError = true
  }
}
