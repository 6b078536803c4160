/*
 * Compose content lambda that skips when its inputs are unchanged and otherwise draws
 * InvalidCorScreen with a fresh provider.
 */
package app.ui

import androidx.compose.runtime.Composer

internal object ScreenContentLambda41 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            InvalidCorScreen(ProviderSupplier2(), composer, 6)
        }
    }
}
