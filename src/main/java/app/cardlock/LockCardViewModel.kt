package app.cardlock

import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import com.cyrafen.unistream.domen.model.Card

class LockCardViewModel(
    val card: Card
) : BaseViewModel() {

    /**
     * Carries no payload; observers react only to the event itself.
     */
    val mutableCompleted = MutableLiveEvent<Unit>()
    val completed = mutableCompleted

    /** Locks an unlocked card or unlocks a locked one. */
    fun lockCard() {
        launch { SwitchCardLockingJob(this@LockCardViewModel).switchCardLocking() }
    }

}
