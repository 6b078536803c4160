/*
 * Composable body that renders the fragment's DialogContent, with the Suppress annotation allowing
 * references that Kotlin would otherwise treat as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseBottomSheetFragment

class BtoLogDoseContent(
    private val fragment: BtoLogDoseBottomSheetFragment,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. Setting bit 0 on the stored flags forces
        // recomposition before updateChangedFlags adjusts the mask.
        fragment.DialogContent(composer, updateChangedFlags(flags or 1))
    }
}
