package app.ui

/**
 * Sets a [CombinedPairLiveData]'s value; a source that has not yet given a value stands as null in the pair.
 */
object PairLiveDataSupport {

    @Suppress("UNCHECKED_CAST")
    fun <A, B> setPair(pairLiveData: CombinedPairLiveData<A, B>, pair: Pair<A?, B?>) {
        pairLiveData.value = pair as Pair<A, B>
    }
}
