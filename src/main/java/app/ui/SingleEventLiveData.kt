/*
 * LiveData that raises a pending flag on every set and wraps each registered observer before
 * handing it to the base class.
 */
package app.ui

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleEventLiveData<T> : MutableLiveData<T>() {
    companion object {
        val LOG_TAG: String = StringDecoder.decode("", (KeySource.seed() xor 0x763e).toShort())
    }

    val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            // The decoded result is discarded.
            TextDecoder.decode("", (KeySource.seed() xor 0x4ee7).toShort())
        }

        super.observe(
            owner,
            ObserverAdapter(OnceObserverInvoker(this, observer))
        )
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is raised before the call, because the base setValue notifies active observers
        // synchronously.
        pending.set(true)
        super.setValue(value)
    }

    @MainThread
    fun clear() {
        value = null
    }

    /**
     * A posted null later reaches setValue on the main thread, so pending is raised there too.
     */
    fun call() {
        postValue(null)
    }
}
