package app.ui

import androidx.lifecycle.LiveData

/** The pair of both LiveData's latest values, updated when either changes. */
fun <A, B> combineLiveData(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A, B>> =
    CombinedPairLiveData(first, second)
