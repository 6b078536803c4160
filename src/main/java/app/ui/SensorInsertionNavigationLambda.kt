/*
 * Picks the screen to open after the sensor insertion instructions and navigates there. While
 * onboarding, it marks pairing after onboarding, checks eligibility and targets wearable pairing.
 * Otherwise, it builds a lookup key, maps the stored origin code to an action, and throws on
 * unknown codes. It then records origin 2 under a second key while onboarding, or switches to
 * unsuccessful pairing help when that key's origin is 11.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.CharCodec
import app.ui.CodePointCursor
import app.ui.FlowKeySeed
import app.ui.KeyTable
import app.ui.MessageKeySeed
import app.ui.OriginKeySeed
import app.ui.PairedKeyDecoder

/**
 * Suspendable Navigation Logic for the sensor insertion functionality
 */
suspend fun OnboardingSensorInsertionInstructionsViewModel.navigateSensorInsertionInstructions() {
    // Each branch below assigns it, and the later origin check may overwrite it.
    var destinationId: Int
    if (_isOnboarding.value == true) {
        onBoardStateChecker.setIsPairingAfterOnBoarding(true)

        launchCoroutineWithLooper {
            if (!onboardingEligibilityChecker.isOnboardingEligible()) {
                onboardingEligibilityChecker.onboardingIneligible()
            }
        }

        destinationId =
            ResourceProvider.actionOnboardingSensorInsertionInstructionsToSensorPairingWearable
    } else {
        // Decode the protected origin lookup key
        val originSeed = (OriginKeySeed.value() xor 0x346b).toShort()
        // The array is sized by the source's char count, and each code point fills one slot, so it
        // cannot overflow; originLength marks the used prefix.
        val originCodePoints = IntArray("".length)
        val originCursor = CodePointCursor("")
        var originLength = 0
        while (originCursor.hasMore()) {
            val codePoint = originCursor.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            val key = KeyTable.keys[originLength % KeyTable.keys.size]
            // Shifts each value down by (seed + index) xor a cycled key; for example, index 5 with
            // a 4-entry table uses keys[1].
            originCodePoints[originLength] = codec.fromValue(value - ((originSeed + originLength) xor key.toInt()))
            originLength++
        }

        // Codes 7, 1, 12, 11 and 10 each select a fixed action, and every other code reaches else.
        destinationId = when (originFlowProvider.getOriginFor(String(originCodePoints, 0, originLength))) {
            7 -> ResourceProvider.actionFromSensorInsertionInstructionsToStartNewSensor
            1 -> ResourceProvider.actionFromSensorInsertionInstructionsToInsertNewSensor
            12 -> ResourceProvider.actionFromGlucoseTabToInsertNewSensor
            11 -> ResourceProvider.actionFromSensorInsertionInstructionsToPairingUnsuccessfulHelp
            10 -> ResourceProvider.actionOnboardingPairingWearableToPairingWearableHelp
            else -> {
                // Decode the protected error message
                val messageSeed = (MessageKeySeed.value() xor 0x2720).toShort()
                val messageStep = (MessageKeySeed.value() xor 0x7d8e).toShort()
                val messageCodePoints = IntArray("".length)
                val messageCursor = CodePointCursor("")
                var messageLength = 0
                while (messageCursor.hasMore()) {
                    val codePoint = messageCursor.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    val key = KeyTable.keys[messageLength % KeyTable.keys.size]
                    // The mask here is twice the seed plus index times a second step, xor the
                    // cycled key, and it is added rather than subtracted.
                    val mixed = (messageSeed + messageSeed + messageLength * messageStep) xor key.toInt()
                    messageCodePoints[messageLength] = codec.fromValue(mixed + value)
                    messageLength++
                }
                // error throws IllegalStateException, so navigateTo is never reached for an
                // unrecognized origin.
                error(String(messageCodePoints, 0, messageLength))
            }
        }
    }

    val onboarding = _isOnboarding.value == true
    val originKey = PairedKeyDecoder.decode(
        "",
        (FlowKeySeed.value() xor 0x51d6).toShort(),
        (FlowKeySeed.value() xor 0x57de).toShort()
    )
    // While onboarding, this stores origin 2 under the key. Otherwise, origin 11 replaces the
    // destination chosen above.
    if (onboarding) {
        originFlowProvider.setOriginFor(originKey, 2)
    } else if (originFlowProvider.getOriginFor(originKey) == 11) {
        destinationId = ResourceProvider.actionFromSensorInsertionInstructionsToPairingUnsuccessfulHelp
    }

    navigateTo(destinationId)
}
