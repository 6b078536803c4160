/*
 * Composes the permissions screen with a primary action and a remembered wrapper around the
 * secondary action, skipping work when Compose reports nothing changed.
 */
package app.ui

import androidx.compose.runtime.Composer

class PermissionsScreenContent(
    @JvmField val primaryAction: () -> Unit,
    @JvmField val secondaryAction: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Changed bits equal to 2 mean the inputs are known unchanged, so with skipping enabled
        // the whole group is skipped.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-1093669452)
            val secondaryChanged = composer.changed(secondaryAction)
            var remembered = composer.rememberedValue()
            // Re-create the wrapped secondary action only when the action itself changes.
            if (secondaryChanged || remembered === Composer.Empty) {
                remembered = SecondaryActionInvoker(secondaryAction)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val rememberedSecondaryAction = remembered as Function0<Unit>
            composer.endReplaceGroup()
            AppScreens.PermissionsScreen(primaryAction, rememberedSecondaryAction, composer, 0)
        }
    }
}
