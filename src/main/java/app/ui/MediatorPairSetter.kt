package app.ui

import androidx.lifecycle.MediatorLiveData

/**
 * Passes each received pair on to [liveData].
 */
class MediatorPairSetter(val liveData: MediatorLiveData<*>) : (Any?) -> Unit {
    override fun invoke(o: Any?) { (liveData as MediatorLiveData<Any?>).value = o as Pair<*, *> }
}
