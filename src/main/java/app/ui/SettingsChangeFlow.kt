/*
 * Flow of SettingsChangeType built on a SettingsChangedInfo source. Each collection starts one new
 * collection of source, and its values go through a SettingsChangeTypeCollector that wraps the
 * downstream collector.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.SettingsChangeType
import com.fendaria.coresdk.cgmkit.systemservice.SettingsChangedInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsChangeFlow(
    private val source: Flow<SettingsChangedInfo>,
) : Flow<SettingsChangeType> {
    override suspend fun collect(collector: FlowCollector<SettingsChangeType>) {
        source.collect(
            SettingsChangeTypeCollector<SettingsChangedInfo>(
            collector
        )
        )
    }
}
