/*
 * Wraps the source in a MediatorLiveData whose observer is built with the predicate and the result
 * it updates.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T> filter(data: LiveData<T>, predicate: (T) -> Boolean): LiveData<T> {
    val result: MediatorLiveData<T> = MediatorLiveData()
    result.addSource(data, FunctionObserver62(FilteredLiveDataObserver(predicate, result)))
    return result
}
