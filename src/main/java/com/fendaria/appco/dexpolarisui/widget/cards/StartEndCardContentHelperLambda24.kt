/*
 * Lays out seven DexCard containers in a left-aligned column, 12 dp apart. Each card wraps one of
 * the content objects StartEndCardContentHelperLambda17 through Lambda23, so the card options can
 * be compared together.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.widget.DexCard
import com.fendaria.appco.dexpolarisui.widget.models.CardContainerType
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal object StartEndCardContentHelperLambda24 {
  @MarkerAnnotation
  @Composable
  operator fun invoke() {
    // Stacks every card variant with its matching content preview
    Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(12.dp)) {
      // This card keeps every default, and each card below changes only cardType, hasPadding or
      // isFullWidth.
      DexCard { StartEndCardContentHelperLambda17() }
      DexCard(cardType = CardContainerType.SECONDARY) {
        StartEndCardContentHelperLambda18()
      }
      DexCard(cardType = CardContainerType.SECONDARY, isFullWidth = true) { StartEndCardContentHelperLambda19() }
      // Turning hasPadding off here, next to the padded secondary cards above, shows what the
      // padding adds.
      DexCard(cardType = CardContainerType.SECONDARY, hasPadding = false) {
        StartEndCardContentHelperLambda20()
      }
      DexCard(cardType = CardContainerType.SECONDARY, hasPadding = false, isFullWidth = true) {
        StartEndCardContentHelperLambda21()
      }
      // The last two cards keep the default card type and repeat the full-width comparison with
      // and without padding.
      DexCard(isFullWidth = true) { StartEndCardContentHelperLambda22() }
      DexCard(hasPadding = false, isFullWidth = true) { StartEndCardContentHelperLambda23() }
    }
  }
}
