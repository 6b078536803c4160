/*
 * Lays out two tappable rows, each an icon beside a text from the string bundle, with vertical
 * spacers before, between and after them. The class holds three callbacks and routes each row's
 * taps to them. The first row only forwards the tap to onRowClick, while the second reports true
 * through onChange and then calls onDismiss. RenderContent keeps no state of its own and reads the
 * theme's spacing and typography each time it composes.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexXLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexXXLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * The callbacks are kept as given and are invoked only from click handlers, never during
 * composition.
 */
class ActionRowContent2(
    private val onRowClick: () -> Unit,
    private val onChange: (Boolean) -> Unit,
    private val onDismiss: () -> Unit,
    private val strings: StringBundle
) {
    @Composable
    fun RenderContent() {
        DexXLargeSpacer()

        // Because clickable comes after padding, the tap target is the full-width row minus its
        // horizontal padding.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 0.dp, horizontal = DexPolarisUITheme.spacing.large)
                .setTagAndId("")
                .clickable { onRowClick() },
            horizontalArrangement = Arrangement.Start
        ) {
            // A null contentDescription makes accessibility services skip the icon, leaving the
            // text beside it to describe the row.
            Icon(
                painter = painterResource(id = IconResources.ICON_PRIMARY),
                contentDescription = null,
                modifier = Modifier.setTagAndId(""),
            )

            DexText(
                text = strings.segment1,
                textAlign = TextAlign.Center,
                style = DexPolarisUITheme.typography.body2.regular.textPrimary,
                tagAndId = ""
            )
        }

        DexLargeSpacer()

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 0.dp, horizontal = DexPolarisUITheme.spacing.large)
                .setTagAndId("")
                .clickable {
                    // The value true is delivered before onDismiss runs, so the caller sees the
                    // change before any dismissal it performs.
                    onChange(true)
                    onDismiss()
                },
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(id = IconResources.ICON_SECONDARY),
                contentDescription = null,
                modifier = Modifier.setTagAndId(""),
            )

            DexText(
                text = strings.segment2,
                textAlign = TextAlign.Center,
                style = DexPolarisUITheme.typography.body2.regular.textPrimary,
                tagAndId = ""
            )

        }

        // This trailing spacer ends the content below the second row.
        DexXXLargeSpacer()
    }
}
