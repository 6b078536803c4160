/*
 * Adapts a nullable Boolean callback to TrendGraphComposeViewModel.onReadyChanged, passing along
 * two Ref.BooleanRef flags and a MediatorLiveData captured at construction.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

import kotlin.jvm.internal.Ref

class TrendGraphObserver4(
    private val flagA: Ref.BooleanRef,
    private val liveData: MediatorLiveData<*>,
    private val flagB: Ref.BooleanRef
) : (Boolean?) -> Any? {
    /**
     * The flags are shared Ref boxes, so any change onReadyChanged makes to them is seen by every
     * holder of the same refs.
     */
    override fun invoke(isReady: Boolean?): Any? {
        return TrendGraphComposeViewModel.onReadyChanged(
            this.flagA,
            this.liveData,
            this.flagB,
            isReady
        )
    }
}
