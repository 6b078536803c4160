/*
 * Composes a column, padded and spaced 16 dp with items aligned to the start, holding three
 * PhotoCardRenderer cards. Their states are a wrapped integer, a wrapped measurement and a glucose
 * unit preference. Each card pairs its state with its own transform object and click callback, and
 * none has a trailing icon.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits

object UnitsColumnContent {

    @Composable
    fun Content() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Cards appear top to bottom in call order.
            PhotoCardRenderer.Render(
                state = ContentState2(IntHolder2(147)),
                transform = DecodedStringConsumer,
                onClick = UnitAction23,
                trailingIcon = null
            )

            PhotoCardRenderer.Render(
                state = ContentState2(Measurement(18.3)),
                transform = StringCheckAction,
                onClick = EmptyCallback5,
                trailingIcon = null
            )

            // This card passes a UnitPreference rather than a ContentState2, so Render accepts
            // both state types.
            PhotoCardRenderer.Render(
                state = UnitPreference(GlucoseUnits.MilligramsPerDeciliter),
                transform = StringConsumer2,
                onClick = NoOpLambda7,
                trailingIcon = null
            )
        }
    }
}
