package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The latest values of two LiveData as a pair, posted whenever either of them changes; a side that has no
 * value yet is null.
 */
fun <A, B> LiveData<A>.combineWith(other: LiveData<B>): MediatorLiveData<Pair<A?, B?>> {
    val result = MediatorLiveData<Pair<A?, B?>>()
    result.addSource(this) { value -> result.value = Pair(value, other.value) }
    result.addSource(other) { value -> result.value = Pair(this.value, value) }
    return result
}

/** [first] combined with [second], as [combineWith]. */
fun <A, B> combine(first: LiveData<A>, second: LiveData<B>): MediatorLiveData<Pair<A?, B?>> =
    first.combineWith(second)

/** This LiveData paired with [other], as [combineWith] (MainActivityViewModel's snackbar sources chain it). */
fun <A, B> LiveData<A>.mergeLiveData(other: LiveData<B>): MediatorLiveData<Pair<A?, B?>> = combineWith(other)
