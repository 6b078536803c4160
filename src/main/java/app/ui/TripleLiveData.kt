/*
 * Merges three LiveData into one Triple-valued MediatorLiveData; each source's handler also holds
 * the other two sources, observed only while this is active.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

internal class TripleLiveData<A, B, C>(
    x1: LiveData<A>,
    x2: LiveData<B>,
    x3: LiveData<C>,
) : MediatorLiveData<Triple<A?, B?, C?>>() {
    init {
        addSource(x1, LiveDataTripleHandler(this, x2, x3))
        addSource(x2, CombineLiveDataAction(this, x1, x3))
        addSource(x3, LiveDataTripleCombiner(this, x1, x2))
    }
}
