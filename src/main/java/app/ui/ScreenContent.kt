/*
 * Lays out a screen from a ConfigRecord, with its title and body at the top and a full-width
 * button labelled with localeName at the bottom. SpaceBetween on the outer Column pushes the text
 * group and the button to opposite ends.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.applyScreenModifiers
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexText

@Composable
fun ScreenContent(
  model: ConfigRecord,
  onClick: () -> Unit,
  contentPadding: PaddingValues,
) {
  val theme = DexPolarisUITheme
  // The bottom padding is added after applyScreenModifiers and keeps the button away from the
  // lower edge.
  Column(
    modifier = Modifier
      .applyScreenModifiers(contentPadding, theme.colorScheme.backgroundSecondary)
      .padding(bottom = theme.spacing.large),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.Start,
  ) {
    // This xxLarge horizontal padding matches the button's, so the text and the button line up on
    // both sides.
    Column(
      modifier = Modifier.padding(horizontal = theme.spacing.xxLarge),
      verticalArrangement = Arrangement.spacedBy(theme.spacing.large),
      horizontalAlignment = Alignment.Start,
    ) {
      // spacedBy already puts a large gap between children, so each spacer adds its own height on
      // top of that gap.
      DexLargeSpacer()
      DexText(model.title, style = theme.typography.title1.medium.textPrimary, testTag = "")
      DexLargeSpacer()
      DexText(model.body, style = theme.typography.body1.regular.textPrimary, testTag = "")
    }
    // fillMaxWidth comes before padding, so the button spans the width minus xxLarge on each side.
    DexButton(
      model.localeName,
      modifier = Modifier.fillMaxWidth().padding(horizontal = theme.spacing.xxLarge),
      testTag = "",
      onClick = onClick,
    )
  }
}
