/*
 * Captures a back callback and scroll behavior, so invoking it from a composable draws an
 * InsulinTopBar with those same values.
 */
package app.ui

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

class TopAppBarContent32(
    private val onBack: () -> Unit,
    private val scrollBehavior: TopAppBarScrollBehavior
) {

    @Composable
    operator fun invoke() {
        InsulinTopBar(
            onBack = onBack,
            scrollBehavior = scrollBehavior
        )
    }
}
