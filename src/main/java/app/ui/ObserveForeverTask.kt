/*
 * When run, registers the observer on the LiveData with observeForever, independent of any
 * lifecycle.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

internal class ObserveForeverTask<T>(private val liveData: LiveData<T>, private val observer: Observer<in T>) :
    Runnable {
    override fun run() {
        liveData.observeForever(observer)
    }
}
