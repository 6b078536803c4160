/*
 * Composable lambda that reads a string resource and shows it as secondary footnote text in the
 * theme's regular footnote style, padded 16 dp on the sides and 12 dp above and below.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

internal val FootnoteTextComposable: @Composable () -> Unit = {
  val text = stringResource(ResourceIds79.footnoteTextRes)
  DexText(
      text = text,
      modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
      style = DexPolarisUITheme.typography.footnote2.regular.textSecondary,
  )
}
