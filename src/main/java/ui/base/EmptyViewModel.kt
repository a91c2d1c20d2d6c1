/*
 * A BaseViewModel subclass that adds no state or behaviour of its own.
 */
package ui.base

import app.base.BaseViewModel

class EmptyViewModel : BaseViewModel()
