/*
 * Restart lambda that recomposes the dialog's DialogContent from its stored flags with the force
 * bit added.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsConsentRequiredDialogFragment

class ConsentDialogLambda(
    @JvmField val dialog: HealthSystemsConsentRequiredDialogFragment, @JvmField val isVisible: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * A stored isVisible of 6 becomes 7, and the caller's changed value is not consulted.
     */
    public override operator fun invoke(composer: Composer, changed: Int) {
        // Restart with the force bit set
        dialog.DialogContent(composer, updateChangedFlags(isVisible or 1))
    }
}
