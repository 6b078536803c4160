/*
 * Lazy-list item content that shows the host's label and value as labeled text, followed by a
 * fixed spacer, in a column aligned to top and start.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ColumnSpacerContent(
    private val host: app.ui.ReportDateSelection
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            UiHelpers4.LabeledText(host.label, host.value)
            // The 32 dp spacer leaves a fixed gap below the labeled text, so the next list entry
            // does not sit directly against it.
            Spacer(modifier = Modifier.size(32.dp))
        }
    }
}
