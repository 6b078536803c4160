/*
 * Merges two LiveData sources into one MediatorLiveData of pairs. Each source is added with
 * addSource through a FunctionObserver51 that wraps a handler holding this mediator and the other
 * source.
 */
package app.ui

import com.fendaria.sdkutils.reflect.ProtectedClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

@ProtectedClass
class CombinedPairLiveData<A, B>(first: LiveData<A>, second: LiveData<B>) : MediatorLiveData<Pair<A, B>>() {

    init {
        val liveDataPairer_4 = LiveDataPairer(this@CombinedPairLiveData, second)
        addSource(first, app.ui.FunctionObserver51(liveDataPairer_4))
        val pairedValueForwarder_5 = PairedValueForwarder(this@CombinedPairLiveData, first)
        addSource(second, app.ui.FunctionObserver51(pairedValueForwarder_5))
    }
}
