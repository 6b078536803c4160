/*
 * Builds sample content for the clarity card in two variants, glucose and insulin, each as a
 * resistor list plus a matching ClarityCardStringCollection. The resistor builders are @Composable
 * and take their colors from DexPolarisUITheme.colorScheme, while the string builders are plain
 * functions returning fixed English text. The glucose list has five entries and the insulin list
 * has two, the only two sizes ClarityCardUIState.updateResistorList accepts.
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.claritycard.models.ResistorDataItem
import com.fendaria.appco.dexpolarisui.widget.claritycard.models.ResistorItemStyle
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.BarFillType

import app.ui.MarkerAnnotation

/**
 * Five entries whose values 1, 19, 62, 14 and 4 add up to 100 and match their percent labels,
 * ordered from statusVeryHigh down to statusDanger.
 */
@Composable
fun getDefaultClarityCardGlucoseResistorList(): List<ResistorDataItem> {
    // One default style is made per call and each entry gets its own copy, so changing one entry's
    // style does not affect another.
    val resistorItemStyle = ResistorItemStyle()
    return listOf(
        ResistorDataItem(1.0, "1% Very High",
            resistorItemStyle = resistorItemStyle.copy(color = DexPolarisUITheme.colorScheme.statusVeryHigh)),
        ResistorDataItem(19.0, "19% High",
            resistorItemStyle = resistorItemStyle.copy(color = DexPolarisUITheme.colorScheme.statusHigh)),
        ResistorDataItem(62.0, "62% In Range",
            resistorItemStyle = resistorItemStyle.copy(color = DexPolarisUITheme.colorScheme.statusInRange)),
        ResistorDataItem(14.0, "14% Low",
            resistorItemStyle =
                resistorItemStyle.copy(color = DexPolarisUITheme.colorScheme.statusLow)),
        ResistorDataItem(4.0, "4% Very Low",
            resistorItemStyle = resistorItemStyle.copy(color = DexPolarisUITheme.colorScheme.statusDanger))
    )
}

/**
 * Glucose strings: the summary numbers are given as preformatted text, with value2 shown as
 * dashes, and the resistor texts and the prompts from headingTermDescription onward are the same
 * as in the insulin collection.
 */
fun getDefaultClarityCardGlucoseStrings(): ClarityCardStringCollection {
    return ClarityCardStringCollection(
        title = "Clarity",
        summaryTitle = "7-Day Glucose Summary",
        summarySubTitle = "Only 9 days of data available",
        value1 = "147",
        value2 = "---",
        value1Title = "Average Glucose",
        value2Title = "GMI",
        value1SubTitle = "mg/dL",
        value2SubTitle = "%",
        detailTitle = "Not Enough Data",
        detailFootnote = "Time in Range",
        statusFootnote = "+10% change since prior 3-day period",
        resistorTextVeryHigh = "Very high",
        resistorTextHigh = "High",
        resistorTextInRange = "In Range",
        resistorTextLow = "Low",
        resistorTextVeryLow = "Very low",
        summaryInfoButtonAccessibility = "Glucose summary definitions",
        descriptiveTermForSummary = "Glucose summary",
        headingTermDescription = "heading",
        emptyValueAccessibilityPrompt = "not available",
        timeRangeTerm = "time range",
        timeTerm = "days",
        adjustableAndHintAccessibilityPrompt = "adjustable, swipe right to view options",
        activatableButtonAccessibilityPrompt = "button, double tap to activate"
    )
}

/**
 * Two entries with explicit valueAsString text; both turn on hasOutline, and they differ in color,
 * fill fraction (fillUpTo 0.5 versus 0.3) and fill type (Solid versus Diagonals).
 */
@Composable
fun getDefaultClarityCardInsulinResistorList(): List<ResistorDataItem> {
    val resistorItemStyle = ResistorItemStyle()
    return listOf(
        ResistorDataItem(
            25.1,
            "50% Fast-Acting",
            valueAsString = "25.1 units per day",
            resistorItemStyle =
                resistorItemStyle.copy(
                    color = DexPolarisUITheme.colorScheme.eventsShort,
                    fillUpTo = 0.5f,
                    hasOutline = true,
                    fillType = BarFillType.Solid
                )
        ),
        ResistorDataItem(
            25.7,
            "50% Long-Acting",
            valueAsString = "25.7 units per day",
            resistorItemStyle =
                resistorItemStyle.copy(
                    color = DexPolarisUITheme.colorScheme.eventsLong,
                    fillUpTo = 0.3f,
                    hasOutline = true,
                    fillType = BarFillType.Diagonals
                )
        )
    )
}

/**
 * Insulin strings share title, detailTitle, the resistor texts and the later accessibility prompts
 * with the glucose collection, while the summary numbers, titles, units and summary accessibility
 * labels differ.
 */
fun getDefaultClarityCardInsulinStrings(): ClarityCardStringCollection {
    return ClarityCardStringCollection(
        title = "Clarity",
        summaryTitle = "Insulin Summary",
        summarySubTitle = "",
        value1 = "29.5",
        value2 = "4.0",
        value1Title = "Average Total",
        value2Title = "Average Fast-Acting",
        value1SubTitle = "units per day",
        value2SubTitle = "doses per day",
        detailTitle = "Not Enough Data",
        detailFootnote = "Total Insulin",
        statusFootnote = "",
        resistorTextVeryHigh = "Very high",
        resistorTextHigh = "High",
        resistorTextInRange = "In Range",
        resistorTextLow = "Low",
        resistorTextVeryLow = "Very low",
        summaryInfoButtonAccessibility = "Insulin summary definitions",
        descriptiveTermForSummary = "Insulin summary",
        headingTermDescription = "heading",
        emptyValueAccessibilityPrompt = "not available",
        timeRangeTerm = "time range",
        timeTerm = "days",
        adjustableAndHintAccessibilityPrompt = "adjustable, swipe right to view options",
        activatableButtonAccessibilityPrompt = "button, double tap to activate"
    )
}
