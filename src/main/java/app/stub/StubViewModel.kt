/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package app.stub

import app.base.BaseViewModel

class StubViewModel : BaseViewModel() {

}
