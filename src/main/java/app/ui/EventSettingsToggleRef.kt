/*
 * Handles the region-specific content toggle. On each call it updates the view model's UI state
 * first, then logs the control press, then stores the new value as a syncable setting, so the
 * screen changes before the setting is saved.
 */
package app.ui

import com.fendaria.appco.dexeventsui.settings.presentation.EventSettingsViewModel
import kotlinx.coroutines.flow.update

internal class EventSettingsToggleRef(
    private val settingsViewModel: EventSettingsViewModel,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // update retries the copy until it can set the state flow atomically, so a concurrent
        // change to other fields is not lost.
        settingsViewModel._uiState.update {
            it.copy(
                isRegionSpecificContentVisible = enabled
            )
        }

        // controlState is logged as the text true or false.
        settingsViewModel.bulkDataLogger.logUIControlPress(
            screen = ScreenInfo().screenName,
            controlName = settingsViewModel.eventsContentStringCollection.toggleLabel,
            controlState = enabled.toString()
        )

        // Decode the settings key from its encoded form
        val mask = (StringKeySeed.value() xor 0xffffedc9.toInt()).toShort()
        val offset = (StringKeySeed.value() xor 0xffffc2ca.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointIterator("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            codes[index] = codec.fromKey(codec.toKey(codePoint) - (mask + index) - offset)
            index++
        }
        val settingKey = String(codes, 0, index)

        settingsViewModel.settingsRepo.settingsService.setSyncableKeyValue(
            key = settingKey,
            value = enabled
        )
    }
}
