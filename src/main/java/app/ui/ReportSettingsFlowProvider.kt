/*
 * Supplies the report settings list as a flow that emits a freshly built list on collection and
 * passes settings-change events on to ReportSettingsFlow. Each list merges the stored selections
 * with the configured default and excluded report types and with the remaining ReportType entries,
 * recomputing default and enabled flags from the config.
 */
package app.ui

import com.fendaria.appco.dexanalytics.core.OverviewReportSettingsConfig
import com.fendaria.appco.dexanalytics.domain.entity.ReportSettingItem
import com.fendaria.appco.dexanalytics.domain.entity.ReportType
import com.fendaria.appco.dexanalytics.domain.entity.ReportsSettings
import com.fendaria.appco.dexanalytics.domain.usecase.settings.reports.GetReportsSettingsFlowUseCase
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart

class ReportSettingsFlowProvider(
    val service: ISettingsService,
    val config: OverviewReportSettingsConfig
): GetReportsSettingsFlowUseCase {
    override fun invoke(): Flow<List<ReportSettingItem>> {
        // Events are narrowed to syncable keys and mapped to whether the key is the
        // ContraReportsSettings key; that boolean is never null, so every such event passes.
        return ReportSettingsFlow(
            service.settingsChangedPublisher.asFlow()
                .filterSyncAbleKeyChanges()
                .mapNotNull {
                    (it.key ==  ContraReportsSettings::class.getKey())
                }
            , this
        ).onStart {
            // Runs before upstream collection, so collectors get the current list before any
            // change event.
            emit(loadReportSettings())
        }
    }

    private suspend fun loadReportSettings(): List<ReportSettingItem> {
        // Without stored settings, fall back to the configured defaults followed by the preselected reports
        val reportSettings: ReportsSettings = service.getSyncableKeyValue("", ReportsSettings::class.java) ?: ReportsSettings(
            mutableListOf<ReportSettingItem>().apply {
                addAll(config.default.map { reportType ->
                    ReportSettingItem(
                        reportType = reportType,
                        isSelected = true,
                        isDefault = true
                    )
                })
                addAll(config.selectedByDefault.map { reportType ->
                    ReportSettingItem(
                        reportType = reportType,
                        isSelected = true
                    )
                })
            }
        )

        // Example: default [A], selectedByDefault [B], nothing stored, entries A, B, C gives A
        // selected and default, B selected, then C unselected.
        val list = mutableListOf<ReportSettingItem>().apply {
                // Default types always lead the list, selected, with isEnabled false only when
                // also excluded.
                addAll(config.default.map { reportType->
                    ReportSettingItem(
                        reportType =  reportType,
                        isSelected = true,
                        isDefault =  config.default.contains(reportType),
                        isEnabled = !(config.excluded.contains(reportType))
                    )
                })

                // Stored items keep their stored selection and order; defaults are skipped here as
                // they were added above, and enabled is recomputed from the exclusions.
                addAll(reportSettings.items
                    .filterNot { config.default.contains(it.reportType) }
                    .map {
                        it.copy(
                            isDefault = config.default.contains(it.reportType),
                            isEnabled = !(config.excluded.contains(it.reportType))
                        )
                    })
                // Any entry absent from the stored items is appended unselected, in enum order.
                addAll(ReportType.entries.filter{!reportSettings.items.map { it.reportType }.contains(it) }.map { reportType->
                    ReportSettingItem(
                        reportType =  reportType,
                        isSelected = false,
                        isDefault =  config.default.contains(reportType),
                        isEnabled = !(config.excluded.contains(reportType))
                    )
                })
            }

        return list
    }
}
