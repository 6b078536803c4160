/*
 * Wraps a flow of report setting lists so that each collect sends values through a
 * SettingsSyncCollector.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.entity.ReportSettingItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportSettingsFlow(
    private val flow: Flow<List<ReportSettingItem>>,
    private val mapper: ReportSettingsFlowProvider
) : Flow<List<ReportSettingItem>> {
    /**
     * Values reach the caller's collector only through that wrapper.
     */
    override suspend fun collect(collector: FlowCollector<List<ReportSettingItem>>) {
        flow.collect(
            SettingsSyncCollector(
                collector,
                mapper
            )
        )
    }
}
