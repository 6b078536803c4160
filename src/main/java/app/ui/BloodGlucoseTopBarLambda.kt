/*
 * Holds every argument of one BloodGlucoseTopBar call so Compose can replay it as a restart lambda
 * that takes a Composer and an int. Suppressing the visibility checks is what lets this file call
 * the runtime's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.confirmation.BloodGlucoseEventData
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

// Re-runs the top bar composable with its captured arguments when its scope recomposes.
class BloodGlucoseTopBarLambda(
    private val config: TopAppBarConfig,
    private val insets: WindowInsets,
    private val onSave: Function1<BloodGlucoseEventData?, Unit>,
    private val onCancel: Function0<Unit>,
    private val onDismiss: Function0<Unit>,
    private val onNoteChanged: Function1<String?, Unit>,
    private val onDone: Function0<Unit>,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The incoming p2 is ignored. The flags come only from the captured changed value. Setting
        // its lowest bit with "or 1" forces the replayed call to recompose instead of skipping.
        // The captured defaults mask is passed through unchanged.
        EventScreens.BloodGlucoseTopBar(
            topAppBarConfig = config,
            windowInsets = insets,
            onSave = onSave,
            onCancel = onCancel,
            onDismiss = onDismiss,
            onNoteChanged = onNoteChanged,
            onDone = onDone,
            p1,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
