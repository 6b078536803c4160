/*
 * Renders a top app bar with a thin divider beneath it, stacked in a column, and passes the
 * back-click callback into the bar's navigation icon content.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

/**
 * Opt-in is required because TopAppBar belongs to the experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarWithDivider(
    onBackClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            title = BtoLogDoseComposables.lambda,
            navigationIcon = { ClickableIconContent4.lambda(onBackClick) },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = colorResource(id = ColorResourceIds.topBarContainer),
            )
        )

        // Declared after the bar, so the column places this 1dp line directly under it.
        HorizontalDivider(thickness = 1.dp, color = colorResource(id = ColorResourceIds.divider))
    }
}
