/*
 * Removes one observer from one LiveData when run; LiveData requires removeObserver on the main
 * thread.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ObserverRemovalTask<T>(
    private val data: LiveData<T>,
    private val observer: Observer<in T>,
) : Runnable {
    override fun run() {
        data.removeObserver(observer)
    }
}
