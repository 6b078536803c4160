/*
 * Renders a snack bar's action button, with the label taken from resources.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import kotlin.jvm.functions.Function2

class SnackBarAction(val onAction: () -> Unit) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // The body is skipped when changed masked with 0xb equals 2 and the composer is
            // skipping. For example, 2 skips, while 3 renders.
            if (changed and 0xb == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                actionButton(stringResource(ResourceIds79.actionLabel), onAction, composer, 0)
            }
        }
}
