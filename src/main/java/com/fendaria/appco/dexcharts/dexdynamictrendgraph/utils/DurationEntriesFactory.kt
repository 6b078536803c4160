package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration

@MarkerAnnotation
internal class DurationEntriesFactory
{
    companion object
    {
        val G7DurationOptions = listOf(GraphDuration.THREE_HOURS,
                                       GraphDuration.SIX_HOURS,
                                       GraphDuration.TWELVE_HOURS,
                                       GraphDuration.TWENTY_FOUR_HOURS)

        val D1DurationOptions = listOf(GraphDuration.THREE_HOURS,
                                       GraphDuration.SIX_HOURS,
                                       GraphDuration.TWELVE_HOURS,
                                       GraphDuration.TWENTY_FOUR_HOURS)

        val FollowDurationOptions = listOf(GraphDuration.THREE_HOURS,
                                           GraphDuration.SIX_HOURS,
                                           GraphDuration.TWELVE_HOURS,
                                           GraphDuration.TWENTY_FOUR_HOURS)

        // Only the Stelo list offers ONE_HOUR. The other three lists hold the same four durations
        // in the same order but are separate values, so editing one does not change the others.
        val SteloDurationOptions = listOf(GraphDuration.ONE_HOUR,
                                           GraphDuration.THREE_HOURS,
                                           GraphDuration.SIX_HOURS,
                                           GraphDuration.TWELVE_HOURS,
                                           GraphDuration.TWENTY_FOUR_HOURS)
    }
}
