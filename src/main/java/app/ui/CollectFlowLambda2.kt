/*
 * Suspending block that fetches one ReportSettings from the provider, then emits it, so a
 * collector receives that single value.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class CollectFlowLambda2(private val provider: ReportSettingsFlowProvider) : suspend (FlowCollector<ReportSettings>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<ReportSettings>) {
        val result = provider.fetchReport()
        flowCollector.emit(result)
    }
}
