package app.ui

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

/** Composable content showing [PenScreens.TopAppBarWithScroll] with the captured behavior and back action. */
class TopAppBarLambda5(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val onBackClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PenScreens.TopAppBarWithScroll(
            scrollBehavior = scrollBehavior,
            onBackClick = onBackClick,
        )
    }
}
