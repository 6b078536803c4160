/*
 * Composes a section layout from two stored callbacks, passed through unchanged and in order.
 */
package app.ui

import androidx.compose.runtime.Composable

class SectionLayoutLambda(
    private val first: () -> Unit,
    private val second: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ComposeScreens3.sectionLayout(
            first,
            second,
        )
    }
}
