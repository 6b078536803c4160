/*
 * Renders a units card from a photo card item: a unit preference shows its localized glucose unit
 * label, a ContentState2 shows text derived from its value, and any other item renders nothing.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits

@Composable
fun UnitsSection(cardItem: PhotoCardItem, modifier: Modifier = Modifier) {
    when (cardItem) {
        is UnitPreference -> {
            val title = stringResource(R.string.cgm_card_units)
            // Each glucose unit maps to its own label resource, with no fallback branch.
            val value = when (cardItem.units) {
                GlucoseUnits.MillimolesPerLiter -> stringResource(R.string.medication_in_settings_screen_glucose_unit_mmol_value)
                GlucoseUnits.MilligramsPerDeciliter -> stringResource(R.string.medication_in_settings_screen_glucose_unit_mg_value)
            }
            EventCardRenderer.render(title, "", modifier, value)
        }
        is ContentState2 -> {
            // Title and value both come from cardItem.value, once as a string resource id and once
            // through eventText.
            val title = stringResource(id = cardItem.value, "")
            val value = eventText(cardItem.value)
            EventCardRenderer.render(title, "", modifier, value)
        }
        else -> {}
    }
}
