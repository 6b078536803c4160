/*
 * Builds the labelled horizontal markers for a trend graph's y axis from the settings held in a
 * TrendGraphUIState. createMarkers passes the stored state to one private routine, which works in
 * three steps. First it picks a fixed marker list by graph maximum and unit, and swaps in bold
 * markers for whichever of the high and low thresholds are enabled. Then it gives each marker its
 * text through markerText, and drops markers outside the graph's y range. Nothing is cached
 * between calls, so each call rebuilds the list from the current settings.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.GlucoseValue
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.IYMarkerProvider
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UOM
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.YMarker
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState

import app.ui.MarkerAnnotation

import java.util.Locale

/**
 * Supplies y-axis markers through IYMarkerProvider for the one state object given at construction.
 * That object is both the input to the selection and the source of the unit-dependent values
 * returned by gVal.
 */
@MarkerAnnotation
class DefaultYAxisMarkerFactory(
    val trendGraphUIState: TrendGraphUIState,
) : IYMarkerProvider {
    /**
     * Threshold values are read through the state parameter, but graph limits are read through the
     * trendGraphUIState property. Through createMarkers both are the same object. All choices key
     * on integers: mg/dL values are truncated with toInt, and mmol/L values are multiplied by ten
     * and then truncated, so 6.0 becomes 60 and 10.0 becomes 100.
     */
    private fun getDefaultYAxisMarkers(state: TrendGraphUIState): List<YMarker> {
        // The high and low threshold settings each carry an isEnabled flag and a value. Together
        // the two flags select one of three paths below: only high, only low, or both.
        val settings = state.trendGraphSettings
        val highThreshold = settings.highThreshold
        val lowThreshold = settings.lowThreshold
        val urgentLowThreshold = settings.urgentLowThreshold

        // These are the resolved threshold numbers used both as branch keys and as the markerValue
        // of the bold threshold markers. The marker therefore sits at the exact threshold even
        // when the branch key was truncated, as with 105.9 keyed as 105.
        val gHighThreshold = highThreshold.value.gVal(state)
        val gLowThreshold = lowThreshold.value.gVal(state)

        // The mg/dL fixed markers are 40, 55, 100, 200, 300 and 400, and only 55 is bold. The 40
        // marker appears only in lists built for an enabled low threshold. None of the default
        // lists contains it.
        val yMin_Mgdl = YMarker(markerValue = 40.0, isBold = false)
        val yMidMin_Mgdl = YMarker(markerValue = 55.0, isBold = true)
        val yMidMax_Mgdl = YMarker(markerValue = 100.0, isBold = false)
        val yMarker200_Mgdl = YMarker(markerValue = 200.0, isBold = false)
        val yMarker300_Mgdl = YMarker(markerValue = 300.0, isBold = false)
        val yMarker400_Mgdl = YMarker(markerValue = 400.0, isBold = false)

        // This is the mg/dL result for a 400 graph maximum when no threshold is enabled, or when
        // an enabled threshold's value matches no branch.
        val default_Mgdl = listOf(
            yMidMin_Mgdl,
            yMidMax_Mgdl,
            yMarker200_Mgdl,
            yMarker300_Mgdl,
            yMarker400_Mgdl,
        )
        // This is the same as default_Mgdl without the 400 marker. It is used for mg/dL when the
        // graph maximum is not the 400 value.
        val default_Mgdl_Fallback = listOf(
            yMidMin_Mgdl,
            yMidMax_Mgdl,
            yMarker200_Mgdl,
            yMarker300_Mgdl,
        )

        // The mmol/L fixed markers are 2.0, 3.1, 6.0, 10.0, 14.0, 16.0, 18.0 and 22.2, and only
        // 3.1 is bold. The 16.0 marker appears only in lists for other graph maxima. The 18.0 and
        // 22.2 markers appear only in lists for the 400 maximum.
        val yMin_Mmol = YMarker(markerValue = 2.0, isBold = false)
        val yMidMin_Mmol = YMarker(markerValue = 3.1, isBold = true)
        val yMidMax_Mmol = YMarker(markerValue = 6.0, isBold = false)
        val yMarker200_Mmol = YMarker(markerValue = 10.0, isBold = false)
        val yMarker300_Mmol = YMarker(markerValue = 14.0, isBold = false)
        val yMarker350_Mmol = YMarker(markerValue = 16.0, isBold = false)
        val yMarker400_Mmol = YMarker(markerValue = 18.0, isBold = false)
        val yMarker500_Mmol = YMarker(markerValue = 22.2, isBold = false)

        // This is the mmol/L result for the 400 maximum when nothing more specific matches: 3.1,
        // 6.0, 10.0, 14.0, 18.0 and 22.2.
        val default_Mmol = listOf(
            yMidMin_Mmol,
            yMidMax_Mmol,
            yMarker200_Mmol,
            yMarker300_Mmol,
            yMarker400_Mmol,
            yMarker500_Mmol,
        )
        // This is the mmol/L result for other maxima when nothing more specific matches: 3.1, 6.0,
        // 10.0 and 16.0.
        val default_Mmol_Fallback = listOf(
            yMidMin_Mmol,
            yMidMax_Mmol,
            yMarker200_Mmol,
            yMarker350_Mmol,
        )

        // Both numbers go through gVal with the same state as graphYMax, so the two sides of the
        // comparison below are in the same unit.
        val yMaxGraphValueWhenFallbackOccurs = GlucoseValue(400.0, 22.2)
        // The suppression covers the warning for this value, which no branch below reads.
        @Suppress("Unused")
        val yMinGraphValueWhenFallbackOccurs = GlucoseValue(300.0, 16.6)

        // Replaced below depending on the unit and the enabled thresholds
        var markers = default_Mmol

        // The comparison uses ==, so only a maximum equal to this value takes the first family of
        // lists. Every other maximum, for example 300 mg/dL, goes to the else branch and its
        // fallback lists.
        if (settings.graphYMax.gVal(trendGraphUIState) ==
            yMaxGraphValueWhenFallbackOccurs.gVal(trendGraphUIState)
        ) {
            // Graph maximum at 400 mg/dL (22.2 mmol/L)
            when (settings.uom) {
                // Mg_Dl
                UOM.Mgdl -> {
                    // The default is assigned before the threshold tests. A threshold pair that
                    // matches no branch leaves it in place. For example, a high of 105 alone
                    // matches neither 100 nor 110..120, so the result stays 55, 100, 200, 300,
                    // 400.
                    markers = default_Mgdl
                    // With neither threshold enabled, the block is skipped and default_Mgdl
                    // stands.
                    if (highThreshold.isEnabled || lowThreshold.isEnabled) {
                        if (highThreshold.isEnabled && !lowThreshold.isEnabled) {
                            // The high-only path keeps 55 and places the bold high among the fixed
                            // markers, leaving out some fixed markers around it. For example, a
                            // high of 250 falls in 210..290 and gives 55, 100, 250, 400, with both
                            // 200 and 300 left out.
                            when (gHighThreshold.toInt()) {
                                // The keys are truncated integers, so a high of 100.7 also lands
                                // here. Its bold marker takes the place of the plain 100 marker.
                                100 -> markers = listOf(
                                    yMidMin_Mgdl,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                    yMarker200_Mgdl,
                                    yMarker300_Mgdl,
                                    yMarker400_Mgdl,
                                )
                                in 110..120 -> markers = listOf(
                                    yMidMin_Mgdl,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                    yMarker300_Mgdl,
                                    yMarker400_Mgdl,
                                )
                                in 130..200 -> markers = listOf(
                                    yMidMin_Mgdl,
                                    yMidMax_Mgdl,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                    yMarker300_Mgdl,
                                    yMarker400_Mgdl,
                                )
                                in 210..290 -> markers = listOf(
                                    yMidMin_Mgdl,
                                    yMidMax_Mgdl,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                    yMarker400_Mgdl,
                                )
                                in 300..380 -> markers = listOf(
                                    yMidMin_Mgdl,
                                    yMidMax_Mgdl,
                                    yMarker200_Mgdl,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                    yMarker400_Mgdl,
                                )
                                // A high of 390 ends the list at the bold high, so the fixed 400
                                // marker is left out.
                                390 -> markers = listOf(
                                    yMidMin_Mgdl,
                                    yMidMax_Mgdl,
                                    yMarker200_Mgdl,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                )
                                // A high of 400 replaces the fixed 400 marker with the bold high
                                // and keeps 200 and 300 below it.
                                400 -> markers = listOf(
                                    yMidMin_Mgdl,
                                    yMidMax_Mgdl,
                                    yMarker200_Mgdl,
                                    yMarker300_Mgdl,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                )
                            }
                        } else if (!highThreshold.isEnabled && lowThreshold.isEnabled) {
                            // The low-only path starts with 40 and replaces both 55 and 100 with
                            // the bold low. A low of 70 gives 40, 70, 200, 300, 400. A low of 120
                            // gives 40, 120, 300, 400. Lows of 101 to 104 match neither range and
                            // keep default_Mgdl.
                            when (gLowThreshold.toInt()) {
                                in 60..100 -> markers = listOf(
                                    yMin_Mgdl,
                                    YMarker(markerValue = gLowThreshold, isBold = true),
                                    yMarker200_Mgdl,
                                    yMarker300_Mgdl,
                                    yMarker400_Mgdl,
                                )
                                in 105..150 -> markers = listOf(
                                    yMin_Mgdl,
                                    YMarker(markerValue = gLowThreshold, isBold = true),
                                    yMarker300_Mgdl,
                                    yMarker400_Mgdl,
                                )
                            }
                        } else {
                            // With both thresholds enabled, the outer when keys on the high and
                            // each inner when keys on the low. A pair outside both ranges keeps
                            // default_Mgdl. For example, a high of 180 with a low of 70 gives 40,
                            // 70, 180, 300, 400.
                            when (gHighThreshold.toInt()) {
                                100 -> {
                                    // Only lows of 60 to 80 are accepted with a high of 100. A low
                                    // of 90 leaves default_Mgdl.
                                    when (gLowThreshold.toInt()) {
                                        in 60..80 -> markers = listOf(
                                            yMin_Mgdl,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                            yMarker200_Mgdl,
                                            yMarker300_Mgdl,
                                            yMarker400_Mgdl,
                                        )
                                    }
                                }
                                in 110..200 -> {
                                    // For highs of 110 to 200, 200 is always left out, whatever
                                    // the low. A high of 200 with a low of 150 gives 40, 150, 200,
                                    // 300, 400.
                                    when (gLowThreshold.toInt()) {
                                        in 60..150 -> markers = listOf(
                                            yMin_Mgdl,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                            yMarker300_Mgdl,
                                            yMarker400_Mgdl,
                                        )
                                    }
                                }
                                in 210..290 -> {
                                    // For highs of 210 to 290, both 200 and 300 are left out. A
                                    // high of 250 with a low of 80 gives 40, 80, 250, 400.
                                    when (gLowThreshold.toInt()) {
                                        in 60..150 -> markers = listOf(
                                            yMin_Mgdl,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                            yMarker400_Mgdl,
                                        )
                                    }
                                }
                                in 300..380 -> {
                                    // The low decides whether 200 stays. A high of 350 with a low
                                    // of 70 gives 40, 70, 200, 350, 400. With a low of 120 the 200
                                    // marker is left out: 40, 120, 350, 400.
                                    when (gLowThreshold.toInt()) {
                                        in 60..100 -> markers = listOf(
                                            yMin_Mgdl,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            yMarker200_Mgdl,
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                            yMarker400_Mgdl,
                                        )
                                        in 105..150 -> markers = listOf(
                                            yMin_Mgdl, // 40
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                            yMarker400_Mgdl,
                                        )
                                    }
                                }
                                // A high of 390 never keeps the 400 marker. The low again decides
                                // whether 200 is kept.
                                390 -> {
                                    // A high of 390 with a low of 70 gives 40, 70, 200, 390. With
                                    // a low of 110 it gives 40, 110, 390.
                                    when (gLowThreshold.toInt()) {
                                        in 60..100 -> markers = listOf(
                                            yMin_Mgdl,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            yMarker200_Mgdl,
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                        )
                                        in 105..150 -> markers = listOf(
                                            yMin_Mgdl,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                        )
                                    }
                                }
                                // A high of 400 takes the place of the fixed 400 marker.
                                400 -> {
                                    // A low of up to 100 keeps both 200 and 300. A low of 105 to
                                    // 150 keeps only 300. For example, a low of 70 gives 40, 70,
                                    // 200, 300, 400, and a low of 120 gives 40, 120, 300, 400.
                                    when (gLowThreshold.toInt()) {
                                        in 60..100 -> markers = listOf(
                                            yMin_Mgdl,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            yMarker200_Mgdl,
                                            yMarker300_Mgdl,
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                        )
                                        in 105..150 -> markers = listOf(
                                            yMin_Mgdl,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            yMarker300_Mgdl,
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // Mmol/L
                UOM.Mmol -> {
                    // This branch assigns no default of its own. It relies on markers still
                    // holding default_Mmol from its initial value, so a different starting value
                    // would change the unmatched mmol/L result.
                    if (highThreshold.isEnabled || lowThreshold.isEnabled) {
                        if (highThreshold.isEnabled && !lowThreshold.isEnabled) {
                            // The high is multiplied by ten before truncation. A high of 6.0 gives
                            // 60 and the list 3.1, 6.0, 10.0, 14.0, 18.0, 22.2, with the bold high
                            // taking the place of the fixed 6.0. A high of 8.0 lands in 61..99 and
                            // loses the 10.0 marker.
                            when ((10 * gHighThreshold).toInt()) {
                                in 55..60 -> markers = listOf(
                                    yMidMin_Mmol,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                    yMarker200_Mmol,
                                    yMarker300_Mmol,
                                    yMarker400_Mmol,
                                    yMarker500_Mmol,
                                )
                                in 61..99 -> markers = listOf(
                                    yMidMin_Mmol,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                    yMarker300_Mmol,
                                    yMarker400_Mmol,
                                    yMarker500_Mmol,
                                )
                                // A high of 10.0 gives 100 and replaces the fixed 10.0 marker
                                // while keeping 6.0 below it.
                                100 -> markers = listOf(
                                    yMidMin_Mmol,
                                    yMidMax_Mmol,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                    yMarker300_Mmol,
                                    yMarker400_Mmol,
                                    yMarker500_Mmol,
                                )
                                in 101..139 -> markers = listOf(
                                    yMidMin_Mmol,
                                    yMidMax_Mmol,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                    yMarker400_Mmol,
                                    yMarker500_Mmol,
                                )
                                // A high of 14.0 gives 140 and replaces the fixed 14.0 marker.
                                // Highs just above it, in 141..179, drop the 18.0 marker instead.
                                140 -> markers = listOf(
                                    yMidMin_Mmol,
                                    yMidMax_Mmol,
                                    yMarker200_Mmol,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                    yMarker400_Mmol,
                                    yMarker500_Mmol,
                                )
                                in 141..179 -> markers = listOf(
                                    yMidMin_Mmol,
                                    yMidMax_Mmol,
                                    yMarker200_Mmol,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                    yMarker500_Mmol,
                                )
                                in 180..207 -> markers = listOf(
                                    yMidMin_Mmol,
                                    yMidMax_Mmol,
                                    yMarker200_Mmol,
                                    yMarker300_Mmol,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                    yMarker500_Mmol,
                                )
                                in 208..219 -> markers = listOf(
                                    yMidMin_Mmol,
                                    yMidMax_Mmol,
                                    yMarker200_Mmol,
                                    yMarker300_Mmol,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                )
                                in 220..222 -> markers = listOf(
                                    yMidMin_Mmol,
                                    yMidMax_Mmol,
                                    yMarker200_Mmol,
                                    yMarker300_Mmol,
                                    yMarker400_Mmol,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                )
                            }
                        } else if (!highThreshold.isEnabled && lowThreshold.isEnabled) {
                            // On the low-only path the 2.0 marker replaces 3.1 and 6.0. A low of
                            // 4.0 gives 40 and the list 2.0, 4.0, 10.0, 14.0, 18.0, 22.2. Lows of
                            // 6.1 to 8.3 also drop 10.0.
                            when ((10 * gLowThreshold).toInt()) {
                                in 33..60 -> markers = listOf(
                                    yMin_Mmol,
                                    YMarker(markerValue = gLowThreshold, isBold = true),
                                    yMarker200_Mmol,
                                    yMarker300_Mmol,
                                    yMarker400_Mmol,
                                    yMarker500_Mmol,
                                )
                                in 61..83 -> markers = listOf(
                                    yMin_Mmol,
                                    YMarker(markerValue = gLowThreshold, isBold = true),
                                    yMarker300_Mmol,
                                    yMarker400_Mmol,
                                    yMarker500_Mmol,
                                )
                            }
                        } else {
                            // With both thresholds enabled, each range of the scaled high has an
                            // inner range on the scaled low, and a pair outside them keeps
                            // default_Mmol. A high of 10.0 with a low of 4.0 is keyed 100 and 40
                            // and gives 2.0, 4.0, 10.0, 14.0, 18.0, 22.2.
                            when ((10 * gHighThreshold).toInt()) {
                                in 55..60 -> {
                                    // Highs of 5.5 to 6.0 accept only lows of 3.3 to 4.8. Any
                                    // other low leaves default_Mmol.
                                    when ((10 * gLowThreshold).toInt()) {
                                        in 33..48 -> markers = listOf(
                                            yMin_Mmol,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                            yMarker200_Mmol,
                                            yMarker300_Mmol,
                                            yMarker400_Mmol,
                                            yMarker500_Mmol,
                                        )
                                    }
                                }
                                in 61..100 -> {
                                    // For highs keyed 61 to 100, 10.0 is never kept, whatever the
                                    // low is in 3.3 to 8.3.
                                    when ((10 * gLowThreshold).toInt()) {
                                        in 33..83 -> markers = listOf(
                                            yMin_Mmol,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                            yMarker300_Mmol,
                                            yMarker400_Mmol,
                                            yMarker500_Mmol,
                                        )
                                    }
                                }
                                in 101..139 -> {
                                    // Highs keyed 101 to 139 leave out both 10.0 and 14.0, keeping
                                    // 18.0 and 22.2 above the high.
                                    when ((10 * gLowThreshold).toInt()) {
                                        in 33..83 -> markers = listOf(
                                            yMin_Mmol,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                            yMarker400_Mmol,
                                            yMarker500_Mmol,
                                        )
                                    }
                                }
                                // A high of exactly 14.0 keeps 10.0 only when the low is at most
                                // 6.0.
                                140 -> {
                                    // A high of 14.0 with a low of 4.0 gives 2.0, 4.0, 10.0, 14.0,
                                    // 18.0, 22.2. With a low of 7.0 it gives 2.0, 7.0, 14.0, 18.0,
                                    // 22.2.
                                    when ((10 * gLowThreshold).toInt()) {
                                        in 33..60 -> markers = listOf(
                                            yMin_Mmol,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            yMarker200_Mmol,
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                            yMarker400_Mmol,
                                            yMarker500_Mmol,
                                        )
                                        in 61..83 -> markers = listOf(
                                            yMin_Mmol,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                            yMarker400_Mmol,
                                            yMarker500_Mmol,
                                        )
                                    }
                                }
                                in 141..179 -> {
                                    // Highs keyed 141 to 179 drop 14.0 and 18.0. A high of 15.0
                                    // with a low of 4.0 gives 2.0, 4.0, 10.0, 15.0, 22.2.
                                    when ((10 * gLowThreshold).toInt()) {
                                        in 33..60 -> markers = listOf(
                                            yMin_Mmol,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            yMarker200_Mmol,
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                            yMarker500_Mmol,
                                        )
                                        in 61..83 -> markers = listOf(
                                            yMin_Mmol,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                            yMarker500_Mmol,
                                        )
                                    }
                                }
                                in 180..207 -> {
                                    // Highs keyed 180 to 207 keep 14.0 and 22.2. The low decides
                                    // whether 10.0 stays.
                                    when ((10 * gLowThreshold).toInt()) {
                                        in 33..60 -> markers = listOf(
                                            yMin_Mmol,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            yMarker200_Mmol,
                                            yMarker300_Mmol,
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                            yMarker500_Mmol,
                                        )
                                        in 61..83 -> markers = listOf(
                                            yMin_Mmol,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            yMarker300_Mmol,
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                            yMarker500_Mmol,
                                        )
                                    }
                                }
                                in 208..219 -> {
                                    // Highs keyed 208 to 219 leave out every fixed marker above
                                    // 14.0, so the bold high is the top entry.
                                    when ((10 * gLowThreshold).toInt()) {
                                        in 33..60 -> markers = listOf(
                                            yMin_Mmol,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            yMarker200_Mmol,
                                            yMarker300_Mmol,
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                        )
                                        in 61..83 -> markers = listOf(
                                            yMin_Mmol,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            yMarker300_Mmol,
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                        )
                                    }
                                }
                                in 220..222 -> {
                                    // Highs keyed 220 to 222 end at the bold high after 18.0. A
                                    // high of 22.0 with a low of 4.0 gives 2.0, 4.0, 10.0, 14.0,
                                    // 18.0, 22.0.
                                    when ((10 * gLowThreshold).toInt()) {
                                        in 33..60 -> markers = listOf(
                                            yMin_Mmol,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            yMarker200_Mmol,
                                            yMarker300_Mmol,
                                            yMarker400_Mmol,
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                        )
                                        in 61..83 -> markers = listOf(
                                            yMin_Mmol,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            yMarker300_Mmol,
                                            yMarker400_Mmol,
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Any other graph maximum
            when (settings.uom) {
                // Mg_Dl
                UOM.Mgdl -> {
                    // For any maximum other than the 400 value, the mg/dL start is 55, 100, 200,
                    // 300, and the threshold branches below never add the 400 marker.
                    markers = default_Mgdl_Fallback
                    if (highThreshold.isEnabled || lowThreshold.isEnabled) {
                        if (highThreshold.isEnabled && !lowThreshold.isEnabled) {
                            // The high-only ranges here differ from the 400-maximum path. A high
                            // of 250 falls in 210..280 and keeps both 200 and 300: 55, 100, 200,
                            // 250, 300.
                            when (gHighThreshold.toInt()) {
                                // A high of 100 replaces the plain 100 marker, giving 55, 100,
                                // 200, 300.
                                100 -> markers = listOf(
                                    yMidMin_Mgdl,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                    yMarker200_Mgdl,
                                    yMarker300_Mgdl,
                                )
                                in 110..120 -> markers = listOf(
                                    yMidMin_Mgdl,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                    yMarker300_Mgdl,
                                )
                                // A high of exactly 200 takes the place of the 200 marker.
                                in 130..200 -> markers = listOf(
                                    yMidMin_Mgdl,
                                    yMidMax_Mgdl,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                    yMarker200_Mgdl,
                                    yMarker300_Mgdl,
                                ).distinctBy { it.markerValue }
                                in 210..280 -> markers = listOf(
                                    yMidMin_Mgdl,
                                    yMidMax_Mgdl,
                                    yMarker200_Mgdl,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                    yMarker300_Mgdl,
                                )
                                // A high of 290 keeps only 55 and 100 below it, so both 200 and
                                // 300 are left out.
                                290 -> markers = listOf(
                                    yMidMin_Mgdl,
                                    yMidMax_Mgdl,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                )
                                // A high of 300 takes the place of the fixed 300 marker, giving
                                // 55, 100, 200, 300.
                                300 -> markers = listOf(
                                    yMidMin_Mgdl,
                                    yMidMax_Mgdl,
                                    yMarker200_Mgdl,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                )
                            }
                        } else if (!highThreshold.isEnabled && lowThreshold.isEnabled) {
                            // The low-only fallback lists match the 400-maximum ones without the
                            // 400 marker. A low of 70 gives 40, 70, 200, 300.
                            when (gLowThreshold.toInt()) {
                                in 60..100 -> markers = listOf(
                                    yMin_Mgdl,
                                    YMarker(markerValue = gLowThreshold, isBold = true),
                                    yMarker200_Mgdl,
                                    yMarker300_Mgdl,
                                )
                                in 105..150 -> markers = listOf(
                                    yMin_Mgdl,
                                    YMarker(markerValue = gLowThreshold, isBold = true),
                                    yMarker300_Mgdl,
                                )
                            }
                        } else {
                            // With both thresholds enabled, highs above 300 are caught by an open
                            // range up to Int.MAX_VALUE. Their lists carry no bold high marker at
                            // all, only 40, the low and the fixed markers.
                            when (gHighThreshold.toInt()) {
                                // A high of 100 accepts only lows of 60 to 80. Other lows leave
                                // default_Mgdl_Fallback.
                                100 -> {
                                    when (gLowThreshold.toInt()) {
                                        in 60..80 -> markers = listOf(
                                            yMin_Mgdl,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                            yMarker200_Mgdl,
                                            yMarker300_Mgdl,
                                        )
                                    }
                                }
                                in 110..200 -> {
                                    // Lows of 60..150 as with the other highs. Example: high
                                    // 150 with low 70 gives 40, 70, 150, 300.
                                    when (gLowThreshold.toInt()) {
                                        in 60..150 -> markers = listOf(
                                            yMin_Mgdl,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                            yMarker300_Mgdl,
                                        )
                                    }
                                }
                                in 210..280 -> {
                                    // For highs of 210 to 280 the 200 marker is left out. A high
                                    // of 250 with a low of 100 gives 40, 100, 250, 300.
                                    when (gLowThreshold.toInt()) {
                                        in 60..150 -> markers = listOf(
                                            yMin_Mgdl,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                            yMarker300_Mgdl,
                                        )
                                    }
                                }
                                // A high of 290 keeps no fixed marker above 40, so the list is 40,
                                // the low and the high.
                                290 -> {
                                    // Only lows of 60 to 150 are accepted here. Any other low
                                    // leaves the fallback default.
                                    when (gLowThreshold.toInt()) {
                                        in 60..150 -> markers = listOf(
                                            yMin_Mgdl,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                        )
                                    }
                                }
                                // A high of 300 takes the place of the fixed 300 marker. The low
                                // decides whether 200 is kept.
                                300 -> {
                                    // A high of 300 with a low of 70 gives 40, 70, 200, 300. With
                                    // a low of 120 it gives 40, 120, 300.
                                    when (gLowThreshold.toInt()) {
                                        in 60..100 -> markers = listOf(
                                            yMin_Mgdl,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            yMarker200_Mgdl,
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                        )
                                        in 105..150 -> markers = listOf(
                                            yMin_Mgdl,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                        )
                                    }
                                }
                                in 301..Int.MAX_VALUE -> {
                                    // These lists are the low-only lists for the same lows. A high
                                    // of 350 with a low of 70 gives 40, 70, 200, 300, with no
                                    // marker for 350.
                                    when (gLowThreshold.toInt()) {
                                        in 60..100 -> markers = listOf(
                                            yMin_Mgdl,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            yMarker200_Mgdl,
                                            yMarker300_Mgdl,
                                        )
                                        in 105..150 -> markers = listOf(
                                            yMin_Mgdl,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            yMarker300_Mgdl,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Mmol/L
                UOM.Mmol -> {
                    // The mmol/L fallback start is 3.1, 6.0, 10.0, 16.0. Only these fallback lists
                    // use the 16.0 marker.
                    markers = default_Mmol_Fallback
                    // With neither threshold enabled, default_Mmol_Fallback stands.
                    if (highThreshold.isEnabled || lowThreshold.isEnabled) {
                        if (highThreshold.isEnabled && !lowThreshold.isEnabled) {
                            // A high of 14.0 is keyed 140, lands in 140..148 and gives 3.1, 6.0,
                            // 10.0, 14.0, 16.0. Highs keyed 149 to 166 end at the bold high
                            // without 16.0.
                            when ((10 * gHighThreshold).toInt()) {
                                in 55..60 -> markers = listOf(
                                    yMidMin_Mmol,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                    yMarker200_Mmol,
                                    yMarker350_Mmol,
                                )
                                in 61..99 -> markers = listOf(
                                    yMidMin_Mmol,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                    yMarker350_Mmol,
                                )
                                in 100..139 -> markers = listOf(
                                    yMidMin_Mmol,
                                    yMidMax_Mmol,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                    yMarker350_Mmol,
                                )
                                in 140..148 -> markers = listOf(
                                    yMidMin_Mmol,
                                    yMidMax_Mmol,
                                    yMarker200_Mmol,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                    yMarker350_Mmol,
                                )
                                in 149..166 -> markers = listOf(
                                    yMidMin_Mmol,
                                    yMidMax_Mmol,
                                    yMarker200_Mmol,
                                    YMarker(markerValue = gHighThreshold, isBold = true),
                                )
                            }
                        } else if (!highThreshold.isEnabled && lowThreshold.isEnabled) {
                            // A low of 4.0 gives 2.0, 4.0, 10.0, 16.0. Lows of 6.1 to 8.3 drop
                            // 10.0, and lows keyed outside 33..83 keep the fallback default.
                            when ((10 * gLowThreshold).toInt()) {
                                in 33..60 -> markers = listOf(
                                    yMin_Mmol,
                                    YMarker(markerValue = gLowThreshold, isBold = true),
                                    yMarker200_Mmol,
                                    yMarker350_Mmol,
                                )
                                in 61..83 -> markers = listOf(
                                    yMin_Mmol,
                                    YMarker(markerValue = gLowThreshold, isBold = true),
                                    yMarker350_Mmol,
                                )
                            }
                        } else {
                            // Highs keyed 167 and above reach an open range whose lists have no
                            // bold high marker.
                            when ((10 * gHighThreshold).toInt()) {
                                in 55..60 -> {
                                    // A high of 6.0 with a low of 4.0 gives 2.0, 4.0, 6.0, 10.0,
                                    // 16.0. Lows above 4.8 leave the fallback default.
                                    when ((10 * gLowThreshold).toInt()) {
                                        in 33..48 -> markers = listOf(
                                            yMin_Mmol,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                            yMarker200_Mmol,
                                            yMarker350_Mmol,
                                        )
                                    }
                                }
                                in 61..139 -> {
                                    // Both low ranges build the same list, so any low from 3.3 to
                                    // 8.3 with a high keyed 61 to 139 gives 2.0, low, high, 16.0.
                                    when ((10 * gLowThreshold).toInt()) {
                                        in 33..60 -> markers = listOf(
                                            yMin_Mmol,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                            yMarker350_Mmol,
                                        )
                                        in 61..83 -> markers = listOf(
                                            yMin_Mmol,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                            yMarker350_Mmol,
                                        )
                                    }
                                }
                                in 140..148 -> {
                                    // For highs keyed 140 to 148, a low of at most 6.0 keeps the
                                    // 10.0 marker below the high. For example, a high of 14.0 with
                                    // a low of 4.0 gives 2.0, 4.0, 10.0, 14.0, 16.0.
                                    when ((10 * gLowThreshold).toInt()) {
                                        in 33..60 -> markers = listOf(
                                            yMin_Mmol,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            yMarker200_Mmol,
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                            yMarker350_Mmol,
                                        )
                                        in 61..83 -> markers = listOf(
                                            yMin_Mmol,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                            yMarker350_Mmol,
                                        )
                                    }
                                }
                                in 149..166 -> {
                                    // Highs keyed 149 to 166 never keep 16.0. A high of 16.0 with
                                    // a low of 4.0 gives 2.0, 4.0, 10.0, 16.0.
                                    when ((10 * gLowThreshold).toInt()) {
                                        in 33..60 -> markers = listOf(
                                            yMin_Mmol,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            yMarker200_Mmol,
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                        )
                                        in 61..83 -> markers = listOf(
                                            yMin_Mmol,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            YMarker(markerValue = gHighThreshold, isBold = true),
                                        )
                                    }
                                }
                                in 167..Int.MAX_VALUE -> {
                                    // The lists for this range are the low-only lists. A low of
                                    // 4.0 gives 2.0, 4.0, 10.0, 16.0 whatever the high.
                                    when ((10 * gLowThreshold).toInt()) {
                                        in 33..60 -> markers = listOf(
                                            yMin_Mmol,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            yMarker200_Mmol,
                                            yMarker350_Mmol,
                                        )
                                        in 61..83 -> markers = listOf(
                                            yMin_Mmol,
                                            YMarker(markerValue = gLowThreshold, isBold = true),
                                            yMarker350_Mmol,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Text is attached only after selection, so the fixed markers above carry no text of their
        // own. Each selected marker, fixed or threshold, goes through markerText with the same
        // state.
        val finalMarkers = markers.map {
            it.copy(markerText = markerText(it, state))
        }

        // The range check is inclusive at both ends and keeps list order. With a 300 mg/dL
        // maximum, the fallback list 55, 100, 200, 300 stays whole. With a 250 maximum, the 300
        // marker is dropped. A graph minimum above 40 drops the 40 marker in the same way.
        return finalMarkers.filter {
            it.markerValue <= state.trendGraphSettings.graphYMax.gVal(trendGraphUIState) &&
                    it.markerValue >= state.trendGraphSettings.graphYMin.gVal(trendGraphUIState)
        }
    }

    /**
     * Formats with the default locale, so the decimal separator follows the device locale, as in
     * "6,0" where a comma is used. Non-bold mmol/L markers are rounded to whole numbers, so 22.2
     * shows as "22".
     */
    private fun markerText(it: YMarker, state: TrendGraphUIState) =
        if ((it.markerValue * 10).toInt() == 31) {
            "3.1"
        } else {
            // Bold mmol/L markers keep one decimal. A bold high of 6.0 shows as "6.0", while a
            // bold mg/dL threshold of 100 shows as "100".
            if (it.isBold && state.trendGraphSettings.uom == UOM.Mmol) {
                String.format(Locale.getDefault(), "%.1f", it.markerValue)
            } else {
                String.format(Locale.getDefault(), "%.0f", it.markerValue)
            }
        }

    /**
     * Every call recomputes the list from the constructor's state. Nothing is stored, so repeated
     * calls reflect any change in the settings that state returns.
     */
    override fun createMarkers(): List<YMarker> {
        return getDefaultYAxisMarkers(trendGraphUIState)
    }
}
