package app.ui

import androidx.lifecycle.LiveData

/**
 * Pairs the current value of [liveData] with each incoming value and hands the pair to [pairLiveData].
 */
class PairedValueForwarder<A, B>(
    private val pairLiveData: CombinedPairLiveData<A, B>,
    private val liveData: LiveData<B?>
) : Function1<A?, Unit> {

    override fun invoke(value: A?) {
        PairLiveDataSupport.setPair(pairLiveData, Pair(liveData.value, value))
    }
}
