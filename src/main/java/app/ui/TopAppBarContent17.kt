/*
 * Composable content that renders InsulinTopBar with the given back callback and optional scroll
 * behavior.
 */
package app.ui

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

class TopAppBarContent17(
    private val onBack: () -> Unit,
    private val behavior: TopAppBarScrollBehavior?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null behavior is passed through unchanged.
        InsulinTopBar(onBack, behavior)
    }
}
