/*
 * Returns a composable lambda that forwards all four arguments to BottomSheetScreen.sheetContent.
 */
package app.ui

import androidx.compose.runtime.Composable

fun ComposableContentLambda19(
    sheetState: QuietHours,
    containerColor: Float,
    prompt: Boolean,
    onOptionSelected: Boolean,
): @Composable () -> Unit {
    // The arguments are captured here, and sheetContent runs only when the returned lambda is
    // composed.
    return {
        BottomSheetScreen.sheetContent(sheetState, containerColor, prompt, onOptionSelected)
    }
}
