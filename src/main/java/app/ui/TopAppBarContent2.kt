/*
 * Composable slot content that draws the insulin top bar with the given back-navigation action and
 * scroll behavior.
 */
package app.ui

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

class TopAppBarContent2(
    private val onNavigateBack: () -> Unit,
    private val scrollBehavior: TopAppBarScrollBehavior,
) {
    @Composable
    operator fun invoke() {
        InsulinTopBar(
            onNavigateBack = onNavigateBack,
            scrollBehavior = scrollBehavior
        )
    }
}
