/*
 * Shows pen dose sync details: the connection strings' prefix text appears as a padded title above
 * a full-width bordered card. The card's body is PenDoseSummaryContent, given the same strings and
 * event info.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

@Composable
fun SyncDosesCard(pairingText: ConnectionStrings, eventInfo: DisplayedEventInfo) {
    // Copying the property into a local val lets the null check below smart-cast it to non-null.
    val prefixText = pairingText.prefixText
    // Nothing is shown until the prefix text is available
    if (prefixText != null) {
        // The theme's small spacing separates the title from the card.
        Column(verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small)) {
            DexText(
                text = prefixText.value,
                modifier = Modifier.padding(start = DexPolarisUITheme.spacing.large),
                style = DexPolarisUITheme.typography.title4.medium.textPrimary,
                testTag = ""
            )
            // The card uses the theme's secondary background and a 1 dp primary-colour border.
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = DexPolarisUITheme.colorScheme.backgroundSecondary),
                border = BorderStroke(1.dp, DexPolarisUITheme.colorScheme.borderPrimary)
            ) {
                // Both inputs pass through unchanged, so the card body reads the same strings as
                // the title.
                PenDoseSummaryContent(pairingText, eventInfo)
            }
        }
    }
}
