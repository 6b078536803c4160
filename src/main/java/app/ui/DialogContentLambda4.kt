/*
 * Wraps the fragment's DialogContent composable as a (Composer, Int) function that passes a
 * changed-flags value built from the stored columnIndex.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensReadyToScanNovoPenHostDialogFragment

class DialogContentLambda4(
    val receiver: G7PensReadyToScanNovoPenHostDialogFragment,
    val columnIndex: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, count: Int) {
        // The count argument is ignored; bit 0 is always set on columnIndex (for example 4 becomes
        // 5) before updateChangedFlags adjusts it.
        receiver.DialogContent(composer, updateChangedFlags(columnIndex or 0b1))
    }
}
