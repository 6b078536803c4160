/*
 * Draws an icon that runs the given settings callback on each click.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@Composable
fun ClickableIconContent(onSettingsClicked: () -> Unit) {
    Icon(
        painter = painterResource(id = IconResources.twentyFourHour),
        contentDescription = "",
        modifier = Modifier
            .padding(DexPolarisUITheme.spacing.large)
            .clickable(onClick = { onSettingsClicked() })
            .setTagAndId("")
    )
}
