/*
 * Renders seven DexCards that share the same "Headline" start card, in a start-aligned column with
 * 12 dp between them. They show how containerType, enabled and defaultAlignment combine, and any
 * parameter not passed takes DexCard's default.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.models.CardContainerType
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData

/**
 * Shows headline cards in their container and state variants, stacked in a column.
 */
@Composable
@MarkerAnnotation
internal fun ComposableSingletonsDexCardComposable10() {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // This is the baseline card: containerType, enabled and defaultAlignment all keep their
        // defaults.
        DexCard(
            startCardData = StartCardData.DefaultCard(
                headerText = "Headline",
            )
        )
        DexCard(
            startCardData = StartCardData.DefaultCard(
                headerText = "Headline",
            ),
            containerType = CardContainerType.SECONDARY
        )
        DexCard(
            startCardData = StartCardData.DefaultCard(
                headerText = "Headline",
            ),
            containerType = CardContainerType.SECONDARY,
            defaultAlignment = true
        )
        // These are the disabled SECONDARY cards, first without and then with defaultAlignment,
        // matching the enabled pair above.
        DexCard(
            startCardData = StartCardData.DefaultCard(
                headerText = "Headline",
            ),
            containerType = CardContainerType.SECONDARY,
            enabled = false,
        )
        DexCard(
            startCardData = StartCardData.DefaultCard(
                headerText = "Headline",
            ),
            containerType = CardContainerType.SECONDARY,
            enabled = false,
            defaultAlignment = true,
        )
        // The last two use the default container again, with defaultAlignment alone and then also
        // with enabled = false. The last call puts its arguments in a different order, but they
        // are named, so the order has no effect.
        DexCard(
            startCardData = StartCardData.DefaultCard(
                headerText = "Headline",
            ),
            defaultAlignment = true,
        )
        DexCard(
            enabled = false,
            defaultAlignment = true,
            startCardData = StartCardData.DefaultCard(
                headerText = "Headline",
            )
        )
    }
}
