/*
 * A BaseSheet subclass with no members of its own, so its behaviour is all inherited.
 */
package sheet

import app.base.BaseSheet

class EmptyViewModel : BaseSheet()
