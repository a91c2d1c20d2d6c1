/*
 * Declares a view model class with no members beyond BaseViewModel.
 */
package placeholder.cd

import app.base.BaseViewModel

class PlaceholderD() : BaseViewModel()
