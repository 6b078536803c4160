/*
 * Composable callable that renders the restart row with the modifier and click handler captured at
 * construction.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposeContentLambda39 {
    val modifier: Modifier
    val onClick: Function0<Unit>
    val changedFlags: Int
    val defaults: Int

    constructor(
        modifier: Modifier,
        onClick: Function0<Unit>,
        changedFlags: Int,
        defaults: Int
    ) {
        this.modifier = modifier
        this.onClick = onClick
        this.changedFlags = changedFlags
        this.defaults = defaults
    }

    /**
     * Must run inside a composition, since it emits the restart row through a composable call.
     */
    @Composable
    fun invoke() {
        RestartHelper.RestartRow(
            this.modifier,
            this.onClick
        )
    }
}
