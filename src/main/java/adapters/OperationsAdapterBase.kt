/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package adapters

import app.base.BaseViewModel

class OperationsAdapterBase : BaseViewModel() {
}
