/*
 * Captures every argument of Themer.ConfirmContent so the confirmation content can be invoked
 * again later with only a composer. The file-level suppression lets it call the runtime-internal
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.confirmation.BloodGlucoseEventData

class BloodGlucoseConfirmContent(val data: BloodGlucoseEventData, val insets: WindowInsets, val connectionStrings: ConnectionStrings, val primaryAction: () -> Unit, val secondaryAction: () -> Unit, val tertiaryAction: () -> Unit, val changed: Int, val defaults: Int) : Function2<androidx.compose.runtime.Composer?, Int, Unit> {
    
    // Restarts the confirmation content with the captured arguments.
    override fun invoke(composer: androidx.compose.runtime.Composer?, i: Int) {
        // ORs 1 into the captured changed flags before normalizing them with updateChangedFlags;
        // the i argument is not used.
        Themer.ConfirmContent(data, insets, connectionStrings, primaryAction, secondaryAction, tertiaryAction, composer, updateChangedFlags(changed or 1), defaults)
    }

}
