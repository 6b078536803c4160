/*
 * Runs one NFC scan of a Novo pen through the view model's pen mediator and reacts to the outcome.
 * If the failure's message equals the already-registered constant, the code shows that state,
 * hides errors, disconnects and logs a screen update. Any other failure starts a new NFC scan. A
 * success stops the error and progress display, sets the first-pen onboarding flags once, saves
 * the session as the selected pen and disconnects. When the flow began in settings, it also
 * updates the NFC pen config with the session's label.
 */
package app.ui

import android.app.Activity
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensReadyToScanNovoPenViewModel

class NovoPenScanAction(
    private val model: G7PensReadyToScanNovoPenViewModel,
    private val activity: Activity,
) {

    suspend fun perform() {
        val seed = SeedHolder.seedKey()
        SingleSeedDecoder.decode("", ((seed or 0x641a) and (seed.inv() or 25626.inv())).toShort())
        val penMediator = model.insulinPenMediator
        // The scan reads the repository's NFC pen config value at call time, so it uses whatever
        // configuration is current then.
        val result = penMediator.scan(activity, PenManufacturer.NOVO, model.g7PensRepository.getNFCPenConfig().value)
        val firstResultSeed = (SeedHolder.seedKey() xor 0x252b).toShort()
        val secondResultSeed = SeedHolder.seedKey()
        val scanResultText = PairSeedDecoder.decode("", firstResultSeed, ((secondResultSeed and 28404.inv()) or (secondResultSeed.inv() and 0x6ef4)).toShort()) + result
        when (result) {
            is FailureResult -> {
                val error = result.exception as AppException
                // Only this exact message counts as already registered. Every other failure
                // message goes to the retry branch.
                if (error.message == ConstantHolder.alreadyRegistered) {
                    model.isThirtySecondsDelay = false
                    model.novoPenScanProcessAnimationState.update(SyncState.ALREADY_REGISTERED)
                    model.stopShowingError()
                    // In this branch the pen is disconnected after the animation state and error
                    // display are updated.
                    penMediator.disconnect(activity)
                    val firstKey = PcgRandom.getSeedInt()
                    val secondKey = PcgRandom.getSeedInt()
                    model.bulkDataLogger.screenUpdate(
                        ScreenName.G7PensReadyToScanNovoPenDialog,
                        StringDecoder2.decodeWithSeeds("", ((firstKey or 0x4484) and (firstKey.inv() or 17540.inv())).toShort(), ((secondKey or 0x7362) and (secondKey.inv() or 29538.inv())).toShort()),
                    )
                } else {
                    // Any other error restarts the NFC scan instead of moving to an error state.
                    model.startNFCScan(activity)
                }
            }
            is SuccessResult -> {
                model.stopShowingError()
                model.stopProgress()
                model.novoPenScanProcessAnimationState.update(SyncState.SUCCESS)
                model.g7PenOnboardingChecker.run {
                    // The onboarding flags are written only when no pen has ever connected. Later
                    // successful scans leave them as they are.
                    if (!hasFirstPenEverBeenConnected()) {
                        setFirstPenConnected(true)
                        enableInsulinSummary(true)
                    }
                }
                val session = result.value as PenSession2
                // The session is saved as the selected pen before the mediator disconnects.
                model.g7PensRepository.saveG7PenSelected(session)
                penMediator.disconnect(activity)
                val originScreen = model.g7PenOnBoardingConfig.originScreen.value
                // Only flows that started from settings refresh the NFC pen config, using a label
                // taken from the same scanned session.
                if (originScreen == OriginScreen.SETTINGS) {
                    val session = result.value as PenSession2
                    val label = PenSessionLabels.getLabel(session)
                    model.updateNFCPenConfig(label)
                }
            }
        }
    }
}
