/*
 * Exposes an adjustable target range switch that starts enabled, and answers every current target
 * range request with the default chart style preset.
 */
package app.ui

import com.fendaria.clarity.sdk_clarity_card.SettingsFacade
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AdjustableTargetRangeSettings : SettingsFacade {
    val targetRangeEnabledFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)

    override fun isAdjustableTargetRangeEnabled(): StateFlow<Boolean> = targetRangeEnabledFlow

    override suspend fun currentTargetRange(): AlertSettings {
        return ChartStylePresets.getDefaultStyle()
    }
}
