/*
 * Renders a titled card: the record's title text, indented by the theme's large spacing, sits
 * above a full-width bordered card whose inside is drawn by ContentCardBody. Spacing, typography
 * and colors all come from DexPolarisUITheme, while style and enabled pass through to the body
 * unchanged.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

@Composable
fun showCard(
  connectionStrings: ConnectionStrings,
  style: EventCard,
  enabled: Boolean,
) {
  val spacing = DexPolarisUITheme.spacing
  // The record supplies only the title shown above the card; the body gets the whole
  // connectionStrings.
  val row = connectionStrings.record
  Column(
    verticalArrangement = Arrangement.spacedBy(spacing.small),
    horizontalAlignment = Alignment.Start,
  ) {
    val instanceString = ""
    val key = ""
    // The test tag is instanceString followed by key; the same instanceString also goes to the
    // body.
    val rowText =
      buildString {
        append(instanceString)
        append(key)
      }
    DexText(
      row.title,
      modifier = Modifier.padding(start = spacing.large),
      style = DexPolarisUITheme.typography.title4.medium.textPrimary,
      testTag = rowText,
    )
    // Background is backgroundSecondary, outlined by a 1dp borderPrimary stroke.
    Card(
      modifier = Modifier.fillMaxWidth(),
      colors =
        CardDefaults.cardColors(
          containerColor = DexPolarisUITheme.colorScheme.backgroundSecondary,
        ),
      border = BorderStroke(1.dp, DexPolarisUITheme.colorScheme.borderPrimary),
      content = { ContentCardBody(instanceString, connectionStrings, style, enabled) },
    )
  }
}
