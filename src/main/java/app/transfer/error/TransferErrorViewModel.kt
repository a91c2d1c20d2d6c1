package app.transfer.error

import app.base.BaseViewModel

/** The error screen only shows its argument; it holds no state of its own. */
class TransferErrorViewModel : BaseViewModel()
