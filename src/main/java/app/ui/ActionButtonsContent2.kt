/*
 * Renders ActionButtons as a composable body and wraps the two captured click callbacks in lambdas
 * that are cached in the composition. Each callback has its own replace group, so its remembered
 * slot is read and written on its own. A wrapper is rebuilt only when that callback has changed or
 * the slot is still empty.
 */
package app.ui

import androidx.compose.runtime.Composer

class ActionButtonsContent2(
    private val `$onPrimaryClick`: Function0<Unit>,
    private val `$onSecondaryClick`: Function0<Unit>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Nothing to draw again when the caller's inputs are unchanged
        if ((p2 and 11) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            p1.startReplaceGroup(115958581)
            val primaryChanged = p1.changed(`$onPrimaryClick`)
            val onPrimaryClick = `$onPrimaryClick`
            var primaryClick = p1.rememberedValue()
            // Composer.Empty marks a slot that was never written, as on first composition, so a
            // wrapper is always stored then.
            if (primaryChanged || primaryClick === Composer.Empty) {
                primaryClick = PrimaryClickLambda(onPrimaryClick)
                p1.updateRememberedValue(primaryClick)
            }
            p1.endReplaceGroup()
            // Distinct group keys keep the two remembered slots apart.
            p1.startReplaceGroup(115961237)
            val secondaryChanged = p1.changed(`$onSecondaryClick`)
            val onSecondaryClick = `$onSecondaryClick`
            var secondaryClick = p1.rememberedValue()
            if (secondaryChanged || secondaryClick === Composer.Empty) {
                secondaryClick = SecondaryClickLambda(onSecondaryClick)
                p1.updateRememberedValue(secondaryClick)
            }
            p1.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            ActionButtons(
                primaryClick as Function0<Unit>,
                secondaryClick as Function0<Unit>,
                p1,
                0,
                0,
            )
        }
    }
}
