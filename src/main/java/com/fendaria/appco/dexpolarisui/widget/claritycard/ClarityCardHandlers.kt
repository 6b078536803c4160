/*
 * Bundles a clarity card's callbacks: two event handlers that default to doing nothing, and
 * functions that each build a screen-reader description from a ClarityCardUIState. Each default
 * description function joins fields of strings, resistorList entries or selectedDateRange with
 * commas and spaces. Any one of them can be replaced through the constructor. The default glucose
 * details read resistorList indices 0 to 4 and truncate each value with toInt, so 12.7 is read as
 * "12%". The default insulin descriptions read indices 0 and 1.
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard

import app.ui.MarkerAnnotation

/**
 * As a data class it gets copy(), so a caller can override a single handler and keep every other
 * default.
 */
@MarkerAnnotation
data class ClarityCardHandlers(
    val onClickInfo : () -> Unit = {},
    val onSelectDuration: (Int) -> Unit = {},

    val accessibilityDescriptionSummaryValue1: (ClarityCardUIState) -> String = { clarityCardUIState ->
        if (clarityCardUIState.strings.summaryValue1 == "") {
            // An empty summaryValue1 is announced as the title plus the not-available text, so the
            // listener never hears a blank value.
            clarityCardUIState.strings.summaryValue1Title + ", " + clarityCardUIState.strings.accessibilityNotAvailable
        } else {
            // Value and subtitle are separated by a space: title "A", value "5" and subtitle "B"
            // give "A, 5 B".
            clarityCardUIState.strings.summaryValue1Title + ", " +
            clarityCardUIState.strings.summaryValue1 + " " +
            clarityCardUIState.strings.summaryValue1Subtitle
        }
    },
    val accessibilityDescriptionSummaryValue2: (ClarityCardUIState) -> String = { clarityCardUIState ->
        if (clarityCardUIState.strings.summaryValue2 == "---" || clarityCardUIState.strings.summaryValue2 == "") {
            // Summary value 2 counts as missing when it is either "---" or empty, unlike value 1,
            // which only checks for empty.
            clarityCardUIState.strings.summaryValue2Title + ", " + clarityCardUIState.strings.accessibilityNotAvailable
        } else {
            // Here value and subtitle are joined with no space, so "A", "5" and "B" give "A, 5B".
            clarityCardUIState.strings.summaryValue2Title + ", " +
            clarityCardUIState.strings.summaryValue2 + clarityCardUIState.strings.summaryValue2Subtitle
        }
    },
    val accessibilityDescriptionCardDetailsGlucose: (ClarityCardUIState) -> String = { clarityCardUIState ->
        clarityCardUIState.strings.veryHigh + ": " + clarityCardUIState.resistorList[0].value.toInt() + "%, " +
                clarityCardUIState.strings.high + ": " + clarityCardUIState.resistorList[1].value.toInt() + "%, " +
                clarityCardUIState.strings.inRange + ": " + clarityCardUIState.resistorList[2].value.toInt() + "%." +
                clarityCardUIState.strings.low + ": " + clarityCardUIState.resistorList[3].value.toInt() + "%, " +
                clarityCardUIState.strings.veryLow + ": " + clarityCardUIState.resistorList[4].value.toInt() + "%"
    },
    val accessibilityDescriptionCardDetailsInsulinValue1: (ClarityCardUIState) -> String = { clarityCardUIState ->
        clarityCardUIState.resistorList[0].title + ", " + clarityCardUIState.resistorList[0].subTitle
    },
    val accessibilityDescriptionCardDetailsInsulinValue2: (ClarityCardUIState) -> String = { clarityCardUIState ->
        clarityCardUIState.resistorList[1].title + ", " + clarityCardUIState.resistorList[1].subTitle
    },
    val accessibilityDescriptionTimeRangeSelector: (ClarityCardUIState) -> String = { clarityCardUIState ->
        clarityCardUIState.strings.accessibilityTimeRangeSelectorTitle + " " +
        clarityCardUIState.strings.accessibilityTimeRange + ", " +clarityCardUIState.selectedDateRange + " " +

        clarityCardUIState.strings.accessibilityDays + ", " +clarityCardUIState.strings.accessibilityAdjustable
    },

    val accessibilityDescriptionCardTitle: (ClarityCardUIState) -> String = { clarityCardUIState ->
         clarityCardUIState.strings.cardTitle + ", " + clarityCardUIState.strings.accessibilityHeading
    },

    val accessibilityDescriptionInfoButton: (ClarityCardUIState) -> String = { clarityCardUIState ->
        clarityCardUIState.strings.accessibilityInfoButtonContentDescription + ", " + clarityCardUIState.strings.accessibilityButton
    },

    val accessibilityDescriptionSummaryTitle: (ClarityCardUIState) -> String = { clarityCardUIState ->
         clarityCardUIState.strings.summaryTitle + ", " + clarityCardUIState.strings.accessibilityHeading
    },

    val accessibilityDescriptionDetailTitle: (ClarityCardUIState) -> String = { clarityCardUIState ->
         clarityCardUIState.strings.detailTitle + ", " + clarityCardUIState.strings.accessibilityHeading
    }

)
