/*
 * Handles a text value entered in the event settings dialog: it copies the text into the UI
 * state's dialog label, logs the control press with the screen name and content string, then saves
 * the value through the settings service. In mmol mode the raw text is saved under one setting and
 * its mg/dL conversion under a second; otherwise the raw text goes to the second setting
 * unchanged. Each setting name is rebuilt from a key source at call time, just before the write
 * that uses it.
 */
package app.ui

import com.fendaria.appco.dexeventsui.settings.presentation.EventSettingsViewModel
import com.fendaria.cgmfoundation.unitofmeasure.Mmol

import kotlinx.coroutines.flow.update

internal class EventSettingsValueSetter(
    private val receiver: EventSettingsViewModel
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        receiver._uiState.update { currentState -> currentState.copy(dialogTextLabel = value) }
        receiver.bulkDataLogger.logUIControlPress(
            ScreenInfo().getScreenName(),
            receiver.eventsContentStringCollection.contentString,
            value
        )

        var settingsValue: String
        // The unit flag is read after the label update above, so it comes from the state that
        // already holds the new text.
        if (receiver._uiState.value.isMmol) {
            // The setting name is decoded at runtime from its stored form.
            val offset = (SecondaryKeySource.current() xor 0x3a59).toShort()
            val step = (SecondaryKeySource.current() xor 0x652a).toShort()
            val mmolSetting = IntArray("".length)
            val mmolCursor = CodePointCursor("")
            var mmolLength = 0
            while (mmolCursor.hasNext()) {
                val codePoint = mmolCursor.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                mmolSetting[mmolLength] =
                    codec.fromValue(codec.toValue(codePoint) - ((mmolLength * step) xor offset.toInt()))
                mmolLength++
            }
            receiver.settingsRepo.settingsService.setSyncableKeyValue(value, String(mmolSetting, 0, mmolLength))
            settingsValue = Mmol(value.replace(',', '.').toDouble()).toMgdl().valueInMgdl.toString()
        } else {
            settingsValue = value
        }

        // The setting name is decoded at runtime from its stored form.
        val shift = (TertiaryKeySource.current() xor 0x3979).inv().toShort()
        val mgdlSetting = IntArray("".length)
        val mgdlCursor = CodePointCursor("")
        var mgdlLength = 0
        while (mgdlCursor.hasNext()) {
            val codePoint = mgdlCursor.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            mgdlSetting[mgdlLength] = codec.fromValue(shift + shift + shift + mgdlLength + codec.toValue(codePoint))
            mgdlLength++
        }
        // Both branches reach this write, so the second setting is saved on every call.
        receiver.settingsRepo.settingsService.setSyncableKeyValue(settingsValue, String(mgdlSetting, 0, mgdlLength))
    }
}
