package linkaccountsuccess

import app.base.BaseViewModel

/** The success screen's view model: it has only the shared loading and error state. */
class LinkAccountSuccessViewModel : BaseViewModel()
