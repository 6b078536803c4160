/*
 * Builds a Material 3 top app bar with a back-arrow navigation icon wired to iconClicked and an
 * edit button wired to buttonClicked.
 */
package app.ui

import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@Composable
fun TopAppBarContent20(
    iconClicked: () -> Unit,
    buttonClicked: () -> Unit,
) {
    // The title is the shared contentLambda, and the back icon's accessibility text comes from a
    // string resource. Only the container color is overridden, and it comes from a color resource,
    // while the other colors keep their TopAppBarDefaults values.
    TopAppBar(
        title = contentLambda,
        modifier = Modifier.setTagAndId(""),
        navigationIcon = {
            ActionRowContent(
                iconClicked = iconClicked,
                contentDescription = stringResource(id = R.string.navigation_button_acessibility),
                iconRes = R.drawable.ic_arrow_back,
            )
        },
        actions = {
            DexButtonRowContent(
                buttonClicked = buttonClicked,
                title = stringResource(id = R.string.edit),
            )
        },
        colors =
            TopAppBarDefaults.topAppBarColors(
                containerColor = colorResource(id = R.color.polaris_component_core_h3),
            ),
    )
}
