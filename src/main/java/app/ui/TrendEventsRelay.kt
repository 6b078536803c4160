/*
 * Observer callback that ignores the list it receives and copies the view model's current events
 * value into the mediator, republishing it to the mediator's observers.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

class TrendEventsRelay(private val liveData: MediatorLiveData<Any?>, private val viewModel: TrendGraphComposeViewModel) : kotlin.jvm.functions.Function1<List<*>?, kotlin.Unit> {
    override fun invoke(p1: List<*>?) {
        liveData.value = viewModel.g7CgmCoreLiveDataHub.eventsLiveData.value
    }
}
