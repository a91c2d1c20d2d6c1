/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package app.placeholder

import app.base.BaseViewModel

class PlaceholderViewModel : BaseViewModel() {

}
