/*
 * Holds padding values so that ScreenContent can be invoked later as a parameterless composable.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

class PaddedContentLambda(val padding: PaddingValues) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ScreenComposables7.ScreenContent(padding)
    }
}
