/*
 * Builds the y-axis gridline markers for a glucose trend graph from the settings held in a
 * TrendGraphUIState. createMarkers hands the held state to one private builder, which picks a
 * fixed ladder of values for the unit (mg/dL or mmol/L) and then splices in the high and low
 * threshold values when they are enabled. The ladder depends on whether the graph's y maximum
 * equals the 400 / 22.2 pair. Each threshold is bucketed by its whole value (mg/dL) or its tenths
 * (mmol/L), and it is drawn only when its bucket matches an arm. Every marker then gets a text
 * label, and markers outside the graph's min to max range are dropped. Nothing is kept between
 * calls.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.IYMarkerProvider
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.YMarker
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import java.util.Locale

/**
 * Keeps the TrendGraphUIState it is built with and reads it again on each createMarkers call. The
 * builder below also reads the graph limits through this field rather than through its state
 * parameter; when it is reached through createMarkers, the two are the same object.
 */
@MarkerAnnotation
class DefaultYAxisMarkerFactory(val trendGraphUIState: TrendGraphUIState): IYMarkerProvider {

    /**
     * Returns the markers for the current unit in the order each branch lists them, each with
     * markerText filled in and limited to graphYMin..graphYMax. It works in three stages: pick the
     * layout by graph maximum and unit, then replace or insert threshold markers by range buckets,
     * then label and filter. Both unit ladders are built and labelled on every call, but only the
     * one matching trendSettings.uom is returned.
     */
    private fun getDefaultYAxisMarkers(state: TrendGraphUIState): List<YMarker>{
        // Only highThreshold and lowThreshold decide the layout below. Each has an isEnabled flag
        // and a value read through gVal with the state, which is compared directly against mg/dL
        // numbers or mmol/L tenths depending on uom.
        val trendSettings = state.trendGraphSettings
        val highThreshold = trendSettings.highThreshold
        val lowThreshold = trendSettings.lowThreshold
        val urgentLowThreshold = trendSettings.urgentLowThreshold

        // Both values are read once and reused by every bucket below. A disabled threshold still
        // has its value read here, but the isEnabled checks decide whether that value is ever
        // placed in a list.
        val highThresholdVal = highThreshold.value.gVal(state)
        val lowThresholdVal = lowThreshold.value.gVal(state)

        // Fixed mg/dL gridlines. Among them only 55 is flagged bold, and threshold markers added
        // later are always bold. 40 never appears in the starting lists; it is put in only when a
        // low threshold is drawn, and in every such list it takes the place of 55.
        val darYUrgentLow = YMarker(40.0, isBold = false)  // G-A
        val darYLow = YMarker(55.0, isBold = true)         // G-B
        val darYHigh = YMarker(100.0, isBold = false)      // G-C
        val darYMedium = YMarker(200.0, isBold = false)    // G-D
        val darYHigh2 = YMarker(300.0, isBold = false)     // G-E
        val darYHigh1 = YMarker(400.0, isBold = false)     // G-F

        // Result list for mg/dL, declared var so the branches below can overwrite it. It starts as
        // 55, 100, 200, 300, 400, and every "keep the default markers" arm leaves it as is. In the
        // other layout every arm assigns it, so this starting value is only returned in the 400
        // layout.
        var darYMarkersDefault = listOf<YMarker>(
            darYLow, darYHigh, darYMedium, darYHigh2, darYHigh1
        )


        // Ladder without 400. It is used instead of the default whenever graphYMax is not the 400
        // value and no threshold bucket matched, including when both thresholds are disabled.
        val darYMgDlWithLowAndHigh = listOf<YMarker>(
            darYLow, darYHigh, darYMedium, darYHigh2
        )

        // darYMmolDefault
        val darYMmolLowest = YMarker(2.0, isBold = false)   // M-a
        // Fixed mmol/L gridlines. 3.1 is the only bold one. 2.0 is used only when a low threshold
        // is drawn, and then always in place of 3.1, just as 40 stands in for 55 on the mg/dL
        // side.
        val darYMmolLow = YMarker(3.1, isBold = true)   // M-b
        val darYMmolHigh1 = YMarker(6.0, isBold = false)    // M-c
        val darYMmolHigh2 = YMarker(10.0, isBold = false)   // M-d
        val darYMmolHigh3 = YMarker(14.0, isBold = false)   // M-e
        // 16 appears only in the lists for a graph maximum other than 22.2. 14, 18 and 22.2 appear
        // only in the lists for the 22.2 maximum.
        val darYMmolHigh4 = YMarker(16.0, isBold = false)   // M-f
        val darYMmolHigh5 = YMarker(18.0, isBold = false)   // M-g
        // Unless a threshold replaces it, this marker is labelled "22" by the label rule at the
        // end, because markers that are not bold are formatted with no decimals.
        val darYMmolHigh6 = YMarker(22.2, isBold = false)   // M-h

        // Result list for mmol/L: 3.1, 6, 10, 14, 18, 22.2. Like the mg/dL list, it is kept by the
        // "keep the default markers" arms in the 22.2 layout and always overwritten in the other
        // layout.
        var darYMmolDefault = listOf<YMarker>(
            darYMmolLow, darYMmolHigh1, darYMmolHigh2, darYMmolHigh3, darYMmolHigh5, darYMmolHigh6
        )

        // Fallback mmol/L ladder 3.1, 6, 10, 16 for the layout whose maximum is not 22.2. It plays
        // the same role as the 55 to 300 mg/dL list.
        val darYMmolWithLowAndHigh = listOf<YMarker>(
            darYMmolLow, darYMmolHigh1, darYMmolHigh2,darYMmolHigh4
        )

        // Holds 400.0 and 22.2, the tops of the two full-range ladders. The test below compares
        // graphYMax with this pair, both read through gVal with trendGraphUIState.
        val maxValAllowedMgdl = GlucoseValue(400.0, 22.2)
        val maxValAllowedDomnmol = GlucoseValue(300.0, 16.6)


        // when graph y max is 400 mg/dL or 22.2 mmol/L

        val isGraphYMaxLessThanMax = trendSettings.graphYMax.gVal(trendGraphUIState) == maxValAllowedMgdl.gVal(trendGraphUIState)

        // This is an exact Double equality, true only when graphYMax gives the same value as the
        // 400 / 22.2 pair. Any other maximum, smaller or larger, goes to the else branch, whose
        // ladders stop at 300 or 16. For example, a maximum of 300 mg/dL and one of 450 both take
        // that branch.
        if(isGraphYMaxLessThanMax){
            // Full-maximum layout: the mg/dL ladder may reach 400 and the mmol/L ladder 22.2. A
            // bucket miss here leaves the starting default list in place rather than switching to
            // a shorter fallback.
            when(trendSettings.uom){
                // There are four cases, by which thresholds are enabled: none (keeps 55 to 400),
                // high only, low only, or both. Buckets use toInt, which truncates toward zero, so
                // a high of 129.9 is tested as 129. It falls between the 110..120 and 130..200
                // buckets and keeps the default.
                UOM.Mgdl -> {
                    if(highThreshold.isEnabled || lowThreshold.isEnabled){
                        // High threshold alone: the bold high marker takes the place of the fixed
                        // values next to it, and the fixed 55 stays. Highs in no bucket, such as
                        // 105, 125, 205 or 385, keep the default list and the high is not drawn.
                        if(highThreshold.isEnabled && !lowThreshold.isEnabled) {
                            // Worked cases: 100 gives 55, 100 (bold), 200, 300, 400. 115 gives 55,
                            // 115, 300, 400. 180 gives 55, 100, 180, 300, 400. 250 gives 55, 100,
                            // 250, 400. 350 gives 55, 100, 200, 350, 400. 390 gives 55, 100, 200,
                            // 390. 400 gives 55, 100, 200, 300 and a bold 400.
                            when (highThresholdVal.toInt()) {
                                in 100..100 -> {
                                    // replace 100 with highThreshold
                                    darYMarkersDefault =
                                        listOf<YMarker>(darYLow, YMarker(highThresholdVal, isBold = true), darYMedium, darYHigh2, darYHigh1)
                                }

                                in 110..120 -> {
                                    // replace 100 and 200 with highThreshold
                                    darYMarkersDefault =
                                        listOf<YMarker>(darYLow, YMarker(highThresholdVal, isBold = true), darYHigh2, darYHigh1)

                                }

                                in 130..200 -> {
                                    // replace 200 with highThreshold
                                    darYMarkersDefault =
                                        listOf<YMarker>(darYLow, darYHigh, YMarker(highThresholdVal, isBold = true), darYHigh2, darYHigh1)
                                }

                                in 210..290 -> {
                                    // replace 200 and 300 with highThreshold
                                    darYMarkersDefault =
                                        listOf<YMarker>(darYLow, darYHigh, YMarker(highThresholdVal, isBold = true), darYHigh1)
                                }

                                in 300..380 -> {
                                    // replace 300 with highThreshold
                                    darYMarkersDefault =
                                        listOf<YMarker>(darYLow, darYHigh, darYMedium, YMarker(highThresholdVal, isBold = true), darYHigh1)
                                }

                                in 390..390 -> {
                                    // replace 300 and 400 with highThreshold
                                    darYMarkersDefault =
                                        listOf<YMarker>(darYLow, darYHigh, darYMedium, YMarker(highThresholdVal, isBold = true))

                                }

                                in 400..400 -> {
                                    // replace 400 with highThreshold
                                    darYMarkersDefault =
                                        listOf<YMarker>(darYLow, darYHigh, darYMedium, darYHigh2, YMarker(highThresholdVal, isBold = true))

                                }

                                else -> {
                                    // keep the default markers
                                    darYMarkersDefault = darYMarkersDefault
                                }
                            }
                        }

                        else if(!highThreshold.isEnabled && lowThreshold.isEnabled){
                            // Low threshold alone: 40 stands in for 55, and the bold low follows
                            // it. A low of 70 gives 40, 70, 200, 300, 400, dropping 100. A low of
                            // 120 gives 40, 120, 300, 400, dropping 100 and 200. Lows of 101..104,
                            // under 60 or over 150 keep 55, 100, 200, 300, 400, and the low is not
                            // drawn.
                            when(lowThresholdVal.toInt()) {
                                in 60..100 -> {
                                    // 40, low, 200, 300, 400
                                    darYMarkersDefault = listOf<YMarker>(darYUrgentLow, YMarker(lowThresholdVal, isBold = true), darYMedium, darYHigh2, darYHigh1)
                                }

                                in 105..150 -> {
                                    // 40, low, 300, 400
                                    darYMarkersDefault = listOf<YMarker>(darYUrgentLow, YMarker(lowThresholdVal, isBold = true), darYHigh2, darYHigh1)
                                }

                                else -> {
                                    // keep the default markers
                                    darYMarkersDefault = darYMarkersDefault
                                }
                            }
                        }

                        else{
                            // Both enabled: the outer bucket on the high value picks the shape,
                            // and an inner bucket on the low value must also match. Otherwise the
                            // default 55 to 400 list is kept and neither threshold is drawn. In
                            // every list built here, the low marker comes directly after 40.
                            when(highThresholdVal.toInt()) {
                                in 100..100 -> {
                                    // A high that truncates to exactly 100 accepts only lows of
                                    // 60..80. For example, low 70 gives 40, 70, 100, 200, 300,
                                    // 400, where the bold high stands where the fixed 100 would
                                    // be.
                                    when (lowThresholdVal.toInt()) {
                                        in 60..80 -> {
                                            // 40, low, high, 200, 300, 400
                                            darYMarkersDefault = listOf<YMarker>(darYUrgentLow, YMarker(lowThresholdVal, isBold = true), YMarker(highThresholdVal, isBold = true), darYMedium, darYHigh2, darYHigh1)
                                        }

                                        else -> {
                                            // keep the default markers
                                            darYMarkersDefault = darYMarkersDefault
                                        }
                                    }
                                }

                                in 110..200 -> {
                                    // A high of 110..200 with a low of 60..150 drops the fixed 100
                                    // and 200. For example, high 150 with low 70 gives 40, 70,
                                    // 150, 300, 400.
                                    when (lowThresholdVal.toInt()) {
                                        in 60..150 -> {
                                            // 40, low, high, 300, 400
                                            darYMarkersDefault = listOf<YMarker>(darYUrgentLow, YMarker(lowThresholdVal, isBold = true), YMarker(highThresholdVal, isBold = true), darYHigh2, darYHigh1)
                                        }

                                        else -> {
                                            // keep the default markers
                                            darYMarkersDefault = darYMarkersDefault
                                        }
                                    }
                                }

                                in 210..290 -> {
                                    // A high of 210..290 removes the fixed 200 and 300 as well.
                                    // For example, high 250 with low 90 gives 40, 90, 250, 400.
                                    when (lowThresholdVal.toInt()) {
                                        in 60..150 -> {
                                            // 40, low, high, 400
                                            darYMarkersDefault = listOf<YMarker>(darYUrgentLow, YMarker(lowThresholdVal, isBold = true), YMarker(highThresholdVal, isBold = true), darYHigh1)
                                        }

                                        else -> {
                                            // keep the default markers
                                            darYMarkersDefault = darYMarkersDefault
                                        }
                                    }
                                }

                                in 300..380 -> {
                                    // A high of 300..380 keeps 200 only when the low is at most
                                    // 100. Low 80 with high 350 gives 40, 80, 200, 350, 400, while
                                    // low 120 gives 40, 120, 350, 400. Lows of 101..104 match
                                    // neither arm and keep the default.
                                    when (lowThresholdVal.toInt()) {
                                        in 60..100 -> {
                                            // 40, low, 200, high, 400
                                            darYMarkersDefault = listOf<YMarker>(darYUrgentLow, YMarker(lowThresholdVal, isBold = true), darYMedium, YMarker(highThresholdVal, isBold = true), darYHigh1)
                                        }

                                        in 105..150 -> {
                                            // 40, low, high, 400
                                            darYMarkersDefault = listOf<YMarker>(darYUrgentLow, YMarker(lowThresholdVal, isBold = true), YMarker(highThresholdVal, isBold = true), darYHigh1)
                                        }

                                        else -> {
                                            // keep the default markers
                                            darYMarkersDefault = darYMarkersDefault
                                        }
                                    }
                                }

                                in 390..390 -> {
                                    // A high of 390 replaces both 300 and 400, so the list ends
                                    // with the high marker. For example, low 80 gives 40, 80, 200,
                                    // 390, and low 120 gives 40, 120, 390.
                                    when (lowThresholdVal.toInt()) {
                                        in 60..100 -> {
                                            // 40, low, 200, high
                                            darYMarkersDefault = listOf<YMarker>(darYUrgentLow, YMarker(lowThresholdVal, isBold = true), darYMedium, YMarker(highThresholdVal, isBold = true))
                                        }

                                        in 105..150 -> {
                                            // 40, low, high
                                            darYMarkersDefault = listOf<YMarker>(darYUrgentLow, YMarker(lowThresholdVal, isBold = true), YMarker(highThresholdVal, isBold = true))
                                        }

                                        else -> {
                                            // keep the default markers
                                            darYMarkersDefault = darYMarkersDefault
                                        }
                                    }
                                }

                                in 400..400 -> {
                                    // A high of 400 takes the place of the fixed 400. Low 80 gives
                                    // 40, 80, 200, 300, 400 with the last one bold, and low 130
                                    // gives 40, 130, 300, 400.
                                    when (lowThresholdVal.toInt()) {
                                        in 60..100 -> {
                                            // 40, low, 200, 300, high
                                            darYMarkersDefault = listOf<YMarker>(darYUrgentLow, YMarker(lowThresholdVal, isBold = true), darYMedium, darYHigh2, YMarker(highThresholdVal, isBold = true))
                                        }

                                        in 105..150 -> {
                                            // 40, low, 300, high
                                            darYMarkersDefault = listOf<YMarker>(darYUrgentLow, YMarker(lowThresholdVal, isBold = true), darYHigh2, YMarker(highThresholdVal, isBold = true))
                                        }

                                        else -> {
                                            // keep the default markers
                                            darYMarkersDefault = darYMarkersDefault
                                        }
                                    }
                                }


                                else -> {
                                    // keep the default markers
                                    darYMarkersDefault = darYMarkersDefault
                                }
                            }
                        }
                    }

                    else {
                        // keep the default markers
                        darYMarkersDefault = darYMarkersDefault
                    }
                }

                // mmol/L values are bucketed in tenths through (value * 10).toInt(), so 5.8 is
                // tested as 58 and 10.0 as 100. Because toInt truncates, a product that lands just
                // under a whole number is tested one step lower.
                UOM.Mmol -> {
                    // With neither threshold enabled, the list stays 3.1, 6, 10, 14, 18, 22.2.
                    if(!highThreshold.isEnabled && !lowThreshold.isEnabled) {
                        // keep the default markers
                        darYMmolDefault = darYMmolDefault
                    }

                    else if(highThreshold.isEnabled && !lowThreshold.isEnabled){
                        // High alone: the bold high is slotted into the ladder, and the fixed
                        // values just around it are removed. 5.8 (58) replaces 6, giving 3.1, 5.8,
                        // 10, 14, 18, 22.2. 7.8 (78) removes 6 and 10, giving 3.1, 7.8, 14, 18,
                        // 22.2. Highs below 5.5 or above 22.2 keep the default and are not drawn.
                        when((highThresholdVal * 10).toInt()){
                            in 55..60 -> {
                                // 3.1, x, 10, 14, 18, 22.2
                                darYMmolDefault = listOf<YMarker>(darYMmolLow, YMarker(highThresholdVal, isBold = true), darYMmolHigh2, darYMmolHigh3, darYMmolHigh5, darYMmolHigh6)
                            }

                            in 61..99 -> {
                                // 3.1, x, 14, 18, 22.2
                                darYMmolDefault = listOf<YMarker>(darYMmolLow, YMarker(highThresholdVal, isBold = true), darYMmolHigh3, darYMmolHigh5, darYMmolHigh6)
                            }

                            // Exactly 10.0 keeps 6 and stands where the fixed 10 would be.
                            // 10.1..13.9 also drops 14, so 12.0 gives 3.1, 6, 12.0, 18, 22.2.
                            100 -> {
                                // 3.1, 6, x, 14, 18, 22.2
                                darYMmolDefault = listOf<YMarker>(darYMmolLow, darYMmolHigh1, YMarker(highThresholdVal, isBold = true), darYMmolHigh3, darYMmolHigh5, darYMmolHigh6)
                            }

                            in 101..139 -> {
                                // 3.1, 6, x, 18, 22.2
                                darYMmolDefault = listOf<YMarker>(darYMmolLow, darYMmolHigh1, YMarker(highThresholdVal, isBold = true), darYMmolHigh5, darYMmolHigh6)
                            }

                            // Exactly 14.0 replaces 14 and keeps 10 and 18. 14.1..17.9 also
                            // removes 18, so 16.0 gives 3.1, 6, 10, 16.0, 22.2. From 18.0 up:
                            // 18.0..20.7 replaces 18; 20.8..21.9 replaces both 18 and 22.2; and
                            // 22.0..22.2 replaces only 22.2, keeping 18.
                            140 -> {
                                // 3.1, 6, 10, x, 18, 22.2
                                darYMmolDefault = listOf<YMarker>(darYMmolLow, darYMmolHigh1, darYMmolHigh2, YMarker(highThresholdVal, isBold = true), darYMmolHigh5, darYMmolHigh6)
                            }

                            in 141..179 -> {
                                // 3.1, 6, 10, x, 22.2
                                darYMmolDefault = listOf<YMarker>(darYMmolLow, darYMmolHigh1, darYMmolHigh2, YMarker(highThresholdVal, isBold = true), darYMmolHigh6)
                            }

                            in 180..207 -> {
                                // 3.1, 6, 10, 14, x, 22.2
                                darYMmolDefault = listOf<YMarker>(darYMmolLow, darYMmolHigh1, darYMmolHigh2, darYMmolHigh3, YMarker(highThresholdVal, isBold = true), darYMmolHigh6)
                            }

                            in 208..219 -> {
                                // 3.1, 6, 10, 14, x
                                darYMmolDefault = listOf<YMarker>(darYMmolLow, darYMmolHigh1, darYMmolHigh2, darYMmolHigh3, YMarker(highThresholdVal, isBold = true))
                            }

                            in 220..222 -> {
                                // 3.1, 6, 10, 14, 18, x
                                darYMmolDefault = listOf<YMarker>(darYMmolLow, darYMmolHigh1, darYMmolHigh2, darYMmolHigh3, darYMmolHigh5, YMarker(highThresholdVal, isBold = true))
                            }

                            else -> {
                                // keep the default markers
                                darYMmolDefault = darYMmolDefault
                            }
                        }
                    }

                    else if(!highThreshold.isEnabled && lowThreshold.isEnabled){
                        // Low alone: 2 stands in for 3.1, and the bold low follows it. A low of
                        // 3.3..6.0 drops 6, so 4.5 gives 2, 4.5, 10, 14, 18, 22.2. A low of
                        // 6.1..8.3 also drops 10, so 7.0 gives 2, 7.0, 14, 18, 22.2. Lows outside
                        // 3.3..8.3 keep the default and are not drawn.
                        when((lowThresholdVal * 10).toInt()){
                            in 33..60 -> {
                                // 2, x, 10, 14, 18, 22.2
                                darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), darYMmolHigh2, darYMmolHigh3, darYMmolHigh5, darYMmolHigh6)
                            }

                            in 61..83 -> {
                                // 2, x, 14, 18, 22.2
                                darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), darYMmolHigh3, darYMmolHigh5, darYMmolHigh6)
                            }

                            else -> {
                                // keep the default markers
                                darYMmolDefault = darYMmolDefault
                            }
                        }
                    }
                    // lowTH and highTH are enabled
                    else{
                        // Both enabled: the outer bucket is on the high in tenths and the inner
                        // bucket on the low. A miss at either level keeps the default ladder. In
                        // every list built here, 2 replaces 3.1 and the low marker comes right
                        // after it.
                        when((highThresholdVal * 10).toInt()){
                            in 55..60 -> {
                                // A high of 5.5..6.0 accepts only lows of 3.3..4.8. For example,
                                // low 4.0 with high 5.8 gives 2, 4.0, 5.8, 10, 14, 18, 22.2.
                                when((lowThresholdVal * 10).toInt()) {
                                    in 33..48 -> {
                                        // 2, low, high, 10, 14, 18, 22.2
                                        darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), YMarker(highThresholdVal, isBold = true), darYMmolHigh2, darYMmolHigh3, darYMmolHigh5, darYMmolHigh6)
                                    }

                                    else -> {
                                        // keep the default markers
                                        darYMmolDefault = darYMmolDefault
                                    }
                                }
                            }

                            in 61..100 -> {
                                // A high of 6.1..10.0 drops 6 and 10 and accepts lows of 3.3..8.3.
                                // Low 4.0 with high 8.0 gives 2, 4.0, 8.0, 14, 18, 22.2. Unlike
                                // the high-only case, 10.0 falls in this bucket, so the fixed 10
                                // is also dropped.
                                when((lowThresholdVal * 10).toInt()) {
                                    in 33..83 -> {
                                        // 2, low, high, 14, 18, 22.2
                                        darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), YMarker(highThresholdVal, isBold = true), darYMmolHigh3, darYMmolHigh5, darYMmolHigh6)
                                    }

                                    else -> {
                                        // keep the default markers
                                        darYMmolDefault = darYMmolDefault
                                    }
                                }
                            }

                            in 101..139 -> {
                                // A high of 10.1..13.9 leaves nothing between the low and the high
                                // and resumes at 18. For example, low 5.0 with high 12.0 gives 2,
                                // 5.0, 12.0, 18, 22.2.
                                when((lowThresholdVal * 10).toInt()) {
                                    in 33..83 -> {
                                        // 2, low, high, 18, 22.2
                                        darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), YMarker(highThresholdVal, isBold = true), darYMmolHigh5, darYMmolHigh6)
                                    }

                                    else -> {
                                        // keep the default markers
                                        darYMmolDefault = darYMmolDefault
                                    }
                                }
                            }

                            // The high marker here is bold and uom is Mmol, so it is labelled
                            // "14.0", while the fixed markers around it show no decimals.
                            140 -> {
                                // With a high of exactly 14.0, a low up to 6.0 keeps 10 between
                                // them: low 4.0 gives 2, 4.0, 10, 14.0, 18, 22.2. A low of
                                // 6.1..8.3 drops the 10.
                                when((lowThresholdVal * 10).toInt()) {
                                    in 33..60 -> {
                                        // 2, low, 10, high, 18, 22.2
                                        darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), darYMmolHigh2, YMarker(highThresholdVal, isBold = true), darYMmolHigh5, darYMmolHigh6)
                                    }

                                    in 61..83 -> {
                                        // 2, low, high, 18, 22.2
                                        darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), YMarker(highThresholdVal, isBold = true), darYMmolHigh5, darYMmolHigh6)
                                    }

                                    else -> {
                                        // keep the default markers
                                        darYMmolDefault = darYMmolDefault
                                    }
                                }
                            }

                            in 141..179 -> {
                                // A high of 14.1..17.9 drops 14 and 18. Low 5.0 with high 16.0
                                // gives 2, 5.0, 10, 16.0, 22.2. With a low of 7.0 the 10 also
                                // goes, giving 2, 7.0, 16.0, 22.2.
                                when((lowThresholdVal * 10).toInt()) {
                                    in 33..60 -> {
                                        // 2, low, 10, high, 22.2
                                        darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), darYMmolHigh2, YMarker(highThresholdVal, isBold = true), darYMmolHigh6)
                                    }

                                    in 61..83 -> {
                                        // 2, low, high, 22.2
                                        darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), YMarker(highThresholdVal, isBold = true), darYMmolHigh6)
                                    }

                                    else -> {
                                        // keep the default markers
                                        darYMmolDefault = darYMmolDefault
                                    }
                                }
                            }

                            in 180..207 -> {
                                // A high of 18.0..20.7 replaces 18. Low 5.0 with high 19.0 gives
                                // 2, 5.0, 10, 14, 19.0, 22.2. A low of 6.1..8.3 drops the 10.
                                when((lowThresholdVal * 10).toInt()) {
                                    in 33..60 -> {
                                        // 2, low, 10, 14, high, 22.2
                                        darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), darYMmolHigh2, darYMmolHigh3, YMarker(highThresholdVal, isBold = true), darYMmolHigh6)
                                    }

                                    in 61..83 -> {
                                        // 2, low, 14, high, 22.2
                                        darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), darYMmolHigh3, YMarker(highThresholdVal, isBold = true), darYMmolHigh6)
                                    }

                                    else -> {
                                        // keep the default markers
                                        darYMmolDefault = darYMmolDefault
                                    }
                                }
                            }

                            in 208..219 -> {
                                // A high of 20.8..21.9 replaces both 18 and 22.2, so the high
                                // marker ends the list. For example, low 5.0 with high 21.0 gives
                                // 2, 5.0, 10, 14, 21.0.
                                when((lowThresholdVal * 10).toInt()) {
                                    in 33..60 -> {
                                        // 2, low, 10, 14, high
                                        darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), darYMmolHigh2, darYMmolHigh3, YMarker(highThresholdVal, isBold = true))
                                    }

                                    in 61..83 -> {
                                        // 2, low, 14, high
                                        darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), darYMmolHigh3, YMarker(highThresholdVal, isBold = true))
                                    }

                                    else -> {
                                        // keep the default markers
                                        darYMmolDefault = darYMmolDefault
                                    }
                                }
                            }

                            in 220..222 -> {
                                // A high of 22.0..22.2 replaces 22.2 and keeps 18 just below it.
                                // For example, low 5.0 with high 22.0 gives 2, 5.0, 10, 14, 18,
                                // 22.0.
                                when((lowThresholdVal * 10).toInt()) {
                                    in 33..60 -> {
                                        // 2, low, 10, 14, 18, high
                                        darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), darYMmolHigh2, darYMmolHigh3, darYMmolHigh5, YMarker(highThresholdVal, isBold = true))
                                    }

                                    in 61..83 -> {
                                        // 2, low, 14, 18, high
                                        darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), darYMmolHigh3, darYMmolHigh5, YMarker(highThresholdVal, isBold = true))
                                    }

                                    else -> {
                                        // keep the default markers
                                        darYMmolDefault = darYMmolDefault
                                    }
                                }
                            }

                            else -> {
                                // keep the default markers
                                darYMmolDefault = darYMmolDefault
                            }
                        }
                    }
                }
            }
        }

        else {
            // Layout for any other graph maximum: ladders stop at 300 mg/dL or 16 mmol/L. Every
            // miss here sets the shorter fallback list instead of keeping the full-range default,
            // so this layout never returns a fixed 400 or 22.2.
            when(trendSettings.uom){
                // Same four cases as in the 400 layout, with the buckets narrowed to a 300 top. A
                // high above 300 is never drawn, and with neither threshold enabled the result is
                // 55, 100, 200, 300.
                UOM.Mgdl -> {
                    if(highThreshold.isEnabled || lowThreshold.isEnabled){
                        // High alone. Unlike the 400 layout, 210..280 keeps the fixed 200 and 300
                        // and places the high marker before 200 in the list: high 250 gives 55,
                        // 100, 250, 200, 300. A high of 290 gives 55, 100, 290, and a high of 300
                        // gives 55, 100, 200, 300 with the last one bold.
                        if(highThreshold.isEnabled && !lowThreshold.isEnabled) {
                            // distinctBy on markerValue in the 130..200 arm keeps the first marker
                            // of each value, which is the bold high. So high 200.0 gives 55, 100,
                            // 200 (bold), 300, while high 150 gives 55, 100, 150, 200, 300. A high
                            // such as 200.5 truncates into the same bucket but is not equal to
                            // 200.0, so both markers stay.
                            when (highThresholdVal.toInt()) {
                                in 100..100 -> {
                                    // replace 100 with highThreshold
                                    darYMarkersDefault =
                                        listOf<YMarker>(darYLow, YMarker(highThresholdVal, isBold = true), darYMedium, darYHigh2)
                                }

                                in 110..120 -> {
                                    // replace 100 and 200 with highThreshold
                                    darYMarkersDefault =
                                        listOf<YMarker>(darYLow, YMarker(highThresholdVal, isBold = true), darYHigh2)

                                }

                                in 130..200 -> {
                                    // add highThreshold, or replace 200 when equal to it
                                    darYMarkersDefault =
                                        listOf<YMarker>(darYLow, darYHigh, YMarker(highThresholdVal, isBold = true), darYMedium, darYHigh2).distinctBy { it.markerValue }
                                }

                                in 210..280 -> {
                                    // add highThreshold
                                    darYMarkersDefault =
                                        listOf<YMarker>(darYLow, darYHigh, YMarker(highThresholdVal, isBold = true), darYMedium, darYHigh2)
                                }

                                in 290..290 -> {
                                    // replace 200 and 300 with highThreshold
                                    darYMarkersDefault =
                                        listOf<YMarker>(darYLow, darYHigh, YMarker(highThresholdVal, isBold = true))
                                }

                                in 300..300 -> {
                                    // replace 300 with highThreshold
                                    darYMarkersDefault =
                                        listOf<YMarker>(darYLow, darYHigh, darYMedium, YMarker(highThresholdVal, isBold = true))

                                }

                                else -> {
                                    // fall back to the markers up to 300
                                    darYMarkersDefault = darYMgDlWithLowAndHigh
                                }
                            }
                        }

                        else if(!highThreshold.isEnabled && lowThreshold.isEnabled){
                            // Low alone: a low of 70 gives 40, 70, 200, 300, and a low of 120
                            // gives 40, 120, 300. Lows outside 60..100 and 105..150 fall back to
                            // 55, 100, 200, 300, and the low is not drawn.
                            when(lowThresholdVal.toInt()) {
                                in 60..100 -> {
                                    // 40, low, 200, 300
                                    darYMarkersDefault = listOf<YMarker>(darYUrgentLow, YMarker(lowThresholdVal, isBold = true), darYMedium, darYHigh2)
                                }

                                in 105..150 -> {
                                    // 40, low, 300
                                    darYMarkersDefault = listOf<YMarker>(darYUrgentLow, YMarker(lowThresholdVal, isBold = true), darYHigh2)
                                }

                                else -> {
                                    // fall back to the markers up to 300
                                    darYMarkersDefault = darYMgDlWithLowAndHigh
                                }
                            }
                        }

                        else{
                            // Both enabled. The high is bucketed up to 300, with a separate arm
                            // for highs above it. Double.toInt saturates at Int.MAX_VALUE, so the
                            // 301..Int.MAX_VALUE arm takes every high of 301 or more, and that arm
                            // draws only the low.
                            when(highThresholdVal.toInt()) {
                                in 100..100 -> {
                                    // A high that truncates to exactly 100 accepts only lows of
                                    // 60..80. For example, low 70 gives 40, 70, 100, 200, 300.
                                    when (lowThresholdVal.toInt()) {
                                        in 60..80 -> {
                                            // 40, low, high, 200, 300
                                            darYMarkersDefault = listOf<YMarker>(darYUrgentLow, YMarker(lowThresholdVal, isBold = true), YMarker(highThresholdVal, isBold = true), darYMedium, darYHigh2)
                                        }

                                        else -> {
                                            // fall back to the markers up to 300
                                            darYMarkersDefault = darYMgDlWithLowAndHigh
                                        }
                                    }
                                }

                                in 110..200 -> {
                                    // In this layout the low must be 60..150, the same as with
                                    // the 400 maximum. For example, high 150 with low 70 gives
                                    // 40, 70, 150, 300, and both thresholds are drawn.
                                    // Other lows fall back to 55, 100, 200, 300.
                                    when (lowThresholdVal.toInt()) {
                                        in 60..150 -> {
                                            // 40, low, high, 300
                                            darYMarkersDefault = listOf<YMarker>(darYUrgentLow, YMarker(lowThresholdVal, isBold = true), YMarker(highThresholdVal, isBold = true), darYHigh2)
                                        }

                                        else -> {
                                            // fall back to the markers up to 300
                                            darYMarkersDefault = darYMgDlWithLowAndHigh
                                        }
                                    }
                                }

                                in 210..280 -> {
                                    // A high of 210..280 with a low of 60..150 gives 40, low,
                                    // high, 300. For example, low 90 with high 250 gives 40, 90,
                                    // 250, 300.
                                    when (lowThresholdVal.toInt()) {
                                        in 60..150 -> {
                                            // 40, low, high, 300
                                            darYMarkersDefault = listOf<YMarker>(darYUrgentLow, YMarker(lowThresholdVal, isBold = true), YMarker(highThresholdVal, isBold = true), darYHigh2)
                                        }

                                        else -> {
                                            // fall back to the markers up to 300
                                            darYMarkersDefault = darYMgDlWithLowAndHigh
                                        }
                                    }
                                }

                                in 290..290 -> {
                                    // A high of 290 stands where the fixed 300 would be, so the
                                    // list ends with the high. For example, low 90 gives 40, 90,
                                    // 290.
                                    when (lowThresholdVal.toInt()) {
                                        in 60..150 -> {
                                            // 40, low, high
                                            darYMarkersDefault = listOf<YMarker>(darYUrgentLow, YMarker(lowThresholdVal, isBold = true), YMarker(highThresholdVal, isBold = true))
                                        }

                                        else -> {
                                            // fall back to the markers up to 300
                                            darYMarkersDefault = darYMgDlWithLowAndHigh
                                        }
                                    }
                                }

                                in 300..300 -> {
                                    // A high of 300 replaces the fixed 300. A low up to 100 keeps
                                    // 200, so low 80 gives 40, 80, 200, 300 with 300 bold. A low
                                    // of 105..150 drops the 200, and lows of 101..104 fall back.
                                    when (lowThresholdVal.toInt()) {
                                        in 60..100 -> {
                                            // 40, low, 200, high
                                            darYMarkersDefault = listOf<YMarker>(darYUrgentLow, YMarker(lowThresholdVal, isBold = true), darYMedium, YMarker(highThresholdVal, isBold = true))
                                        }

                                        in 105..150 -> {
                                            // 40, low, high
                                            darYMarkersDefault = listOf<YMarker>(darYUrgentLow, YMarker(lowThresholdVal, isBold = true), YMarker(highThresholdVal, isBold = true))
                                        }

                                        else -> {
                                            // fall back to the markers up to 300
                                            darYMarkersDefault = darYMgDlWithLowAndHigh
                                        }
                                    }
                                }

                                in 301..Int.MAX_VALUE -> {
                                    // highThreshold is above the graph, leave it out
                                    when (lowThresholdVal.toInt()) {
                                        in 60..100 -> {
                                            // 40, low, 200, 300
                                            darYMarkersDefault = listOf<YMarker>(darYUrgentLow, YMarker(lowThresholdVal, isBold = true), darYMedium, darYHigh2)
                                        }

                                        in 105..150 -> {
                                            // 40, low, 300
                                            darYMarkersDefault = listOf<YMarker>(darYUrgentLow, YMarker(lowThresholdVal, isBold = true), darYHigh2)
                                        }

                                        else -> {
                                            // fall back to the markers up to 300
                                            darYMarkersDefault = darYMgDlWithLowAndHigh
                                        }
                                    }
                                }


                                else -> {
                                    // fall back to the markers up to 300
                                    darYMarkersDefault = darYMgDlWithLowAndHigh
                                }
                            }
                        }
                    }

                    else {
                        // fall back to the markers up to 300
                        darYMarkersDefault = darYMgDlWithLowAndHigh
                    }
                }

                // mmol/L in the shorter layout: with neither threshold on, the list is 3.1, 6, 10,
                // 16, and any bucket miss falls back to that same list.
                UOM.Mmol -> {
                    if(highThreshold.isEnabled || lowThreshold.isEnabled){
                        if(highThreshold.isEnabled && !lowThreshold.isEnabled) {
                            // High alone, tested in tenths. 5.8 gives 3.1, 5.8, 10, 16. 8.0 gives
                            // 3.1, 8.0, 16. 12.0 gives 3.1, 6, 12.0, 16. 14.5 gives 3.1, 6, 10,
                            // 14.5, 16. A high of 14.9..16.6 replaces 16, so 16.0 gives 3.1, 6,
                            // 10, 16.0. A high above 16.6 or below 5.5 is not drawn.
                            when ((highThresholdVal * 10).toInt()) {
                                in 55..60 -> {
                                    // 3.1, x, 10, 16
                                    darYMmolDefault = listOf<YMarker>(darYMmolLow, YMarker(highThresholdVal, isBold = true), darYMmolHigh2, darYMmolHigh4)
                                }

                                in 61..99 -> {
                                    // 3.1, x, 16
                                    darYMmolDefault = listOf<YMarker>(darYMmolLow, YMarker(highThresholdVal, isBold = true), darYMmolHigh4)
                                }

                                in 100..139 -> {
                                    // 3.1, 6, x, 16
                                    darYMmolDefault = listOf<YMarker>(darYMmolLow, darYMmolHigh1,
                                        YMarker(highThresholdVal, isBold = true), darYMmolHigh4)
                                }

                                in 140..148 -> {
                                    // 3.1, 6, 10, x, 16
                                    darYMmolDefault = listOf<YMarker>(darYMmolLow, darYMmolHigh1,
                                        darYMmolHigh2, YMarker(highThresholdVal, isBold = true), darYMmolHigh4)
                                }

                                in 149..166 -> {
                                    // 3.1, 6, 10, x
                                    darYMmolDefault = listOf<YMarker>(darYMmolLow, darYMmolHigh1,
                                        darYMmolHigh2, YMarker(highThresholdVal, isBold = true))
                                }

                                else -> {
                                    // fall back to the markers up to 16
                                    darYMmolDefault = darYMmolWithLowAndHigh
                                }
                            }
                        }

                        else if(!highThreshold.isEnabled && lowThreshold.isEnabled){
                            // Low alone: 2 replaces 3.1. A low of 4.5 gives 2, 4.5, 10, 16, and
                            // 7.0 gives 2, 7.0, 16. Lows outside 3.3..8.3 fall back to 3.1, 6, 10,
                            // 16.
                            when((lowThresholdVal * 10).toInt()){
                                in 33..60 -> {
                                    // 2, x, 10, 16
                                    darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), darYMmolHigh2, darYMmolHigh4)
                                }

                                in 61..83 -> {
                                    // 2, x, 16
                                    darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), darYMmolHigh4)
                                }

                                else -> {
                                    // fall back to the markers up to 16
                                    darYMmolDefault = darYMmolWithLowAndHigh
                                }
                            }
                        }

                        else{
                            // Both enabled: the outer bucket is on the high in tenths and the
                            // inner bucket on the low. A final arm for highs of 16.7 and up draws
                            // only the low.
                            when((highThresholdVal * 10).toInt()){
                                in 55..60 -> {
                                    // A high of 5.5..6.0 accepts only lows of 3.3..4.8. For
                                    // example, low 4.0 with high 5.8 gives 2, 4.0, 5.8, 10, 16.
                                    when((lowThresholdVal * 10).toInt()) {
                                        in 33..48 -> {
                                            // 2, low, high, 10, 16
                                            darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), YMarker(highThresholdVal, isBold = true), darYMmolHigh2, darYMmolHigh4)
                                        }

                                        else -> {
                                            // fall back to the markers up to 16
                                            darYMmolDefault = darYMmolWithLowAndHigh
                                        }
                                    }
                                }

                                in 61..139 -> {
                                    // For a high of 6.1..13.9, both inner arms build the same
                                    // list, so any low of 3.3..8.3 gives 2, low, high, 16. For
                                    // example, low 5.0 with high 9.0 gives 2, 5.0, 9.0, 16.
                                    when((lowThresholdVal * 10).toInt()) {
                                        in 33..60 -> {
                                            // 2, low, high, 16
                                            darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), YMarker(highThresholdVal, isBold = true), darYMmolHigh4)
                                        }

                                        in 61..83 -> {
                                            // 2, low, high, 16
                                            darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), YMarker(highThresholdVal, isBold = true), darYMmolHigh4)
                                        }

                                        else -> {
                                            // fall back to the markers up to 16
                                            darYMmolDefault = darYMmolWithLowAndHigh
                                        }
                                    }
                                }

                                in 140..148 -> {
                                    // A high of 14.0..14.8 keeps 10 between the low and the high
                                    // when the low is at most 6.0: low 5.0 with high 14.5 gives 2,
                                    // 5.0, 10, 14.5, 16. A low of 6.1..8.3 drops the 10.
                                    when((lowThresholdVal * 10).toInt()) {
                                        in 33..60 -> {
                                            // 2, low, 10, high, 16
                                            darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), darYMmolHigh2, YMarker(highThresholdVal, isBold = true),
                                                darYMmolHigh4)
                                        }

                                        in 61..83 -> {
                                            // 2, low, high, 16
                                            darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), YMarker(highThresholdVal, isBold = true), darYMmolHigh4)
                                        }

                                        else -> {
                                            // fall back to the markers up to 16
                                            darYMmolDefault = darYMmolWithLowAndHigh
                                        }
                                    }
                                }

                                in 149..166 -> {
                                    // A high of 14.9..16.6 replaces 16, so the high ends the list.
                                    // Low 5.0 with high 16.0 gives 2, 5.0, 10, 16.0, and low 7.0
                                    // gives 2, 7.0, 16.0.
                                    when((lowThresholdVal * 10).toInt()) {
                                        in 33..60 -> {
                                            // 2, low, 10, high
                                            darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), darYMmolHigh2, YMarker(highThresholdVal, isBold = true))
                                        }

                                        in 61..83 -> {
                                            // 2, low, high
                                            darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), YMarker(highThresholdVal, isBold = true))
                                        }

                                        else -> {
                                            // fall back to the markers up to 16
                                            darYMmolDefault = darYMmolWithLowAndHigh
                                        }
                                    }
                                }

                                in 167..Int.MAX_VALUE -> {
                                    // highThreshold is above the graph, leave it out
                                    when((lowThresholdVal * 10).toInt()) {
                                        in 33..60 -> {
                                            // 2, low, 10, 16
                                            darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), darYMmolHigh2, darYMmolHigh4)
                                        }

                                        in 61..83 -> {
                                            // 2, low, 16
                                            darYMmolDefault = listOf<YMarker>(darYMmolLowest, YMarker(lowThresholdVal, isBold = true), darYMmolHigh4)
                                        }

                                        else -> {
                                            // fall back to the markers up to 16
                                            darYMmolDefault = darYMmolWithLowAndHigh
                                        }
                                    }
                                }

                                else -> {
                                    // fall back to the markers up to 16
                                    darYMmolDefault = darYMmolWithLowAndHigh
                                }
                            }
                        }
                    }

                    else {
                        // fall back to the markers up to 16
                        darYMmolDefault = darYMmolWithLowAndHigh
                    }

                }
            }
        }



        // Labels every marker in the mg/dL list, even when uom is Mmol and this list is later
        // discarded. A value from 3.1 up to just under 3.2 gets the literal "3.1". Bold markers
        // get one decimal only when uom is Mmol. Everything else is rounded to a whole number, so
        // a bold mg/dL high of 180 shows "180".
        val displayDarYMarkersDefault = darYMarkersDefault.map { marker->
            val text = if ((marker.markerValue * 10).toInt() == 31){
                "3.1"
            }
            else if(marker.isBold && trendSettings.uom == UOM.Mmol) {
                // Formatting uses Locale.getDefault(), so the decimal separator follows the device
                // locale (7.8 may read "7,8"), while the 3.1 case above is a fixed string.
                String.format(Locale.getDefault(), "%.1f", marker.markerValue)
            }
            else String.format(Locale.getDefault(), "%.0f", marker.markerValue)

            // Each marker is replaced by a copy whose markerText is set; its value and bold flag
            // carry over unchanged.
            marker.copy(markerText = text)
        }

        // Same label rule for the mmol/L list. Fixed markers 2, 6, 10, 14, 16 and 18 show as whole
        // numbers, and 22.2 shows as "22". Bold thresholds such as 7.8 keep one decimal. The 3.1
        // marker is matched by the tenths test before the bold test, so it always reads "3.1".
        val displayDarYMmolDefault = darYMmolDefault.map { marker->
            val text = if ((marker.markerValue * 10).toInt() == 31){
                "3.1"
            }
            else if(marker.isBold && trendSettings.uom == UOM.Mmol) {
                // Both %.1f and %.0f round rather than truncate. So a bold 7.86 shows "7.9", even
                // though the bucketing above treated it as 78.
                String.format(Locale.getDefault(), "%.1f", marker.markerValue)
            }
            else String.format(Locale.getDefault(), "%.0f", marker.markerValue)


            // Both mapped lists are produced on every call, but only one is returned.
            marker.copy(markerText = text)
        }

        // Any uom other than Mgdl takes the mmol/L list. The filter that follows keeps markers
        // from graphYMin to graphYMax inclusive. In the shorter layout, a fixed 300 or 16 above a
        // lower maximum is dropped here; for example, a maximum of 250 mg/dL leaves 55, 100, 200.
        val displayMarkers = if(trendSettings.uom == UOM.Mgdl) displayDarYMarkersDefault else displayDarYMmolDefault

        // keep only the markers inside the visible y range
        return displayMarkers.filter { mark->
            mark.markerValue <= state.trendGraphSettings.graphYMax.gVal(trendGraphUIState) && mark.markerValue >= state.trendGraphSettings.graphYMin.gVal(trendGraphUIState)
        }
    }
    /**
     * Gives a single marker the same label as the two mapping lambdas above, using the unit in the
     * given state. The tenths test for 3.1 comes first, then one decimal for bold mmol/L markers,
     * and otherwise no decimals.
     */
    private fun markerText(marker: YMarker, state: TrendGraphUIState): String {
        // 3.15 also reads "3.1", because 31.5 truncates to 31.
        return if ((marker.markerValue * 10).toInt() == 31){
            "3.1"
        }
        else if(marker.isBold && state.trendGraphSettings.uom == UOM.Mmol) {
            // A bold mg/dL marker falls through to the whole-number format below, so a threshold
            // of 180.0 shows "180".
            String.format(Locale.getDefault(), "%.1f", marker.markerValue)
        }
        else String.format(Locale.getDefault(), "%.0f", marker.markerValue)
    }


    /**
     * Implements IYMarkerProvider. Nothing is cached, so each call rebuilds all lists from the
     * settings trendGraphUIState holds when it is called.
     */
    override fun createMarkers(): List<YMarker> {
        return getDefaultYAxisMarkers(trendGraphUIState)
    }


}
