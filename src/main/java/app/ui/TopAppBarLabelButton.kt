/*
 * Composable body that renders a TopAppBarButton with the stored label and both click handlers.
 */
package app.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class TopAppBarLabelButton(
    val label: String,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit
) : Function2<Composer?, Int, Unit> {
    /**
     * A change mask of 0 gives the button no stability hints, so it compares its arguments itself.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // The trailing mask 1 leaves the modifier at its default.
        TopAppBarButton(
            null,
            label,
            onClick,
            onLongClick,
            composer,
            0,
            1
        )
    }
}
