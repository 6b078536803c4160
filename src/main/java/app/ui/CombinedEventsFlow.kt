/*
 * Exposes several flows as one Unit flow: collecting it runs the coroutines library's internal
 * combineInternal, which the file-level suppression makes reachable, with InsulinEventStateUpdater
 * as the transform for each combination.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.screens.events.AppCoEventsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class CombinedEventsFlow(private val flows: Array<Flow<*>>, private val model: AppCoEventsViewModel): Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) = collector.combineInternal(flows, FlowArrayFactory4(flows), InsulinEventStateUpdater(null, model))
}
