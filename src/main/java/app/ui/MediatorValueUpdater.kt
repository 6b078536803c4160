/*
 * Function that, when handed a new value, calls MediatorValues.update with the target and a pair
 * of that value and the source's current value.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class MediatorValueUpdater(
    val target: MediatorLiveData<Any?>,
    val source: LiveData<Any?>
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        MediatorValues.update(target, Pair(value, source.value))
    }
}
