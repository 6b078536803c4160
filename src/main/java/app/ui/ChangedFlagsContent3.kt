/*
 * Wraps the BloodGlucoseDetailsScreen.label() call as a reusable composable function object.
 */
package app.ui

import androidx.compose.runtime.Composable

class ChangedFlagsContent3 : @Composable () -> Unit {
    @Composable override fun invoke() = BloodGlucoseDetailsScreen.label()
}
