/*
 * Declares an empty subclass of BaseViewModel with no members of its own.
 */
package sbp.operation.detail

import app.base.BaseViewModel

class SbpOperationStub : BaseViewModel()
