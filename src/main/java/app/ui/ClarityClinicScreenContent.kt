/*
 * This wraps a later call to ClarityClinicScreen as a function of a Composer and change flags,
 * passing along the model and both callbacks captured at construction. The file-level suppressions
 * allow references to members that would otherwise be hidden from this module, such as
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel

class ClarityClinicScreenContent(
    private val model: ClarityClinicScreenViewModel,
    private val onValueChange: (Any) -> Unit,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from the constructor, not from the changed argument. Bit 1 is ORed in
        // before they pass through updateChangedFlags.
        ClarityClinicScreen(model, onValueChange, onDismiss, composer, updateChangedFlags(changedFlags or 1))
    }
}
