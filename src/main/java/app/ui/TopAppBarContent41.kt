package app.ui

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer

// Composable lambda that shows InsulinTopBar with the back action and the scroll behavior,
// unless the composer can skip this group.
class TopAppBarContent41(
    val onBackClick: () -> Unit,
    val scrollBehavior: TopAppBarScrollBehavior,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            InsulinTopBar(onBackClick, scrollBehavior, 0, composer, 0, 4)
        }
    }
}
