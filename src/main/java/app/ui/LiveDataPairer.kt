package app.ui

import androidx.lifecycle.LiveData

/**
 * Pairs each incoming value of the first source with the current value of [liveData] and hands the pair to
 * [pairLiveData].
 */
class LiveDataPairer<A, B>(
    private val pairLiveData: CombinedPairLiveData<A, B>,
    private val liveData: LiveData<B>
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        PairLiveDataSupport.setPair(pairLiveData, Pair(value as A, liveData.value))
    }
}
