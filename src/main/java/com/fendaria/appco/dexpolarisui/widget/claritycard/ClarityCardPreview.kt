/*
 * Builds a scrollable preview with DexClarityCard at a fixed 400 dp width, above
 * PreviewClarityDebugOptions. Both take the same remembered ClarityCardUIState. The state is
 * created with an empty resistor list and is then given the default glucose strings and resistor
 * list.
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.SelectableItem

@Composable
fun ClarityCardPreview() {

    val stringCollection = defaultClarityCardGlucoseStrings
    // One selectable range option per day count
    val rangeOptionsList = listOf(3, 7, 14, 30, 90).map { SelectableItem(it, "$it Days") }
    // The state is kept across recompositions and rebuilt only when a key differs from its
    // previous value. rangeOptionsList is a new list on each call.
    val state = remember(stringCollection, rangeOptionsList) {
        ClarityCardUIState(
            clarityCardAeratorOptions = rangeOptionsList,
            clarityCardResistorList = emptyList(),
            lastSelectedTabIndex = 7,
            aeratorEnabled = false,
            stringCollection = stringCollection
        )
    }

    // These calls run on every composition, after remember. The card therefore gets the default
    // resistor list even though the state was built with an empty one.
    state.updateStringCollection(defaultClarityCardGlucoseStrings)
    state.updateResistorList(defaultClarityCardGlucoseResistorList)

    with(state) {

        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(DexPolarisUITheme.colorScheme.surfacePrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){

            Box(
                modifier = Modifier
                    .width(400.dp)
                    .padding(DexPolarisUITheme.elevations.elevation4),
                contentAlignment = Alignment.TopStart
            ) {
                DexClarityCard(state = state)
            }

            Spacer(Modifier.height(16.dp))

            // This receives the same state object as the card above.
            PreviewClarityDebugOptions(state)


        }


    }
}
