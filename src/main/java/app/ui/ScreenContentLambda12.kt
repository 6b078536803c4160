/*
 * Captures every argument of ServiceBindingRunnable.ThemedDisplayContent so that the call can be
 * run again later as a (Composer, Int) function. The file-level suppression lets this code use
 * internal Compose runtime members such as updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

/**
 * The last three fields are flag words: sceneId and changedFlags go through updateChangedFlags
 * before the call, and changedFlags1 is passed on exactly as captured.
 */
class ScreenContentLambda12(
    val lowLimit: Mgdl,
    val highLimit: Mgdl,
    val targetLimit: Mgdl,
    val onLowSelected: (Mgdl) -> Unit,
    val onHighSelected: (Mgdl) -> Unit,
    val onRiseSelected: (Mgdl) -> Unit,
    val onFallSelected: (Mgdl) -> Unit,
    val onDismiss: (Mgdl) -> Unit,
    val enabled: Boolean,
    val startTime: ClockTime,
    val endTime: ClockTime,
    val onConfirm: (ClockTime, ClockTime, Ketone) -> Unit,
    val onPeriodChanged: (ClockTime, ClockTime, Ketone, Int) -> Unit,
    val actions: ScreenCallbacks,
    val sceneId: Int,
    val changedFlags: Int,
    val changedFlags1: Int,
) : Function2<Composer, Int, Unit> {
    // Restarts the composable with the captured arguments; the incoming flags are ignored.
    override fun invoke(composer: Composer, changedFlags2: Int) {
        // Bit 0 of sceneId is set before normalization, so a sceneId of 4 goes in as 5. Only the
        // composer comes from the caller; every other argument comes from the captured fields.
        ServiceBindingRunnable.ThemedDisplayContent(
            lowLimit = lowLimit,
            highLimit = highLimit,
            targetLimit = targetLimit,
            onLowSelected = onLowSelected,
            onHighSelected = onHighSelected,
            onRiseSelected = onRiseSelected,
            onFallSelected = onFallSelected,
            onDismiss = onDismiss,
            enabled = enabled,
            startTime = startTime,
            endTime = endTime,
            onConfirm = onConfirm,
            onPeriodChanged = onPeriodChanged,
            actions = actions,
            composer, updateChangedFlags(sceneId or 1),
            updateChangedFlags(changedFlags), changedFlags1
        )
    }
}
