/*
 * Ignores the received Boolean and has the owner refresh the held MediatorLiveData on each call.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

class LiveDataObserver4(
    @JvmField val owner: LiveDataHost,
    @JvmField val data: MediatorLiveData<*>
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        this.owner.updateLiveData(this.data)
    }
}
