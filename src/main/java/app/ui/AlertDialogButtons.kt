/*
 * Builds a composable lambda that turns the positive and negative callbacks into remembered click
 * actions and passes them to DexTabScreens.showButtons. The whole body is skipped when Compose
 * reports nothing changed.
 */
package app.ui

import androidx.compose.runtime.Composer

class AlertDialogButtons(
    val onPositive: () -> Unit,
    val onNegative: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the bits masked by 11 equal 2 and the composer is
        // skipping. For example, changed = 6 gives 6 and 11 = 2, so it can skip, while changed = 1
        // gives 1 and forces a full run.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Click actions are remembered and only recreated when their callback changes
            composer.startReplaceGroup(1215302149)
            val positiveChanged = composer.changed(onPositive)
            var rememberedPositive = composer.rememberedValue()
            // The wrapper is rebuilt only on first composition or when onPositive changes;
            // otherwise the same instance is reused.
            if (positiveChanged || rememberedPositive == Composer.Empty) {
                rememberedPositive = PositiveClickAction(onPositive)
                composer.updateRememberedValue(rememberedPositive)
            }
            val positiveAction = rememberedPositive as () -> Unit
            composer.endReplaceGroup()

            // This group uses a distinct key so the negative action occupies its own remembered
            // slot.
            composer.startReplaceGroup(1215304836)
            val negativeChanged = composer.changed(onNegative)
            var rememberedNegative = composer.rememberedValue()
            if (negativeChanged || rememberedNegative == Composer.Empty) {
                rememberedNegative = NegativeClickAction(onNegative)
                composer.updateRememberedValue(rememberedNegative)
            }
            val negativeAction = rememberedNegative as () -> Unit
            composer.endReplaceGroup()

            DexTabScreens.showButtons(positiveAction, negativeAction, composer, 0, 0)
        }
    }
}
