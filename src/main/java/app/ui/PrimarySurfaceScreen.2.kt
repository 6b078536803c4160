/*
 * Stacks two info rows with a divider between them in a column painted with the theme's primary
 * surface color. Only the second row receives two further arguments, the last being
 * RowTrailingContent.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexDivider

object PrimarySurfaceScreen {
  @Composable
  operator fun invoke() {
    Column(
      modifier = Modifier.background(color = DexPolarisUITheme.colorScheme.surfacePrimary),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Padding comes before fillMaxWidth, so the row fills the width left after 8 dp on each
      // side.
      InfoRow("", "", Modifier.padding(8.dp).fillMaxWidth(), "")

      DexDivider()

      InfoRow("", "", Modifier.padding(8.dp).fillMaxWidth(), "", "", RowTrailingContent)
    }
  }
}
