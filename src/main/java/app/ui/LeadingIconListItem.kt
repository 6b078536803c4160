/*
 * Renders one list row for a reading in a given glucose range, with the range title, a description
 * and an alert badge as the leading icon. The title and the unit-dependent label resource are
 * resolved first. The description combines the label with the renderable and the range, and all
 * three are then passed to DexList.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.models.ListContainerType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData

@Composable
fun LeadingIconList(renderable: Renderable) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each range has its own title selector, built from isAlternate(). remember keyed on that
        // flag rebuilds the selector only when the flag changes. This when has no else branch, so
        // every GlucoseRange value needs its own case here.
        val primaryLabel =
            when (renderable.currentContext) {
                GlucoseRange.IN_RANGE -> stringResId(remember(renderable.isAlternate()) { CardTitleSelector2(renderable.isAlternate()) })
                GlucoseRange.HIGH -> stringResId(remember(renderable.isAlternate()) { CardSelector4(renderable.isAlternate()) })
                GlucoseRange.LOW -> stringResId(remember(renderable.isAlternate()) { CardsSelectorLambda3(renderable.isAlternate()) })
                GlucoseRange.VERY_HIGH -> stringResId(remember(renderable.isAlternate()) { CardSelector5(renderable.isAlternate()) })
                GlucoseRange.VERY_LOW -> stringResId(remember(renderable.isAlternate()) { CardTitleSelector3(renderable.isAlternate()) })
            }

        // The label resource depends on whether the item's value uses the alternate measurement unit
        var label =
            when (renderable) {
                is OnboardingScreenState ->
                    when (renderable.primaryLabel) {
                        is AlternateMeasurementUnit -> stringResId(MeasurementUnitsSelector2)
                        else -> stringResId(MeasurementUnitsSelector6)
                    }
                is ConnectionItemState ->
                    when (renderable.header) {
                        is AlternateMeasurementUnit -> stringResId(MeasurementUnitsMapper)
                        else -> stringResId(MeasurementUnitsExtractor2)
                    }
                is StyledItem ->
                    when (renderable.title.holder) {
                        is AlternateMeasurementUnit -> stringResId(MeasurementUnitsSelector4)
                        else -> stringResId(MeasurementUnitsSelector5)
                    }
                is TargetRangeState ->
                    when (renderable.low.holder) {
                        is AlternateMeasurementUnit -> stringResId(MeasurementUnitsLabel2)
                        else -> stringResId(MeasurementUnitsSelector)
                    }
            }

        // VERY_HIGH and VERY_LOW always use the out-of-range wording. HIGH and LOW use it only for
        // OnboardingScreenState and ConnectionItemState; any other renderable falls back to the
        // in-range wording.
        val primaryInformation =
            when (renderable.currentContext) {
                GlucoseRange.IN_RANGE -> describe(renderable, label)
                GlucoseRange.VERY_HIGH -> describeOutOfRange(renderable, label, true)
                GlucoseRange.HIGH, GlucoseRange.LOW ->
                    if (renderable is OnboardingScreenState || renderable is ConnectionItemState) {
                        // The flag is true for HIGH and false for LOW, matching VERY_HIGH (true)
                        // and VERY_LOW (false), so it marks the above-range side.
                        describeOutOfRange(renderable, label, renderable.currentContext == GlucoseRange.HIGH)
                    } else {
                        describe(renderable, label)
                    }
                GlucoseRange.VERY_LOW -> describeOutOfRange(renderable, label, false)
            }

        // The icon lambda hands the enclosing ColumnScope (this@Column) and the renderable to
        // AlertBadgeContent.
        val leadingIcon =
            StartListData.CustomLeadingIcon(
                primaryLabel,
                primaryInformation,
                icon = { AlertBadgeContent(this@Column, renderable) },
            )
        // The row is drawn without a divider in the SECONDARY container style.
        DexList(
            leadingItem = leadingIcon,
            showDivider = false,
            containerType = ListContainerType.SECONDARY,
        )
    }
}
