/*
 * Composable wrapper that renders BloodGlucosePreview with no arguments when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class ChangedFlagsContent2 {
    @Composable
    operator fun invoke() {
        BloodGlucosePreview()
    }
}
