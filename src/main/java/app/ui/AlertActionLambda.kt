/*
 * Passes both callbacks and the flag unchanged to TreatmentTopBar and adds no layout of its own.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun AlertActionLambda(
    onClick: () -> Unit,
    onSnackbarShow: () -> Unit,
    textId: Boolean
) {
    TreatmentTopBar(onClick, onSnackbarShow, textId)
}
