/*
 * Collects flow values into the overview model: each emitted value becomes the reports settings,
 * and the reports are then reloaded.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.overview.OverviewViewModel
import kotlinx.coroutines.flow.FlowCollector

class ReportsCollector<T>(@JvmField val model: OverviewViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        model.reportsSettings = value as List<Nothing>
        model.loadReports()
    }
}
