/*
 * Reads the virtual-card flag from the profile settings value once, at construction, so later
 * profile changes are not reflected.
 */
package app.card

import app.base.BaseViewModel
import util.orFalse as isTrue
import com.cyrafen.unistream.domen.model.Settings

class VirtualCardState : BaseViewModel() {

    val isVirtualCard: Boolean =
        (primaryErrorSource.profileLiveData.value as Settings?)?.virtualCard.isTrue()
}
