/*
 * Observer that passes each nullable Boolean, together with the mediator and two shared flag
 * boxes, to TrendGraphComposeViewModel.onMediatorSourceChanged, so any holder of the same refs
 * sees their changes.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel
import kotlin.jvm.internal.Ref

class TrendGraphObserver2(val flagA: Ref.BooleanRef, val liveData: MediatorLiveData<Any?>, val flagB: Ref.BooleanRef) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) = TrendGraphComposeViewModel.onMediatorSourceChanged(flagA, liveData, flagB, it)
}
