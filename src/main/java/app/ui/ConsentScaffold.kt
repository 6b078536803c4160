/*
 * Draws the header of the consent screen: a Material 3 top app bar with a one-dp divider under it,
 * stacked in a top-aligned column. The title and the back control both come from the shared
 * consent base. Only the navigation icon gets the navigation controller.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

internal class ConsentScaffold(private val consentBase: G7ReviewConsentBase, private val navController: NavController) {

    /**
     * TopAppBar is an experimental Material 3 API, so this opt-in is needed for the code to
     * compile.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopAppBar(
                title = {
                    ConsentHeaderComposable(consentBase)
                },
                navigationIcon = {
                    NavigationIcon(consentBase, navController)
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(id = APP_BAR_BACKGROUND)
                )
            )
            // Placing the divider after the bar in the same column keeps it directly under the
            // header.
            HorizontalDivider(thickness = 1.dp, color = colorResource(id = DIVIDER))
        }
    }
}
