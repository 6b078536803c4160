/*
 * Composable that shows a modal with the stored function when composed.
 */
package app.ui

import androidx.compose.runtime.Composable

class PairingContentWrapper(
    val function: () -> Unit,
    val id: Int
) {
    @Composable
    operator fun invoke() { showModal(function) }
}
