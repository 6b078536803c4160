/*
 * Emits a TopAppBar followed by a 1 dp divider, both colored from color resources. The title comes
 * from a shared composable lambda, and the navigation icon and actions are built from the view
 * model and the navigation controller.
 */
package app.ui

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.IG7PensSelectNovoPenTypeViewModel

@Composable
fun SelectPenTypeTopBar(
    model: IG7PensSelectNovoPenTypeViewModel,
    navController: NavController
) {
    TopAppBar(
        title = TertiaryComposables.contentLambda,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorResource(ColorResourceIds.containerColor),
        ),
        navigationIcon = { PenTypeScreenContent2(model, navController) },
        actions = { PenTypeRowContent(model, navController) },
    )
    // The divider is a sibling of the bar rather than part of it, so the enclosing layout decides
    // where it sits relative to the bar.
    HorizontalDivider(
        thickness = 1.dp,
        color = colorResource(ColorResourceIds.dividerColor),
    )
}
