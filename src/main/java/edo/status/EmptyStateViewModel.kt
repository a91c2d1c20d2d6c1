/*
 * A BaseViewModel subclass with no members of its own, so its behaviour is all inherited.
 */
package edo.status

import app.base.BaseViewModel

class EmptyStateViewModel : BaseViewModel()
