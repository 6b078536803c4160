package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged

/** The latest values of this LiveData and [other] as a pair ([combineWith]), posted only when the pair changes. */
fun <A, B> LiveData<A>.distinctPairUntilChanged(other: LiveData<B>): LiveData<Pair<A?, B?>> =
    combineWith(other).distinctUntilChanged()
