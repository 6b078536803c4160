package app.ui

import androidx.lifecycle.Observer

/**
 * Passes a value on to the observer only while the live data has a pending event,
 * clearing that pending flag.
 */
internal class OnceObserverInvoker<T>(
	@JvmField val liveData: SingleEventLiveData<T>,
	@JvmField val observer: Observer<in T>,
) : Function1<Any?, Unit> {
	override fun invoke(value: Any?) {
		@Suppress("UNCHECKED_CAST")
		val t = value as T
		if (liveData.pending.compareAndSet(true, false)) {
			observer.onChanged(t)
		}
	}
}
