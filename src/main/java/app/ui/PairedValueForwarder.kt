package app.ui

import androidx.lifecycle.LiveData

/**
 * Pairs the current value of [liveData] with each incoming value and hands the pair to [pairLiveData].
 */
class PairedValueForwarder<A, B>(
    private val pairLiveData: CombinedPairLiveData<A, B>,
    private val liveData: LiveData<A>
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        PairLiveDataSupport.setPair(pairLiveData, Pair(liveData.value, value as B))
    }
}
