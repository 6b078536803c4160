/*
 * Renders an action button wired to the stored action; invoke must be called from inside a
 * composition.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableActionLambda2(private val action: () -> Unit, private val flags: Int) {
    @Composable
    fun invoke() {
        ComposeHelpers.actionButton(action = action)
    }
}
