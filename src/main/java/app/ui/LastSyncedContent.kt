/*
 * Renders a static last-synced screen: a title, a square illustration with rounded corners and a
 * body text, stacked from the top at the start edge and all taken from string and drawable
 * resources. The caller passes scaffold insets, and only their vertical parts are applied.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

/**
 * Calling the object like a function, as LastSyncedContent(padding), runs invoke; the object holds
 * no state.
 */
object LastSyncedContent {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Only the top and bottom insets are used; horizontal spacing comes from the fixed 24.dp
        // paddings on the children, not from the start and end insets.
        Box(
            modifier = Modifier.padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding(),
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                DexText(
                    text = stringResource(R.string.last_synced_title),
                    modifier = Modifier.padding(start = 24.dp, top = 16.dp),
                    style = DexPolarisUITheme.typography.title1.medium.textPrimary,
                )
                // Modifier order matters: fillMaxWidth then aspectRatio(1f) gives a square,
                // padding insets it, and clip rounds the inset area. On a 360dp-wide screen this
                // is a 360x360 slot with the image in the inner 312x312.
                Image(
                    painter = painterResource(R.drawable.last_synced_icon),
                    contentDescription = stringResource(R.string.last_synced_icon_description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .padding(24.dp)
                        .clip(RoundedCornerShape(DexPolarisUITheme.shapes.radius40)),
                )
                DexText(
                    text = stringResource(R.string.last_synced_body),
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp),
                    style = DexPolarisUITheme.typography.body3.regular.textPrimary,
                )
            }
        }
    }
}
