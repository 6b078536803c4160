/*
 * Shows AnalyticsScreen, fed sample state, in the IDE preview at 720 by 520 dp.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true, widthDp = 720, heightDp = 520)
@Composable
private fun AnalyticsScreenPreview() {
    AnalyticsScreen(AnalyticsPreviewData.sampleState())
}
