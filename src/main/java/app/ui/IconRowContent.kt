/*
 * Draws two drawable images side by side in a row sized to its content. Both images carry the same
 * string resource as their accessibility description.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.R

object IconRowContent {
    @Composable
    operator fun invoke() {
        // The row wraps its content, so SpaceBetween has no spare width to spread and the images
        // sit next to each other, centred vertically.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Screen readers announce the same description for this image and the next one.
            Image(
                painter = painterResource(R.drawable.ico_warn_circle_fill),
                contentDescription = stringResource(ResourceIds79.iconDescription)
            )
            Image(
                painter = painterResource(R.drawable.ico_chevron_fw),
                contentDescription = stringResource(ResourceIds79.iconDescription)
            )
        }
    }
}
