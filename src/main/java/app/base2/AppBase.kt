/*
 * Subclasses BaseViewModel without adding any members, so it behaves exactly like it.
 */
package app.base2

import app.base.BaseViewModel

class AppBase : BaseViewModel() {
}
