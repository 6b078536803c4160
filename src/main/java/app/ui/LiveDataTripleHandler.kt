package app.ui

import androidx.lifecycle.LiveData
import app.ui.CombinedLiveData
import app.ui.CombinedLiveDataUpdates

/**
 * LiveDataTripleMerger combines an incoming value with the current values of two LiveData
 * sources and publishes them as a triple to the combined target.
 *
 * @param combinedLiveData The target that receives the triple.
 * @param data2 The second LiveData source.
 * @param data3 The third LiveData source.
 */
class LiveDataTripleMerger(
    private val combinedLiveData: CombinedLiveData,
    private val data2: LiveData<*>,
    private val data3: LiveData<*>,
) : Function1<Any?, Unit> {

    /**
     * Publishes the incoming value together with the current values of both sources.
     *
     * @param value1 The value of the first LiveData source.
     */
    override fun invoke(value1: Any?) {
        CombinedLiveDataUpdates.publish(combinedLiveData, Triple(value1, data2.value, data3.value))
    }
}
