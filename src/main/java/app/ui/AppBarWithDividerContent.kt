/*
 * Builds a top app bar whose title comes from a shared composable lambda and whose navigation icon
 * forwards onNavigateUp, then draws a one-dp divider beneath it; both colors are read from color
 * resources.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBarWithDividerContent(onNavigateUp: () -> Unit) {
    // The Column stacks the bar above the divider so the line sits directly under the bar's bottom
    // edge.
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            title = SecondaryComposables.contentLambda,
            navigationIcon = {
                ClickableIconContent(onNavigateUp)
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = colorResource(ColorResourceIds.topAppBarColor)
            )
        )
        HorizontalDivider(
            thickness = 1.dp,
            color = colorResource(ColorResourceIds.dividerColor)
        )
    }
}
