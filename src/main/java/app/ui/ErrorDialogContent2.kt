// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensIsBondedNovoOrLillyErrorDialogFragment

/**
 * Function object that the Compose runtime calls with a Composer to draw the fragment's dialog
 * content.
 */
class ErrorDialogContent2(
    private val fragment: G7PensIsBondedNovoOrLillyErrorDialogFragment,
    private val slot: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Setting bit 1 before updateChangedFlags turns a slot of 4 into 5 and leaves a slot of 5
        // unchanged.
        fragment.DialogContent(p1, updateChangedFlags(slot or 1))
    }

}
