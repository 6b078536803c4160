/*
 * Bundles composable items, a two-int change callback and a modifier so that invoking the object
 * renders them through SheetContent.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableListContent(
    val items: List<@Composable () -> Unit>,
    val onChange: (Int, Int) -> Unit,
    val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        SheetContent(items, onChange, modifier)
    }
}
