/*
 * Holds fixed lists of GraphDuration choices, one list per option set, each ordered from shortest
 * to longest. The companion vals are created once and shared by every caller. The g7, d1 and
 * follow lists hold the same four entries, while steloDurationOptions adds ONE_HOUR at the front.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration

@MarkerAnnotation
internal class DurationEntriesFactory
{
    companion object
    {
        // These three equal lists are separate objects, so editing one leaves the others
        // unchanged.
        val g7DurationOptions = listOf(GraphDuration.THREE_HOURS,
                                       GraphDuration.SIX_HOURS,
                                       GraphDuration.TWELVE_HOURS,
                                       GraphDuration.TWENTY_FOUR_HOURS)

        val d1DurationOptions = listOf(GraphDuration.THREE_HOURS,
                                       GraphDuration.SIX_HOURS,
                                       GraphDuration.TWELVE_HOURS,
                                       GraphDuration.TWENTY_FOUR_HOURS)

        val followDurationOptions = listOf(GraphDuration.THREE_HOURS,
                                           GraphDuration.SIX_HOURS,
                                           GraphDuration.TWELVE_HOURS,
                                           GraphDuration.TWENTY_FOUR_HOURS)

        // This list has five entries where the others have four, so code that indexes these lists
        // or assumes a fixed count must allow for the extra leading ONE_HOUR.
        val steloDurationOptions = listOf(GraphDuration.ONE_HOUR,
                                           GraphDuration.THREE_HOURS,
                                           GraphDuration.SIX_HOURS,
                                           GraphDuration.TWELVE_HOURS,
                                           GraphDuration.TWENTY_FOUR_HOURS)
    }
}
