/*
 * Returns a lambda that draws the fragment's DialogContent with the given composer, ignoring the
 * int it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.basaltherapyoptimization.BtoInsulinDoseReminderAlertFragment

fun BtoInsulinDoseReminderDialog(
    fragment: BtoInsulinDoseReminderAlertFragment,
    changed: Int,
): (Composer, Int) -> Unit {
    // Sets bit 0 of the captured changed flags before passing them through updateChangedFlags.
    return { composer, _ ->
        fragment.DialogContent(composer, updateChangedFlags(changed or 1))
    }
}
