/*
 * Implements a two-argument suspend lambda by hand. create copies the captured viewmodel, event
 * and styles into a new instance bound to the given continuation, invoke builds that copy and runs
 * its body at once, and invokeSuspend does the work. The body applies the viewmodel's current
 * trend graph settings, then launches a TrendGraphEventUpdater in the viewmodel's scope with the
 * same event, flag and styles. The body never suspends, so each run finishes in one step and
 * returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.lifecycle.viewModelScope

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EgvStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.PlotMarkerStyle
import com.fendaria.appco.dexeventsui.events.details.glucosehistory.GlucoseHistoryViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.launch

/**
 * Customizes the trend graph and launches the update of the event on it
 */
internal class GlucoseHistoryEventLambda constructor(
    private val viewModel: GlucoseHistoryViewModel,
    private val event: DisplayableEvent,
    private val highlight: Boolean,
    private val eventStyle: EventStyle,
    private val labelStyle: EventStyle,
    private val markerStyle: PlotMarkerStyle,
    private val egvStyle: EgvStyle,
    private val egvHighlightStyle: EgvStyle,
    completion: Continuation<Any?>?
) :
    SuspendLambda(
        2, completion
    ), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The first argument is dropped, so only the continuation differs between copies.
        return GlucoseHistoryEventLambda(
            viewModel,
            event,
            highlight,
            eventStyle,
            labelStyle,
            markerStyle,
            egvStyle,
            egvHighlightStyle,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A success Unit result starts the body at its first and only step.
        return (create(p1, p2 as Continuation<*>) as GlucoseHistoryEventLambda).invokeSuspend(
            Result.success(Unit)
        )
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // This runs before the updater coroutine is launched.
        viewModel.customizeTrendGraph(viewModel.trendGraphUIState.trendGraphSettings)
        // The updater takes the marker style before the label style, and the null is its
        // completion.
        viewModel.viewModelScope.launch(block = TrendGraphEventUpdater(
            event,
            viewModel,
            highlight,
            eventStyle,
            markerStyle,
            labelStyle,
            egvStyle,
            egvHighlightStyle,
            null
        )
        )
        return Unit
    }
}
