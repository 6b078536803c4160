/*
 * Wraps a click callback so that calling the object from Compose renders ActionContainer with it.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableScreenLambda5(private val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        ActionContainer(onClick)
    }
}
