/*
 * Renders a GraphHeader inside the padding that the caller passes in, using the screen modifiers
 * with the theme's secondary background. The font settings come from the ConnectionStrings given
 * at construction.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.applyScreenModifiers

/**
 * Screen content that renders the graph header inside the given padding.
 */
internal class PaddedContentLambda2(private val layoutConfig: ConnectionStrings) {
  @Composable
  operator fun invoke(values: PaddingValues) {
      val theme = DexPolarisUITheme
      // The horizontal padding is chained after applyScreenModifiers, so it adds to what that call
      // applies rather than replacing it.
      GraphHeader(
          modifier = Modifier
              .applyScreenModifiers(
                  paddingValues = values,
                  backgroundColor = theme.colorScheme.backgroundSecondary,
              )
              .padding(horizontal = theme.spacing.large),
          fontSettings = layoutConfig.fontSettings,
      )
  }
}
