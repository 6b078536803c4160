/*
 * Draws a Material 3 top app bar with an empty title, an icon button on the navigation side and a
 * switch in the actions. Both take their look from isActive and report through the two callbacks.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TreatmentTopBar(
    onActivate: () -> Unit,
    onDeactivate: () -> Unit,
    isActive: Boolean
) {
    // Icon and its description depend on whether the treatment is active
    val iconRes = if (isActive) R.drawable.top_bar_icon_active else R.drawable.top_bar_icon_inactive
    val iconDescription = stringResource(
        if (isActive) R.string.top_bar_icon_description_active else R.string.top_bar_icon_description_inactive
    )
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onActivate) {
                Icon(painter = painterResource(iconRes), contentDescription = iconDescription)
            }
        },
        actions = {
            Switch(checked = isActive, onCheckedChange = { onDeactivate() })
        }
    )
}
