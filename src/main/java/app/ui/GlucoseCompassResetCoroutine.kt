package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.GlucoseCompassViewModel
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Switches the glucose unit, resets the stored graph height, the secondary alert profile
 * and the user alerts, then updates the device settings.
 */
public class GlucoseCompassResetCoroutine(
    val viewModel: GlucoseCompassViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        EgvUtil.setUsesMmol(!EgvUtil.usesMmol())
        viewModel.glucoseKeyValueRepository.resetGraphHeight()
        viewModel.userAlertsRepository.deleteSecondaryProfile()
        viewModel.userAlertsRepository.resetUserAlertsRepository()
        viewModel.bulkDataRecordWrapper.updateDeviceSettings()
    }
}
