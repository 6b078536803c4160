/*
 * Holds a ClarityClinicScreenViewModel, a callback and stored flags, and on each composition calls
 * PenScreens.ClarityClinicScreen with them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel

class ClarityClinicScreenComposable(
    val model: ClarityClinicScreenViewModel,
    val changedFlags: Function0<Unit>,
    val invalid: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        PenScreens.ClarityClinicScreen(
            model,
            changedFlags,
            composer,
            updateChangedFlags(invalid or 1)
        )
    }
}
