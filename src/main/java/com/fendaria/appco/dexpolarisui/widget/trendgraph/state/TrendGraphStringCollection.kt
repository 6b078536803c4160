/*
 * Gathers the text of the trend graph into one immutable value: visible labels such as unit names,
 * day names and the HIGH/LOW markers, and, from the accessibility marker onward, spoken
 * counterparts such as spelled-out units and trend words. Every property has an English default,
 * so a no-argument call yields a complete set, and a caller changes wording by passing only the
 * entries it wants to replace.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

import app.ui.MarkerAnnotation

/**
 * As a data class, two collections are equal, with the same hash code, only when every string
 * matches. For example, copy(high = "Hi") returns a new instance that differs only in that entry.
 * No field is derived from another, so accHighReadingReadout and accLowReadingReadout stay as
 * given even when mgdl or mmol change and must be overridden together with them.
 */
@MarkerAnnotation
data class TrendGraphStringCollection(
    @Suppress("SpellCheckingInspection") val dash: String = "---",
    @Suppress("SpellCheckingInspection") val forcePortrait: String = "Force Portrait",
    @Suppress("SpellCheckingInspection") val high: String = "HIGH",
    @Suppress("SpellCheckingInspection") val hours: String = "Hours",
    @Suppress("SpellCheckingInspection") val low: String = "LOW",
    @Suppress("SpellCheckingInspection") val mgdl: String = "mg/dL",
    @Suppress("SpellCheckingInspection") val mmol: String = "mmol",
    @Suppress("SpellCheckingInspection") val now: String = "Now",
    @Suppress("SpellCheckingInspection") val options: String = "Options",
    @Suppress("SpellCheckingInspection") val today: String = "Today",
    @Suppress("SpellCheckingInspection") val yesterday: String = "Yesterday",
    // accessibility
    @Suppress("SpellCheckingInspection") val accContentDescription:
        String = "Trend graph, heading. Double tap to play audio graph. Double tap and hold to begin scrubbing",
    @Suppress("SpellCheckingInspection") val accThirtyMinuteActionLabel:
        String = "Readings over the last 30 minutes",
    @Suppress("SpellCheckingInspection") val accGraphDescriptionActionLabel:
        String = "Graph description",
    @Suppress("SpellCheckingInspection") val accMgdl: String = "milligrams per deciliter",
    @Suppress("SpellCheckingInspection") val accMmol: String = "millimoles per liter",
    @Suppress("SpellCheckingInspection") val accTrendFlat: String = "steady",
    @Suppress("SpellCheckingInspection") val accTrendSingleUp: String = "rising",
    @Suppress("SpellCheckingInspection") val accTrendSingleDown: String = "falling",
    @Suppress("SpellCheckingInspection") val accTrendDoubleUp: String = "rapidly rising",
    @Suppress("SpellCheckingInspection") val accTrendDoubleDown: String = "rapidly falling",
    @Suppress("SpellCheckingInspection") val accTrendFortyFiveUp: String = "slowly rising",
    @Suppress("SpellCheckingInspection") val accTrendFortyFiveDown: String = "slowly falling",
    @Suppress("SpellCheckingInspection") val accTrendNone: String = "",
    @Suppress("SpellCheckingInspection") val accSpikeTitle: String = "Spike",
    @Suppress("SpellCheckingInspection") val accAudioGraphComplete: String = "Complete",
    @Suppress("SpellCheckingInspection") val accRotateDisplay: String = "Rotate display",
    @Suppress("SpellCheckingInspection") val accSettings: String =
        "Alert quick settings, button. Double tap to activate",
        val accHighReadingReadout: String = "over 400",
        val accLowReadingReadout: String = "under 40"
)
