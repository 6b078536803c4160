/*
 * Draws a top bar: a TopAppBar whose title, navigation icon and actions are helper content
 * objects, built from the view model, with a 1dp divider beneath it.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensOnboardingSelectInsulinTypeNovoPenViewModel

class InsulinTypeTopBarContent(
    private val viewModel: IG7PensOnboardingSelectInsulinTypeNovoPenViewModel,
    private val navController: NavController
) {

    @Composable
    fun Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The nav controller goes only to the navigation icon and actions, and the container
            // color is resolved from a resource id on each composition.
            TopAppBar(title = TopBarTitleContent(viewModel),
                navigationIcon = TopBarNavIconContent(viewModel, navController),
                actions = TopBarActionsContent(viewModel, navController),
                colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(ColorResourceIds.topBarBackground)))

            // Drawn below the bar because the Column stacks its children from the top.
            HorizontalDivider(
                thickness = 1.dp,
                color = colorResource(ColorResourceIds.dividerColor)
            )

        }
    }
}
