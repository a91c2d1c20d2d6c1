package app.required

import app.base.BaseViewModel

/**
 * The identification-required screen's model; the screen reads nothing beyond BaseViewModel.
 */
class IdentificationRequiredViewModel : BaseViewModel()
