/*
 * Observer function that forwards a value to the target MediatorLiveData through
 * ButtonContent.updateValue only when the predicate accepts it.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

class FilteredLiveDataObserver(val predicate: (Any?) -> Boolean, val target: MediatorLiveData<Any?>) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (predicate(value)) {
            ButtonContent.updateValue(target, value);
        }
    }

}
