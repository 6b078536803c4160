/*
 * Sets an origin on the view model, reads a stored flag from the key-value store and then
 * navigates to one of three destinations. The flag's key is decoded at run time. An
 * invalid-country dialog takes priority, and after that the express onboarding feature flag picks
 * the Compose pairing flow over the classic one.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.SensorDetailsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class SensorDetailsOnboardingRouter(
    private val sensorDetailsViewModel: SensorDetailsViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        sensorDetailsViewModel.originFlowProvider.setOriginFor(
            KeyDecoder.decode("", (KeySalt.value() xor 0x7d68).toShort()),
            4
        )
        // Decodes the stored value's key one code point at a time
        val mask = (KeyMask.value() xor 0x6030).toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val transform = CharTransform.of(codePoint)
            val tableValue = XorTable.values[index % XorTable.values.size]
            // Each index is reduced by a table entry, chosen cyclically by position, XORed with
            // the mask plus that position.
            chars[index] = transform.fromIndex(transform.toIndex(codePoint) - (tableValue.toInt() xor (mask + index)))
            index++
        }
        // A missing value gives false, and so does any value other than "true" in any letter case.
        val storedFlag = (sensorDetailsViewModel.keyValueDAO.getValue(String(chars, 0, index)) as String?).toBoolean()
        // The dialog needs both the flag set and invalid wear locations; otherwise the express
        // flag alone chooses the pairing flow.
        when {
            storedFlag && !sensorDetailsViewModel.resourceProvider.isWearLocationOptionsValid() ->
                sensorDetailsViewModel.navigateTo(ResourceProvider.actionFromGlucoseTabToInvalidCountryDialog)
            sensorDetailsViewModel.gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled.value ->
                sensorDetailsViewModel.navigateTo(ResourceProvider.actionFromSensorDetailsViewToSensorPairingFlowCompose)
            else -> sensorDetailsViewModel.navigateTo(ResourceProvider.actionFromSensorDetailsViewToSensorPairingFlow)
        }
    }
}
