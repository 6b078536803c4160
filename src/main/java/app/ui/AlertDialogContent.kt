/*
 * Composable that passes its signal state, button value, error state and click callback unchanged
 * to AlertScreen.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun AlertDialogContent(
    hasSentSignal: MutableState<Unit?>,
    addButton: Int,
    errorState: MutableState<Int?>,
    onClick: (Int) -> Unit
) {
    AlertScreen(hasSentSignal, addButton, errorState, onClick)
}
