/*
 * Handles the start-new-sensor action on the glucose screen by setting an origin on the model's
 * origin provider, logging the button press, and then navigating to one of three targets. If a
 * stored key-value flag is set and the wear-location options are invalid, it opens the
 * invalid-country dialog. Otherwise the express-onboarding flag chooses between the Compose and
 * classic pairing flows.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class GlucoseStartSensorAction(private val model: GlucoseScreenViewModel) {
    suspend fun execute() {
        val originProvider = model.originFlowProvider
        val originShift = (MaskSeed.get() xor 0x32d1).toShort().toInt()
        val originOffset = (MaskSeed.get() xor 0x523f).toShort().toInt()
        // The origin label comes from decodeString, which shifts each code point's value by
        // originShift plus its index minus originOffset.
        originProvider.setOriginFor(decodeString("") { value, index -> value + originShift + index - originOffset }, 1)
        model.bulkDataLogger.buttonPress(ScreenName.Glucose, ButtonAction.StartNewSensor)
        val storedValue = model.keyValueDAO.getValue(SingleKeyDecoder.decode("", (SaltSeed.get() xor 0x4611).toShort()))
        if (storedValue.toBoolean() && !model.resourceProvider.isWearLocationOptionsValid) {
            model.navigateTo(ResourceProvider.actionFromGlucoseTabToInvalidCountryDialog)
        } else if (model.gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled.value as Boolean) {
            model.navigateTo(ResourceProvider.actionFromGlucoseTabToSensorPairingFlowCompose)
        } else {
            model.navigateTo(ResourceProvider.actionFromGlucoseTabToSensorPairingFlow)
        }
    }
}

/**
 * Decodes an encoded string one code point at a time, applying [transform] to each
 * code point's value and its position.
 */
private fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    // The array is sized to the string's char count, which is never less than its code point
    // count, so indexing cannot overflow.
    val codePoints = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var count = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.nextCodePoint()
        val mapper = GlyphMapper.of(codePoint)
        codePoints[count] = mapper.charFor(transform(mapper.valueOf(codePoint), count))
        count++
    }
    return String(codePoints, 0, count)
}
