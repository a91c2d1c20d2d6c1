/*
 * View model adding nothing to BaseViewModel; all behaviour is inherited.
 */
package app.navigation.cardsettings

import app.base.BaseViewModel

class DefaultViewModel : BaseViewModel()
