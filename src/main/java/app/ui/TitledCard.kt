/*
 * Renders an event item as a titled card: a themed heading from the card section sits above a
 * full-width bordered card whose body TitledCardContent draws. The column spaces the two by the
 * theme's small spacing. Two helpers write a Boolean into a MutableState, and setSelectedState
 * only forwards to setSelected.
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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

/**
 * Writing the value makes Compose recompose whatever reads this state.
 */
fun setSelected(state: MutableState<Boolean>, selected: Boolean) {
  state.value = selected
}

fun setSelectedState(state: MutableState<Boolean>, selected: Boolean) {
  setSelected(state, selected)
}

@Composable
fun TitledCard(
  displayableEventItem: DisplayableEventItem,
  strings: ConnectionStrings,
  isLastItem: Boolean
) {
  // The section is fetched from the strings on each composition, and its title supplies the
  // heading.
  val cardSection: CardSection = strings.getCardSection()
  Column(
    verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small),
    horizontalAlignment = Alignment.Start
  ) {
    // The same prefix also goes to TitledCardContent, so the heading and the card body build their
    // tags from it.
    val tagPrefix = ""
    val titleTag = tagPrefix + ""
    // Large start padding indents the heading, while the card below has no padding.
    DexText(
      cardSection.title,
      Modifier.padding(start = DexPolarisUITheme.spacing.large),
      style = DexPolarisUITheme.typography.title4.medium.textPrimary,
      testTag = titleTag
    )
    // A secondary background with a 1 dp primary border sets the card apart from the surrounding
    // screen.
    Card(
      modifier = Modifier.fillMaxWidth(),
      colors = CardDefaults.cardColors(containerColor = DexPolarisUITheme.colorScheme.backgroundSecondary),
      border = BorderStroke(1.dp, DexPolarisUITheme.colorScheme.borderPrimary)
    ) {
      TitledCardContent(tagPrefix, strings, displayableEventItem, isLastItem)
    }
  }
}
