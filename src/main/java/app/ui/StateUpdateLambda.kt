/*
 * When invoked, sets the selected index state to 1 and then passes that value to onSelected.
 */
package app.ui

import androidx.compose.runtime.MutableIntState

@MarkerAnnotation
class StateUpdateLambda(
    val onSelected: (Int) -> Unit,
    val selectedIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        selectedIndex.intValue = 1
        onSelected(selectedIndex.intValue)
    }
}
