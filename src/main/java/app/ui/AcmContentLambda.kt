/*
 * Lays out two StateCard instances in a padded column, one built from a ValueState wrapping
 * FloatValue 0.3 and one from EmptyState, each wrapped in StateHolder and CardModel and given two
 * further function objects.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AcmContentLambda {

    @Composable
    fun Content() {

        // Padding and the gap between cards are both 16 dp, and Alignment.Start keeps both cards
        // left-aligned.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // One card with a value of 0.3, one in the empty state
            StateCard(
                CardModel(StateHolder(ValueState(FloatValue(0.3f)))),
                UnitStringLambda,
                NoOpUnitLambda17
            )

            StateCard(
                CardModel(StateHolder(EmptyState)),
                NoOpStringConsumer4,
                NoOpUnitLambda13
            )
        }
    }
}
