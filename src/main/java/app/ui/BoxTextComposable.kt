/*
 * Renders one message card inside a Box that is padded only vertically, by the theme's massive
 * spacing, and pinned to the top-start corner.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun BoxTextComposable() {
  Box(
    modifier = Modifier.padding(
      horizontal = 0.dp,
      vertical = DexPolarisUITheme.spacing.massive
    ),
    contentAlignment = Alignment.TopStart,
  ) {
    // Only the description is resolved to text here; the title and footer are passed on as
    // resource identifiers.
    GlucoseScreens.MessageCard(
      title = ResourceIds.messageCardTitle,
      description = stringResource(StringIds.messageCardDescription),
      footerText = StringIds.messageCardFooter,
      testTag = ""
    )
  }
}
