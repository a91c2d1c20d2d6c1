/*
 * Scrolls the list back to its first item when invoked.
 */
package transfer.country.ui

import app.binding.AppBarListBinding

class ScrollToTopAction(private val binding: AppBarListBinding) : () -> Unit {
  override fun invoke() {
    binding.list.scrollToPosition(0)
  }
}
