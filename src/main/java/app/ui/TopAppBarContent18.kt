/*
 * Composable content that stacks a Material 3 top app bar over a 1 dp divider in a column. The
 * bar's title comes from a shared singleton, and its navigation icon is built from the given
 * callback.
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

/** Composable lambda */
internal class TopAppBarContent18(val onNavigate: () -> Unit) : @Composable () -> Unit {
    /**
     * The opt-in is needed because TopAppBar is marked experimental in Material 3.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            TopAppBar(
                title = TopBarSingletons.title,
                navigationIcon = SensorIconContent(onNavigate),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(R.color.topAppBarContainer),
                ),
            )
            // The divider's color comes from a resource, like the bar's container color.
            HorizontalDivider(thickness = 1.dp, color = colorResource(R.color.divider))
        }
    }
}
