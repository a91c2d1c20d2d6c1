/*
 * A view model adding nothing to what BaseViewModel supplies.
 */
package common

import app.base.BaseViewModel

class SimpleViewModel: BaseViewModel()
