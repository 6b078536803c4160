/*
 * Holds one reusable composable lambda that only renders SkippableContent.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableSingletons58 {
    @JvmField
    val lambda: @Composable () -> Unit = {
        SkippableContent()
    }
}
