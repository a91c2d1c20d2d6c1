package com.cyrafen.unistream.app.navigation.linkaccount

import androidx.navigation.NavDirections
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import com.cyrafen.unistream.domen.model.TransferData
import phoneconfirmation.TransferPhoneDirections

/**
 * The transfer phone confirmation screen's view model: confirming leads on to the card choice that pays it.
 */
class LinkAccountViewModel : BaseViewModel() {

    /** Where the screen goes next. */
    val navigation = MutableLiveEvent<NavDirections>()

    /** The transfer goes on unchanged; nothing is edited on this screen. */
    fun confirmTransfer(transferData: TransferData) = navigation.postValue(TransferPhoneDirections(transferData))
}
