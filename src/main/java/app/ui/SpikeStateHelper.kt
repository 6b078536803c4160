/*
 * Static accessors that read a spike reason or spike text from Compose state and write a spike
 * flag.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.coresdk.cgmkit.stelo.SpikeReason

internal object SpikeStateHelper {
    @JvmStatic
    internal fun getSpikeReason(state: MutableState<SpikeReason>): SpikeReason = state.value
    @JvmStatic
    internal fun getSpikeText(state: MutableState<String>): String = state.value
    @JvmStatic
    internal fun setSpikeFlag(state: MutableState<Boolean>, value: Boolean) {
        // Writing MutableState schedules recomposition of composables that read this flag.
        state.value = value
    }
}
