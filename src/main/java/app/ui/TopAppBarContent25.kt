/*
 * Shows a Material 3 top app bar with the shared AppBarTitles title, tied to the scroll behavior
 * given at construction.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
class TopAppBarContent25(@JvmField val scrollBehavior: TopAppBarScrollBehavior) {
    @Composable
    operator fun invoke() {
        TopAppBar(
            title = AppBarTitles.title,
            scrollBehavior = this.scrollBehavior
        )
    }
}
