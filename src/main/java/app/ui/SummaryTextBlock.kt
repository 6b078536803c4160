/*
 * Renders a summary block of four secondary-colored text lines stacked in a padded, top-start Box,
 * with each line's text taken from a string resource. Each line also gets a semantics object built
 * from one of the four constructor values and remembered against that value, so the object is
 * rebuilt only when the value changes. The first line uses medium weight and the other three use
 * regular weight. The second line's resource is parsed as HTML.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

/**
 * The four values feed only the semantics objects, so the visible text comes from resources
 * whatever they hold. The prefix is used for the test tags.
 */
class SummaryTextBlock(
    private val prefix: String,
    private val firstValue: String,
    private val secondValue: String,
    private val thirdValue: String,
    private val fourthValue: String,
) {
    /**
     * This is a composable, so it must be called from inside another composable, where
     * stringResource and remember can run.
     */
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.padding(DexPolarisUITheme.spacing.medium),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                DexText(
                    text = stringResource(R.string.alerts_report_summary_low_alert),
                    style = DexPolarisUITheme.typography.body1.medium.textSecondary,
                    semantics = remember(firstValue) { AlertSummaryAccessibility(firstValue) },
                    testTag = prefix + "",
                )
                DexText(
                    text = AnnotatedString.fromHtml(stringResource(R.string.alerts_graphical_report_summary_view_options)),
                    style = DexPolarisUITheme.typography.body1.regular.textSecondary,
                    semantics = remember(secondValue) { ViewOptionAccessibility(secondValue) },
                    testTag = prefix + "",
                )
                DexText(
                    text = stringResource(R.string.alerts_report_summary_graph_title),
                    style = DexPolarisUITheme.typography.body1.regular.textSecondary,
                    semantics = remember(thirdValue) { GraphSummaryAccessibility(thirdValue) },
                    testTag = prefix + "",
                )
                DexText(
                    text = stringResource(R.string.alerts_report_summary_table_title),
                    style = DexPolarisUITheme.typography.body1.regular.textSecondary,
                    semantics = remember(fourthValue) { TableSummaryAccessibility(fourthValue) },
                    testTag = prefix + "",
                )
            }
        }
    }
}
