/*
 * Composable body that renders ActionColumn with the two stored actions, or skips the group when
 * nothing changed.
 */
package app.ui

import androidx.compose.runtime.Composer

class ActionPairContent(
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A changed mask of 0 lets ActionColumn check its own inputs.
            ActionColumn(primaryAction, secondaryAction, composer, 0)
        }
    }
}
