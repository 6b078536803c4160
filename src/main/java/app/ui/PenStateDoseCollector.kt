package app.ui

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.internal.toImmutableMap
import timber.log.Timber

/**
 * Emits the current insulin dose map of the dose log to the manager's flow
 * whenever a true value is received.
 */
class PenStateDoseCollector<T>(val source : PenManager2) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        // the size is taken before the manager is asked to refresh
        val size = source.doseLog.insulinDoseMap.size
        val result = source.refreshDoses()
        val penState = source.penState()
        Timber.d("${StringDecoderGenerated.decode("")}${size}${StringDecoderGenerated.decode("")}${result}${StringDecoderGenerated.decode("")}${penState}")
        if (value!!) {
            source.flow.emit(source.doseLog.insulinDoseMap.toImmutableMap())
        }
    }

}
