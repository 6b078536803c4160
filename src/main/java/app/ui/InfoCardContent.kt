/*
 * Draws an information card: an icon and a bold title on one row, then an indented list of
 * bulleted subtitle lines. All sizes, colours and text styles come from DexPolarisUITheme, so the
 * card follows the active theme. headerTitle is never displayed; it only seeds the test tags of
 * the title and of each subtitle.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexSpacer
import com.fendaria.appco.dexpolarisui.widget.DexText

@Composable
internal fun InfoCardContent(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    title: String,
    headerTitle: String,
    subtitles: Set<String>
) {
    Column(
        modifier = modifier
            .background(DexPolarisUITheme.colorScheme.surfaceSecondary)
            .fillMaxWidth()
            .padding(DexPolarisUITheme.spacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            // The caller's modifier is reused here, so any padding or background it carries also
            // applies to the icon, which is then sized to xLarge.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = modifier.size(DexPolarisUITheme.spacing.xLarge)
            )
            DexSpacer(spacing = DexPolarisUITheme.spacing.small)
            DexText(
                title, style = DexPolarisUITheme.typography.body1.bold.textPrimary,
                testTag = headerTitle + ""
            )
        }
        // The start padding indents the whole subtitle list by the huge spacing step.
        Column(
            modifier = Modifier.padding(
                start = DexPolarisUITheme.spacing.huge,
                top = DexPolarisUITheme.spacing.small,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Because subtitles is a Set, duplicate strings appear once, in the set's iteration
            // order. An empty set leaves only the padded, empty column.
            subtitles.forEachIndexed { index, subtitle ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // A small filled circle in the secondary text colour acts as the bullet,
                    // centred vertically against its subtitle.
                    Box(
                        modifier = Modifier
                            .size(DexPolarisUITheme.spacing.xxSmall)
                            .background(
                                DexPolarisUITheme.colorScheme.textSecondary,
                                CircleShape
                            )
                    )
                    DexSpacer(spacing = DexPolarisUITheme.spacing.small)
                    // Each tag ends with the subtitle's position, so three subtitles get tags
                    // ending in 0, 1 and 2.
                    DexText(
                        subtitle,
                        style = DexPolarisUITheme.typography.body1.regular.textSecondary,
                        testTag = headerTitle + "" + index
                    )
                }
            }
        }
    }
}
