/*
 * Draws one section: a header text, a single tappable list row with an icon, a title and a right
 * chevron, then a 16 dp gap and a divider. The badgeCount argument only decides whether the
 * chevron carries a NEW badge, and taps on the row go straight to the caller's onclick.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.BadgeVariant
import com.fendaria.appco.dexpolarisui.widget.DexDivider
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.BadgeData
import com.fendaria.appco.dexpolarisui.widget.models.ChevronDirection
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData

/**
 * Holds no state of its own, so recomposing with a new badgeCount switches between the two chevron
 * variants.
 */
@Composable
fun BadgedListRowComposable(badgeCount: Int, onclick: () -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Section header with 16 dp padding on every side, drawn in a 20 sp medium-weight font
        // built from the app's font resource.
        DexText(
            text = stringResource(id = ResourceIds79.sectionTitle),
            modifier = Modifier.padding(16.dp),
            textColor = DexPolarisUITheme.colorScheme.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(Font(FontResources.mediumFont)),
            testTag = StringDecoder.decode("", (KeyProvider.key() xor 27805).toShort())
        )
        DexList(
            startListData =
            StartListData.DefaultStartList(
                title =
                stringResource(
                    id = ResourceIds79.rowTitle
                ),
                startWidget = DexIconData(iconResId = IconResources2.rowIcon)
            ),
            endListData =
            if (badgeCount > 0) {
                // Only positive counts reach here; for badgeCount 3 the chevron shows a NEW badge
                // holding 3.
                EndListData.ChevronDefault(
                    chevronDirection = ChevronDirection.RIGHT,
                    badgeData =
                    BadgeData(badgeCount = badgeCount, badgeVariant = BadgeVariant.NEW)
                )
            } else {
                // Zero and negative counts both land here, so the row shows a bare chevron instead
                // of a badge reading 0 or a negative number.
                EndListData.ChevronDefault(chevronDirection = ChevronDirection.RIGHT)
            },
            onClick = onclick
        )
        // Keeps a fixed 16 dp gap between the row and the divider that closes the section.
        Spacer(modifier = Modifier.height(16.dp))
        DexDivider()
    }
}
