/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package app.stub2

import app.base.BaseViewModel

class PlaceholderViewModel : BaseViewModel()
