package app.core.support

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-off events: each value set is delivered once, to the first observer that
 * receives it. A value set before anyone observes waits for the first observer; an observer that
 * comes back later (a new view after rotation) does not get it again.
 */
open class LiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    // The wrappers registered with LiveData, by the observer the caller passed.
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        // LiveData itself removes by the wrapper, callers by their own observer.
        wrappers.entries.removeAll { it.value === observer }
        val registered: Observer<in T> = wrappers.remove(observer) ?: observer
        super.removeObserver(registered)
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> =
        Observer<T> { if (pending.compareAndSet(true, false)) observer.onChanged(it) }
            .also { wrappers[observer] = it }
}

/** A [LiveEvent] that anyone holding it may set. */
open class MutableLiveEvent<T> : LiveEvent<T>() {
    public override fun setValue(value: T?) = super.setValue(value)

    public override fun postValue(value: T?) = super.postValue(value)

    fun emit(value: T) = postValue(value)
}

/** Runs [block] with the value of a successful request; other states are left to the error flows. */
inline fun <T> RequestState<T>.onValue(block: (T?) -> Unit) {
    if (this is RequestState.ValueWithUrl) block(value)
}
