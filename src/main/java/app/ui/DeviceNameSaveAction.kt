/*
 * Handles the continue step on the pen device-name screen: it logs the tap, saves the entered name
 * through the model's repository, then picks the next screen. It reads onboarding flags and the
 * state of the added and selected pens, and sends the user to the priming video unless pairing
 * already counts as done.
 */
package app.ui

import androidx.navigation.NavController

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensEditDeviceNameViewModel

class DeviceNameSaveAction(
    private val model: G7PensEditDeviceNameViewModel,
    private val controller: NavController,
    private val popBack: Boolean,
) {
    suspend fun invoke() {
        model.logNavId(controller, ButtonName.Continue)

        val g7PenRepository = model.g7PensRepository
        // The rename runs before the pen list and the selected pen are read below.
        g7PenRepository.renameG7PenDeviceName(model._penDeviceName.value.toString())

        val hasViewedPrimingVideo =
            model.g7PensOnBoardingPrimeChecker.hasUserViewedVideo(VideoKeyDecoder.decode(
                "",
                (VideoKeySeed.value() xor 0x7a7a).toShort()
            ))
        val hasPairedBefore =
            model.g7PenOnboardingChecker.getHasPenPairedBefore()

        // A null list counts as no pens, so both pen-state checks below come out false.
        val addedPens: List<DexPenInfo> = g7PenRepository.novoPenDevices.value ?: emptyList()
        val hasSetupIncomplete =
            addedPens.any { it.penState == PenState.SetupIncomplete }
        val hasPairedPen =
            addedPens.any { it.penState == PenState.Paired }
        val selectedPen: DexPenInfo? = g7PenRepository.penSelected.value
        val isPenSetupIncomplete = selectedPen?.penState is PenState.SetupIncomplete
        val needsVideo =
            !hasPairingCompletedForDevice(
                hasSetupIncomplete,
                addedPens,
                hasPairedPen,
                hasViewedPrimingVideo,
                hasPairedBefore,
            )
        // The branches are checked in order, so the video wins over the rest, and popBack only
        // counts when the selected pen is not SetupIncomplete.
        when {
            needsVideo -> model.goToG7PensPrimingVideoFragment()
            isPenSetupIncomplete -> model.goToPrimingDetectionOption()
            popBack -> model.navigateUp()
            else -> model.goToPrimingDetectionOption()
        }
    }

    private fun hasPairingCompletedForDevice(
        hasSetupIncompleteState: Boolean,
        addedG7Pens: List<DexPenInfo>,
        hasPairedLatestVersion: Boolean,
        hasViewedPrimingVideo: Boolean,
        hasPairedBefore: Boolean,
    ): Boolean {
        // For example, one added pen with none in SetupIncomplete makes this true and skips the
        // video. An empty list falls through to the other two conditions.
        val hasStarted =
            !hasSetupIncompleteState && addedG7Pens.isNotEmpty()
        return hasStarted ||
            hasPairedLatestVersion ||
            hasViewedPrimingVideo && hasPairedBefore
    }
}
