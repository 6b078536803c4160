/*
 * Composable that shows AlertDetailsContent for the mock basic-info alert, with a plain Modifier.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun ContentLambda14() {
    AlertDetailsContent(alert = MockAlertDataProvider.getMockBasicInfoAlert(),
            modifier = Modifier)
}
