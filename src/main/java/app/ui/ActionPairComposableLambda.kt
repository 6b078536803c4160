/*
 * Composable that hands the primary and secondary click handlers straight to BottomButtons.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ActionPairComposableLambda(
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
) {
    BottomButtons(onPrimary, onSecondary)
}
