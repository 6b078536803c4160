/*
 * Handles a newly picked device list option by storing it in the UI state, logging the control
 * press, and then saving it through the settings service. When disableMgDl is set, the raw option
 * is saved under one key. It is then converted from mmol to mg/dL and saved under a second key.
 */
package app.ui

import com.fendaria.appco.dexeventsui.settings.presentation.EventSettingsViewModel
import com.fendaria.cgmfoundation.unitofmeasure.Mmol
import kotlinx.coroutines.flow.update

internal fun EventSettingsViewModel.updateSelectedDeviceList(optionToUpdate: String) {
    _uiState.update {
        it.copy(
            selectedDeviceListOption = optionToUpdate
        )
    }

    bulkDataLogger.logUIControlPress(
        EventSettingsScreenInfo().screenName,
        eventsContentStringCollection.category,
        optionToUpdate
    )
    val alertUnitValue = if (_uiState.value.disableMgDl) {
        // The settings keys are decoded at runtime
        settingsRepo.settingsService.setSyncableKeyValue(
            optionToUpdate,
            StringDecoder.decode(
                "",
                (StringDecoderSeed.value() xor 0x3bdf).toShort(),
                (StringDecoderSeed.value() xor 0x712c).toShort()
            )
        )
        val alertUnitInMmol: Double = optionToUpdate.replace(',', '.').toDouble()
        val mgdl = Mmol(alertUnitInMmol).toMgdl()
        mgdl.valueInMgdl.toString()
    } else {
        optionToUpdate
    }
    // Without disableMgDl, the option is saved here unchanged.
    settingsRepo.settingsService.setSyncableKeyValue(
        alertUnitValue,
        KeyDecoder.decode(
            "",
            (KeyDecoderSeed.value() xor 0x1236).toShort(),
            (KeyDecoderSeed.value() xor 0x36b5).toShort()
        )
    )
}
