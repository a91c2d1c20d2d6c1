/*
 * Declares a view model class that adds no members to BaseViewModel.
 */
package app.credit

import app.base.BaseViewModel

class PlaceholderC : BaseViewModel()
