/*
 * Singleton composable lambda that shows OnboardingScreen with fixed empty arguments, and skips
 * when the composer reports that nothing changed.
 */
package app.ui

import androidx.compose.runtime.Composer

public object DefaultScreenLambda : Function2<Composer, Int, Unit> {
    public override operator fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 11) == 2 && composer.skipping) {
            // With changed 2 the group is skipped; with 3, bit 0 forces recomposition.
            composer.skipToGroupEnd()
        } else {
            OnboardingScreen(
                null, null, {}, {}, {}, null, false, false, false, false, 0,
                composer, 28032, 0, 2019
            )
        }
    }
}
