/*
 * Wraps a dropdownList call with a fixed list of renderables, a selection callback and a modifier
 * in an object that can be passed around and invoked as a composable lambda.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class DropdownUpdateScope(
    private val list: List<Renderable>,
    private val onSelected: (Boolean) -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        dropdownList(
            renderables = list,
            onSelected = onSelected,
            modifier = modifier
        )
    }
}
