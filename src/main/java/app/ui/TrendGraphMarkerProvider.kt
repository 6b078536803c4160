/*
 * Chooses the horizontal reference lines for a trend graph from the TrendGraphUIState handed to
 * the provider. The high and low thresholds are first converted with getDisplayValue. A nested
 * decision table then branches in a fixed order: whether the configured Y maximum equals the
 * display value of GlucoseValue(400.0, 22.2), which unit settings.uom names, which thresholds are
 * enabled, and which range each threshold value falls into. Each leaf is a hard-coded list that
 * mixes shared fixed markers with markers built at the threshold values. The chosen list is then
 * labelled through getLabel and clipped to the Y range, and nothing is kept between calls.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.IYMarkerProvider
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.YMarker
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState

// TrendGraphMarkerProvider class creates a list of YMarkers to be displayed on the trend graph
class TrendGraphMarkerProvider(val uiState: TrendGraphUIState) : IYMarkerProvider {
    /**
     * Returns a fresh list on each call, and the only input it reads is uiState. Every leaf of the
     * table returns a non-empty list. The else arms catch any threshold value that no range
     * covers, so an unexpected threshold falls back to the plain fixed grid for that unit and
     * layout instead of failing. The list can still end up empty after the final Y-range filter.
     */
    override fun createMarkers(): List<YMarker> {
        // Drives every branch below. The closing filter reaches the Y bounds through
        // uiState.trendGraphSettings directly rather than through this local.
        val settings = uiState.trendGraphSettings

        // Both threshold objects are read whether or not they are enabled. Their isEnabled flags
        // pick one of four cases in each unit branch (neither, high only, low only, both), and
        // their values feed getDisplayValue just below.
        val highThreshold = settings.highThreshold
        // The low threshold changes the markers only when isEnabled is true. A disabled low
        // threshold is ignored even if its value lies in a handled range.
        val lowThreshold = settings.lowThreshold

        // Converted with getDisplayValue before any comparison. The result is a Double, since it
        // is passed straight to YMarker. The branches read it in the unit of settings.uom: as
        // whole-number ranges under UOM.Mgdl, and as tenths (value * 10 truncated) under UOM.Mmol.
        // It is computed even when the high threshold is disabled, but it is read only in branches
        // where that threshold is enabled.
        val hiThreshold = getDisplayValue(highThreshold.value, uiState)
        // Same conversion for the low threshold. It is read only in the low-only and both-enabled
        // cases, where it also becomes the value of the low threshold marker.
        val loThreshold = getDisplayValue(lowThreshold.value, uiState)

        // -------- Y-axis markers --------
        val yMarker40 = YMarker(40.0, false)

        // One of the two fixed markers created with the flag set to true, the same flag every
        // threshold marker gets; the mmol counterpart is yMarker3_1. In mg/dL lists it is the
        // lowest line whenever no low threshold marker is drawn, and yMarker40 takes its place
        // when one is.
        val yMarker55 = YMarker(55.0, true)

        // Fixed mg/dL line. It is left out when a high threshold is 100 or lies in 110 to 120, and
        // whenever a low threshold marker is drawn.
        val yMarker100 = YMarker(100.0, false)

        // Fixed mg/dL line that is kept or dropped depending on where the thresholds fall. For
        // example, it is absent on the full range when a high threshold lies in 110 to 120 or 210
        // to 290. It is also absent in either layout when a low-only threshold lies in 105 to 150.
        val yMarker200 = YMarker(200.0, false)

        // Fixed mg/dL line used in both layouts. On the reduced layout it is the highest fixed
        // line, and a high threshold of exactly 300 takes its place there.
        val yMarker300 = YMarker(300.0, false)

        // Used only in the full-range mg/dL lists, as their top line. A high threshold of 390
        // removes it, and one of 400 is drawn at its value instead.
        val yMarker400 = YMarker(400.0, false)

        // Used only in mmol lists that include a low threshold marker. There it takes the place of
        // yMarker3_1 as the lowest line, like yMarker40 on the mg/dL side.
        val yMarker2 = YMarker(2.0, false)

        // The mmol fixed marker with the flag set to true. It is the lowest line of every mmol
        // list that has no low threshold marker.
        val yMarker3_1 = YMarker(3.1, true)

        // Fixed mmol line. It disappears whenever a low threshold marker is drawn, and when a high
        // threshold falls between 5.5 and 9.9.
        val yMarker6 = YMarker(6.0, false)

        // Fixed mmol line used in both layouts. On the full range, a high threshold of exactly
        // 10.0 stands in its place. On the reduced layout, any high from 6.1 to 13.9 removes it.
        val yMarker10 = YMarker(10.0, false)

        // Used only on the full-range mmol layout, where a high threshold of exactly 14.0 takes
        // its place.
        val yMarker14 = YMarker(14.0, false)

        // Used only on the reduced mmol layout, as its highest fixed line. A high threshold from
        // 14.9 to 16.6 replaces it.
        val yMarker16 = YMarker(16.0, false)

        // Used only on the full-range mmol layout. A high threshold from 14.1 to 21.9 removes it.
        val yMarker18 = YMarker(18.0, false)

        // Top line of the full-range mmol layout only; it is the same number as the second
        // argument of completeGlucoseLimit. A high threshold from 20.8 to 22.2 removes it.
        val yMarker22_2 = YMarker(22.2, false)

        // returns a list of markers (displayed as a line across the graph at a certain y axis value)
        // note that Y marker lists are a list of markers which establish reference lines for the graph
        // If y axis is custom, then different sets of markers will be displayed.

        val completeGlucoseLimit = GlucoseValue(400.0, 22.2)

        // The full-range table is chosen only when the display value of the configured Y maximum
        // equals the display value of completeGlucoseLimit exactly, as a Double. Any other
        // maximum, larger or smaller, takes the reduced table in the outer else. Inside each
        // table, the unit picks a sub-table and the isEnabled pair picks a case. Kotlin's when
        // stops at the first true condition, so reordering the range arms or making them overlap
        // would change which list is returned.
        val markers = when {
            // traditional full y axis range.
            getDisplayValue(settings.graphYMax, uiState) == getDisplayValue(completeGlucoseLimit, uiState) ->
                when (settings.uom) {
                    // Full-range mg/dL table. When both thresholds are enabled (the last case
                    // below), the high value picks a bucket first and the low value then picks a
                    // list inside it. A low that fits no range in that bucket returns the plain
                    // five-line grid with neither threshold marker. Under a high of exactly 100,
                    // the low must be 60 to 80. Example: a high of 180 and a low of 70 hit the 110
                    // to 200 bucket and the 60 to 150 low range, giving 40, 70, 180, 300, 400.
                    UOM.Mgdl ->
                        when {
                            // When thresholds don't exist
                            !highThreshold.isEnabled && !lowThreshold.isEnabled ->
                                listOf(yMarker55, yMarker100, yMarker200, yMarker300, yMarker400)
                            // High threshold only. yMarker55 stays the lowest line in every list,
                            // and only the fixed lines around the high value make way for
                            // YMarker(hiThreshold, true).
                            highThreshold.isEnabled && !lowThreshold.isEnabled -> {
                                // Buckets use hiThreshold.toInt(), which truncates, so 120.9
                                // counts as 120 and lands in the 110 to 120 arm. The following
                                // values fall to else and show no high line: below 100, 101 to
                                // 109, 121 to 129, 201 to 209, 291 to 299, 381 to 389, 391 to 399,
                                // and above 400. Example: a high of 250 matches 210 to 290 and
                                // yields 55, 100, 250, 400, leaving out 200 and 300.
                                when {
                                    // 100 *******************
                                    (hiThreshold.toInt() == 100) ->
                                        listOf(
                                            yMarker55, YMarker(hiThreshold, true), yMarker200,
                                            yMarker300, yMarker400,
                                        )
                                    // 110-120 ***********************
                                    (110 <= hiThreshold.toInt() && hiThreshold.toInt() < 121) ->
                                        listOf(
                                            yMarker55, YMarker(hiThreshold, true),
                                            yMarker300, yMarker400,
                                        )
                                    // 130-200 *********************
                                    (130 <= hiThreshold.toInt() && hiThreshold < 201) ->
                                        listOf(
                                            yMarker55, yMarker100, YMarker(hiThreshold, true),
                                            yMarker300, yMarker400,
                                        )
                                    // 210-290 **************************
                                    (210 <= hiThreshold.toInt() && hiThreshold.toInt() < 291) ->
                                        listOf(
                                            yMarker55, yMarker100, YMarker(hiThreshold, true),
                                            yMarker400,
                                        )
                                    // 300-380 ****************************
                                    (300 <= hiThreshold.toInt() && hiThreshold.toInt() < 381) ->
                                        listOf(
                                            yMarker55, yMarker100, yMarker200,
                                            YMarker(hiThreshold, true), yMarker400,
                                        )
                                    // 390 ********************
                                    (hiThreshold.toInt() == 390) ->
                                        listOf(
                                            yMarker55, yMarker100, yMarker200,
                                            YMarker(hiThreshold, true),
                                        )
                                    // 400 ***********************
                                    (hiThreshold.toInt() == 400) ->
                                        listOf(
                                            yMarker55, yMarker100, yMarker200, yMarker300,
                                            YMarker(hiThreshold, true),
                                        )
                                    else ->
                                        listOf(
                                            yMarker55, yMarker100, yMarker200, yMarker300,
                                            yMarker400,
                                        )
                                }
                            }
                            // Low threshold only. Every list that carries the low marker starts
                            // with yMarker40 instead of yMarker55 and keeps 300 and 400.
                            !highThreshold.isEnabled && lowThreshold.isEnabled -> {
                                // A low from 60 to 100 drops 55 and 100, and one from 105 to 150
                                // also drops 200. For instance, 120 gives 40, 120, 300, 400. After
                                // truncation by toInt, lows below 60, from 101 to 104, or above
                                // 150 fall to else and draw no low line.
                                when {
                                    (60 <= loThreshold.toInt() && loThreshold.toInt() < 101) ->
                                        listOf(
                                            yMarker40, YMarker(loThreshold, true), yMarker200,
                                            yMarker300, yMarker400,
                                        )
                                    (105 <= loThreshold.toInt() && loThreshold.toInt() < 151) ->
                                        listOf(
                                            yMarker40, YMarker(loThreshold, true), yMarker300,
                                            yMarker400,
                                        )
                                    else ->
                                        listOf(
                                            yMarker55, yMarker100, yMarker200, yMarker300,
                                            yMarker400,
                                        )
                                }
                            }
                            else -> {
                                // high and low thresholds exist
                                when {
                                    // high.toInt() == 100
                                    (hiThreshold.toInt() == 100) ->
                                        when {
                                            // low 60<thresh<81
                                            (60 <= loThreshold.toInt() && loThreshold.toInt() < 81) ->
                                                listOf(
                                                    yMarker40, YMarker(loThreshold, true),
                                                    YMarker(hiThreshold, true),
                                                    yMarker200, yMarker300, yMarker400,
                                                )
                                            else ->
                                                listOf(
                                                    yMarker55, yMarker100,
                                                    yMarker200, yMarker300, yMarker400,
                                                )
                                        }
                                    // high 110-200
                                    (110 <= hiThreshold.toInt() && hiThreshold.toInt() < 201) ->
                                        when {
                                            // low 60-150 thresh
                                            (60 <= loThreshold.toInt() && loThreshold.toInt() < 151) ->
                                                listOf(
                                                    yMarker40, YMarker(loThreshold, true),
                                                    YMarker(hiThreshold, true),
                                                    yMarker300, yMarker400,
                                                )
                                            else ->
                                                listOf(
                                                    yMarker55, yMarker100,
                                                    yMarker200, yMarker300, yMarker400,
                                                )
                                        }
                                    // 210-290 full logic for when low threshold exists
                                    (210 <= hiThreshold.toInt() && hiThreshold.toInt() < 291) ->
                                        when {
                                            // low 60-150 thresh
                                            (60 <= loThreshold.toInt() && loThreshold.toInt() < 151) ->
                                                listOf(
                                                    yMarker40, YMarker(loThreshold, true),
                                                    YMarker(hiThreshold, true),
                                                    yMarker400,
                                                )
                                            else ->
                                                listOf(
                                                    yMarker55, yMarker100,
                                                    yMarker200, yMarker300, yMarker400,
                                                )
                                        }
                                    // high 300-380 ******************************
                                    (300 <= hiThreshold.toInt() && hiThreshold.toInt() < 381) ->
                                        when {
                                            // low 60-100 (first set)
                                            (60 <= loThreshold.toInt() && loThreshold.toInt() < 101) ->
                                                listOf(
                                                    yMarker40, YMarker(loThreshold, true), yMarker200,
                                                    YMarker(hiThreshold, true), yMarker400,
                                                )
                                            // low 105-150 (second set)
                                            (105 <= loThreshold.toInt() && loThreshold.toInt() < 151) ->
                                                listOf(
                                                    yMarker40, YMarker(loThreshold, true),
                                                    YMarker(hiThreshold, true), yMarker400,
                                                )
                                            else ->
                                                listOf(
                                                    yMarker55, yMarker100,
                                                    yMarker200, yMarker300, yMarker400,
                                                )
                                        }
                                    // high 390 ******************************
                                    (hiThreshold.toInt() == 390) ->
                                        when {
                                            // low 60-100 (first set)
                                            (60 <= loThreshold.toInt() && loThreshold.toInt() < 101) ->
                                                listOf(
                                                    yMarker40, YMarker(loThreshold, true), yMarker200,
                                                    YMarker(hiThreshold, true),
                                                )
                                            // low 105-150 (second set)
                                            (105 <= loThreshold.toInt() && loThreshold.toInt() < 151) ->
                                                listOf(
                                                    yMarker40, YMarker(loThreshold, true),
                                                    YMarker(hiThreshold, true),
                                                )
                                            else ->
                                                listOf(
                                                    yMarker55, yMarker100,
                                                    yMarker200, yMarker300, yMarker400,
                                                )
                                        }
                                    // high 400 *******************************
                                    (hiThreshold.toInt() == 400) ->
                                        when {
                                            // low 60-100 (first set)
                                            (60 <= loThreshold.toInt() && loThreshold.toInt() < 101) ->
                                                listOf(
                                                    yMarker40, YMarker(loThreshold, true),
                                                    yMarker200, yMarker300,
                                                    YMarker(hiThreshold, true),
                                                )
                                            // low 105-150 (second set)
                                            (105 <= loThreshold.toInt() && loThreshold.toInt() < 151) ->
                                                listOf(
                                                    yMarker40, YMarker(loThreshold, true),
                                                    yMarker300,
                                                    YMarker(hiThreshold, true),
                                                )
                                            else ->
                                                listOf(
                                                    yMarker55, yMarker100,
                                                    yMarker200, yMarker300, yMarker400,
                                                )
                                        }
                                    else ->
                                        listOf(
                                            yMarker55, yMarker100, yMarker200,
                                            yMarker300, yMarker400,
                                        )
                                }
                            }
                        }
                    // Full-range mmol table. Every range test multiplies the value by 10 and
                    // truncates with toInt, so the ranges are in tenths and finer digits are cut
                    // off: 6.05 becomes 60 and is treated like 6.0. The integer ranges are
                    // inclusive, so 55..60 covers every value from 5.5 up to just under 6.1. With
                    // neither threshold enabled, the six-line grid from 3.1 to 22.2 is returned.
                    UOM.Mmol ->
                        when {
                            // When thresholds don't exist
                            !highThreshold.isEnabled && !lowThreshold.isEnabled -> listOf(yMarker3_1, yMarker6, yMarker10, yMarker14, yMarker18, yMarker22_2)
                            // High threshold only. yMarker3_1 stays the lowest line, and the fixed
                            // lines next to the high value are left out.
                            highThreshold.isEnabled && !lowThreshold.isEnabled -> {
                                // The arms run contiguously from 55 to 222, so every tenth from
                                // 5.5 to 22.2 has a list. A high exactly on 10.0 or 14.0 replaces
                                // only that line. A high between two fixed lines usually removes
                                // both neighbours; 18.0 to 20.7 removes only 18. Example: 12.0
                                // gives 120, which falls in 101..139, so the list is 3.1, 6, 12.0,
                                // 18, 22.2. Values below 5.5 or above 22.2 reach else and show no
                                // high line.
                                when {
                                    (hiThreshold * 10).toInt() in 55..60 ->
                                        listOf(yMarker3_1, YMarker(hiThreshold, true), yMarker10, yMarker14, yMarker18, yMarker22_2)
                                    (hiThreshold * 10).toInt() in 61..99 -> listOf(yMarker3_1, YMarker(hiThreshold, true), yMarker14, yMarker18, yMarker22_2)
                                    (hiThreshold * 10).toInt() == 100 ->
                                        listOf(yMarker3_1, yMarker6, YMarker(hiThreshold, true),
                                            yMarker14, yMarker18, yMarker22_2)
                                    (hiThreshold * 10).toInt() in 101..139 ->
                                        listOf(yMarker3_1, yMarker6, YMarker(hiThreshold, true), yMarker18, yMarker22_2)
                                    (hiThreshold * 10).toInt() == 140 -> listOf(yMarker3_1, yMarker6, yMarker10, YMarker(hiThreshold, true), yMarker18, yMarker22_2)
                                    (hiThreshold * 10).toInt() in 141..179 -> listOf(yMarker3_1, yMarker6, yMarker10, YMarker(hiThreshold, true), yMarker22_2)
                                    (hiThreshold * 10).toInt() in 180..207 -> listOf(yMarker3_1, yMarker6, yMarker10, yMarker14, YMarker(hiThreshold, true), yMarker22_2)
                                    (hiThreshold * 10).toInt() in 208..219 -> listOf(yMarker3_1, yMarker6, yMarker10, yMarker14, YMarker(hiThreshold, true))
                                    (hiThreshold * 10).toInt() in 220..222 ->
                                        listOf(yMarker3_1, yMarker6, yMarker10, yMarker14, yMarker18,
                                            YMarker(hiThreshold, true))
                                    else ->
                                        listOf(yMarker3_1, yMarker6, yMarker10, yMarker14, yMarker18, yMarker22_2)
                                }
                            }
                            // Low threshold only. A drawn low marker brings in yMarker2 as the
                            // lowest line, in place of 3.1 and 6.
                            !highThreshold.isEnabled && lowThreshold.isEnabled -> {
                                // The low is tested in tenths as well. From 3.3 to 6.0 the list
                                // keeps 10; from 6.1 to 8.3 it drops 10. For example, 4.0 gives 2,
                                // 4.0, 10, 14, 18, 22.2. Below 3.3 or from 8.4 upward, the low
                                // falls to else and the plain grid is returned.
                                when {
                                    (loThreshold * 10).toInt() in 33..60 ->
                                        listOf(yMarker2, YMarker(loThreshold, true), yMarker10, yMarker14, yMarker18, yMarker22_2)
                                    (loThreshold * 10).toInt() in 61..83 -> listOf(yMarker2, YMarker(loThreshold, true), yMarker14, yMarker18, yMarker22_2)
                                    else ->
                                        listOf(yMarker3_1, yMarker6, yMarker10, yMarker14, yMarker18, yMarker22_2)
                                }
                            }
                            else -> {
                                // The high picks a bucket and the low picks a range inside it.
                                // Under a high of 5.5 to 6.0, only lows of 3.3 to 4.8 are
                                // accepted. From a high of 14.0 upward, the lows split at 6.0/6.1,
                                // and a low of 6.0 or less also keeps yMarker10. Here 10.0 belongs
                                // to 61..100, unlike in the high-only table. Example: high 13.0
                                // and low 4.0 give 130 and 40, so the list is 2, 4.0, 13.0, 18,
                                // 22.2. Any unmatched low or high yields the plain six-line grid.
                                when {
                                    // if hi 5.5-6.0 ****************************************
                                    (hiThreshold * 10).toInt() in 55..60 ->
                                        when {
                                            // if low 3.3-4.8
                                            (loThreshold * 10).toInt() in 33..48 ->
                                                listOf(
                                                    yMarker2, YMarker(loThreshold, true),
                                                    YMarker(hiThreshold, true),
                                                    yMarker10, yMarker14, yMarker18, yMarker22_2,
                                                )
                                            else ->
                                                listOf(yMarker3_1, yMarker6, yMarker10, yMarker14, yMarker18, yMarker22_2)
                                        }
                                    // if hi 6.1-10 **********************************************
                                    (hiThreshold * 10).toInt() in 61..100 ->
                                        when {
                                            // low 3.3-8.3
                                            (loThreshold * 10).toInt() in 33..83 -> listOf(yMarker2, YMarker(loThreshold, true), YMarker(hiThreshold, true),
                                                yMarker14, yMarker18, yMarker22_2)
                                            else ->
                                                listOf(yMarker3_1, yMarker6, yMarker10, yMarker14, yMarker18, yMarker22_2)
                                        }
                                    // hi 10.1-13.9 **************************************************
                                    (hiThreshold * 10).toInt() in 101..139 ->
                                        when {
                                            // low 3.3-8.3
                                            (loThreshold * 10).toInt() in 33..83 ->
                                                listOf(
                                                    yMarker2, YMarker(loThreshold, true),
                                                    YMarker(hiThreshold, true),
                                                    yMarker18, yMarker22_2,
                                                )
                                            else ->
                                                listOf(
                                                    yMarker3_1, yMarker6, yMarker10, yMarker14, yMarker18,
                                                    yMarker22_2,
                                                )
                                        }
                                    // hi 14 *****************************************************
                                    (hiThreshold * 10).toInt() == 140 ->
                                        when {
                                            // low 3.3-6.0
                                            (loThreshold * 10).toInt() in 33..60 ->
                                                listOf(
                                                    yMarker2, YMarker(loThreshold, true),
                                                    yMarker10,
                                                    YMarker(hiThreshold, true), yMarker18, yMarker22_2,
                                                )
                                            // low 6.1-8.3
                                            (loThreshold * 10).toInt() in 61..83 ->
                                                listOf(
                                                    yMarker2, YMarker(loThreshold, true),
                                                    YMarker(hiThreshold, true),
                                                    yMarker18, yMarker22_2,
                                                )
                                            else ->
                                                listOf(
                                                    yMarker3_1, yMarker6, yMarker10, yMarker14, yMarker18,
                                                    yMarker22_2,
                                                )
                                        }
                                    // hi 14.1-17.9 *************************************************
                                    (hiThreshold * 10).toInt() in 141..179 ->
                                        when {
                                            // low 3.3-6.0
                                            (loThreshold * 10).toInt() in 33..60 ->
                                                listOf(
                                                    yMarker2, YMarker(loThreshold, true),
                                                    yMarker10,
                                                    YMarker(hiThreshold, true), yMarker22_2,
                                                )
                                            // low 6.1-8.3
                                            (loThreshold * 10).toInt() in 61..83 ->
                                                listOf(
                                                    yMarker2, YMarker(loThreshold, true),
                                                    YMarker(hiThreshold, true),
                                                    yMarker22_2,
                                                )
                                            else ->
                                                listOf(
                                                    yMarker3_1, yMarker6, yMarker10, yMarker14, yMarker18,
                                                    yMarker22_2,
                                                )
                                        }
                                    // hi 18.0-20.7 ***************************************************
                                    (hiThreshold * 10).toInt() in 180..207 ->
                                        when {
                                            // low 3.3-6.0
                                            (loThreshold * 10).toInt() in 33..60 ->
                                                listOf(
                                                    yMarker2, YMarker(loThreshold, true),
                                                    yMarker10, yMarker14,
                                                    YMarker(hiThreshold, true), yMarker22_2,
                                                )
                                            // low 6.1-8.3
                                            (loThreshold * 10).toInt() in 61..83 ->
                                                listOf(
                                                    yMarker2, YMarker(loThreshold, true),
                                                    yMarker14,
                                                    YMarker(hiThreshold, true), yMarker22_2,
                                                )
                                            else ->
                                                listOf(
                                                    yMarker3_1, yMarker6, yMarker10, yMarker14, yMarker18,
                                                    yMarker22_2,
                                                )
                                        }
                                    // high 20.8-21.9 ************************************************
                                    (hiThreshold * 10).toInt() in 208..219 ->
                                        when {
                                            // low 3.3-6.0
                                            (loThreshold * 10).toInt() in 33..60 ->
                                                listOf(
                                                    yMarker2, YMarker(loThreshold, true),
                                                    yMarker10, yMarker14,
                                                    YMarker(hiThreshold, true),
                                                )
                                            // low 6.1-8.3
                                            (loThreshold * 10).toInt() in 61..83 ->
                                                listOf(
                                                    yMarker2, YMarker(loThreshold, true),
                                                    yMarker14,
                                                    YMarker(hiThreshold, true),
                                                )
                                            else ->
                                                listOf(
                                                    yMarker3_1, yMarker6, yMarker10, yMarker14, yMarker18,
                                                    yMarker22_2,
                                                )
                                        }
                                    // high 22.0-22.2 ***********************************************
                                    (hiThreshold * 10).toInt() in 220..222 ->
                                        when {
                                            // low 3.3-6.0
                                            (loThreshold * 10).toInt() in 33..60 ->
                                                listOf(
                                                    yMarker2, YMarker(loThreshold, true),
                                                    yMarker10, yMarker14,
                                                    yMarker18, YMarker(hiThreshold, true),
                                                )
                                            // low 6.1-8.3
                                            (loThreshold * 10).toInt() in 61..83 ->
                                                listOf(
                                                    yMarker2, YMarker(loThreshold, true),
                                                    yMarker14,
                                                    yMarker18, YMarker(hiThreshold, true),
                                                )
                                            else ->
                                                listOf(
                                                    yMarker3_1, yMarker6, yMarker10, yMarker14, yMarker18,
                                                    yMarker22_2,
                                                )
                                        }

                                    else ->
                                        listOf(yMarker3_1, yMarker6, yMarker10, yMarker14, yMarker18, yMarker22_2)
                                }
                            }
                        }
                }
            else ->
                when (settings.uom) {
                    // Reduced mg/dL table, used whenever the Y maximum is not the full limit. Its
                    // grid tops out at yMarker300 and never includes yMarker400. With both
                    // thresholds enabled (the last case below), a high of 100 accepts lows of 60
                    // to 80, and 110 to 280 or 290 accept 60 to 150. A high of 300 or above splits
                    // lows at 100/105, and above 300 the list has no high marker. Example: high
                    // 150 and low 70 give 40, 70, 150, 300.
                    UOM.Mgdl ->
                        when {
                            // When thresholds don't exist
                            !highThreshold.isEnabled && !lowThreshold.isEnabled ->
                                listOf(yMarker55, yMarker100, yMarker200, yMarker300)
                            // High threshold only, over the reduced grid. yMarker55 stays the
                            // lowest line in every list.
                            highThreshold.isEnabled && !lowThreshold.isEnabled -> {
                                // Truncation by toInt works as on the full range. In the 130 to
                                // 200 arm the threshold and yMarker200 can share a value.
                                // distinctBy keeps the first marker for each markerValue, so a
                                // high of exactly 200 keeps YMarker(200.0, true) and drops the
                                // fixed 200. A high of 290 drops both 200 and 300. The following
                                // take else and show no high line: below 100, 101 to 109, 121 to
                                // 129, 201 to 209, 281 to 289, 291 to 299, and above 300.
                                when {
                                    // 100 *******************
                                    (hiThreshold.toInt() == 100) ->
                                        listOf(yMarker55, YMarker(hiThreshold, true), yMarker200, yMarker300)
                                    // 110-120 ***********************
                                    (110 <= hiThreshold.toInt() && hiThreshold.toInt() < 121) ->
                                        listOf(yMarker55, YMarker(hiThreshold, true), yMarker300)
                                    // 130-200 *********************
                                    (130 <= hiThreshold.toInt() && hiThreshold < 201) ->
                                        listOf(yMarker55, yMarker100, YMarker(hiThreshold, true), yMarker200, yMarker300)
                                            .distinctBy { it.markerValue }
                                    // 210-280 **************************
                                    (210 <= hiThreshold.toInt() && hiThreshold.toInt() < 281) ->
                                        listOf(yMarker55, yMarker100, YMarker(hiThreshold, true), yMarker200, yMarker300)
                                    // 290 ********************
                                    (hiThreshold.toInt() == 290) -> listOf(yMarker55, yMarker100, YMarker(hiThreshold, true))
                                    // 300 ***********************
                                    (hiThreshold.toInt() == 300) ->
                                        listOf(yMarker55, yMarker100, yMarker200, YMarker(hiThreshold, true))
                                    else -> listOf(yMarker55, yMarker100, yMarker200, yMarker300)
                                }
                            }
                            // Low threshold only. A drawn low marker brings in yMarker40 as the
                            // lowest line, in place of 55 and 100.
                            !highThreshold.isEnabled && lowThreshold.isEnabled -> {
                                // Lows of 60 to 100 keep 200 and 300, while lows of 105 to 150
                                // keep only 300. For example, 80 gives 40, 80, 200, 300. Lows
                                // below 60, from 101 to 104, or above 150 return the plain
                                // four-line grid.
                                when {
                                    // low 60<thresh<101
                                    (60 <= loThreshold.toInt() && loThreshold.toInt() < 101) ->
                                        listOf(yMarker40, YMarker(loThreshold, true), yMarker200, yMarker300)
                                    // low 105<=thresh<151
                                    (105 <= loThreshold.toInt() && loThreshold.toInt() < 151) ->
                                        listOf(yMarker40, YMarker(loThreshold, true), yMarker300)
                                    else -> listOf(yMarker55, yMarker100, yMarker200, yMarker300)
                                }
                            }
                            else -> {
                                // high and low thresholds exist
                                when {
                                    // 100*************************
                                    (hiThreshold.toInt() == 100) ->
                                        when {
                                            (60 <= loThreshold.toInt() && loThreshold.toInt() < 81) ->
                                                listOf(
                                                    yMarker40, YMarker(loThreshold, true),
                                                    YMarker(hiThreshold, true),
                                                    yMarker200, yMarker300,
                                                )
                                            else -> listOf(yMarker55, yMarker100, yMarker200, yMarker300)
                                        }
                                    // 110-200
                                    (110 <= hiThreshold.toInt() && hiThreshold.toInt() < 201) ->
                                        when {
                                            // low 60<=thresh<151
                                            (60 <= loThreshold.toInt() && loThreshold.toInt() < 151) ->
                                                listOf(yMarker40, YMarker(loThreshold, true),
                                                    YMarker(hiThreshold, true), yMarker300)
                                            else -> listOf(yMarker55, yMarker100, yMarker200, yMarker300)
                                        }
                                    // 210-280 full logic for when low threshold exists
                                    (210 <= hiThreshold.toInt() && hiThreshold.toInt() < 281) ->
                                        when {
                                            // low 60-150 thresh
                                            (60 <= loThreshold.toInt() && loThreshold.toInt() < 151) ->
                                                listOf(yMarker40,
                                                    YMarker(loThreshold, true),
                                                    YMarker(hiThreshold, true), yMarker300)
                                            else -> listOf(yMarker55, yMarker100, yMarker200, yMarker300)
                                        }
                                    // high 290 ******************************
                                    (hiThreshold.toInt() == 290) ->
                                        when {
                                            // low 60-150 thresh
                                            (60 <= loThreshold.toInt() && loThreshold.toInt() < 151) ->
                                                listOf(yMarker40,
                                                    YMarker(loThreshold, true),
                                                    YMarker(hiThreshold, true))
                                            else -> listOf(yMarker55, yMarker100, yMarker200, yMarker300)
                                        }
                                    // high 300 ******************************
                                    (hiThreshold.toInt() == 300) ->
                                        when {
                                            // low 60-100 (first set)
                                            (60 <= loThreshold.toInt() && loThreshold.toInt() < 101) ->
                                                listOf(yMarker40, YMarker(loThreshold, true), yMarker200,
                                                    YMarker(hiThreshold, true))
                                            // low 105-150 (second set)
                                            (105 <= loThreshold.toInt() && loThreshold.toInt() < 151) ->
                                                listOf(yMarker40, YMarker(loThreshold, true),
                                                    YMarker(hiThreshold, true))
                                            else -> listOf(yMarker55, yMarker100, yMarker200, yMarker300)
                                        }
                                    // high > 300 *******************************
                                    hiThreshold.toInt() > 300 ->
                                        when {
                                            // low 60-100 (first set)
                                            (60 <= loThreshold.toInt() && loThreshold.toInt() < 101) ->
                                                listOf(yMarker40, YMarker(loThreshold, true), yMarker200,
                                                    yMarker300)
                                            // low 105-150 (second set)
                                            (105 <= loThreshold.toInt() && loThreshold.toInt() < 151) ->
                                                listOf(yMarker40, YMarker(loThreshold, true), yMarker300)
                                            else -> listOf(yMarker55, yMarker100, yMarker200, yMarker300)
                                        }
                                    else -> listOf(yMarker55, yMarker100, yMarker200, yMarker300)
                                }
                            }
                        }
                    // Reduced mmol table. Its grid is 3.1, 6, 10, 16, and it never uses 14, 18 or
                    // 22.2. With both thresholds enabled (the last case below), a high of 5.5 to
                    // 6.0 needs a low of 3.3 to 4.8. For a high of 6.1 to 13.9, both low ranges
                    // return the same list. From 14.0 to 16.6, a low of 6.0 or less also keeps 10.
                    // Above 16.6, no high marker is added. Example: high 9.0 and low 4.0 give 2,
                    // 4.0, 9.0, 16.
                    UOM.Mmol ->
                        when {
                            // if no thresholds ***********************************************
                            !highThreshold.isEnabled && !lowThreshold.isEnabled ->
                                listOf(yMarker3_1, yMarker6, yMarker10, yMarker16)
                            // with hi threshold only *****************************************
                            highThreshold.isEnabled && !lowThreshold.isEnabled -> {
                                // Ranges are again in tenths. 5.5 to 6.0 drops 6, 6.1 to 9.9 drops
                                // 6 and 10, and 10.0 to 13.9 drops 10. 14.0 to 14.8 keeps all four
                                // fixed lines, and 14.9 to 16.6 drops 16. Example: 15.0 gives 150,
                                // so the list is 3.1, 6, 10, 15.0. A high below 5.5 or above 16.6
                                // shows no high line.
                                when {
                                    // if hi 5.5-6.0 ****************************************
                                    (hiThreshold * 10).toInt() in 55..60 ->
                                        listOf(yMarker3_1, YMarker(hiThreshold, true), yMarker10, yMarker16)
                                    // if hi 6.1-9.9 **********************************************
                                    (hiThreshold * 10).toInt() in 61..99 ->
                                        listOf(yMarker3_1, YMarker(hiThreshold, true), yMarker16)
                                    // hi 10-13.9 **************************************************
                                    (hiThreshold * 10).toInt() in 100..139 ->
                                        listOf(yMarker3_1, yMarker6, YMarker(hiThreshold, true), yMarker16)
                                    // hi 14-14.8 **********************************************************
                                    (hiThreshold * 10).toInt() in 140..148 ->
                                        listOf(yMarker3_1, yMarker6, yMarker10, YMarker(hiThreshold, true), yMarker16)
                                    // hi 14.9-16.6 ********************************************************
                                    (hiThreshold * 10).toInt() in 149..166 ->
                                        listOf(yMarker3_1, yMarker6, yMarker10, YMarker(hiThreshold, true))
                                    else ->
                                        listOf(yMarker3_1, yMarker6, yMarker10, yMarker16)
                                }
                            }
                            // low threshold only **************************************************
                            !highThreshold.isEnabled && lowThreshold.isEnabled -> {
                                // A low of 3.3 to 6.0 keeps 10 and 16, and one of 6.1 to 8.3 keeps
                                // only 16. Both put yMarker2 below the low marker; for example,
                                // 7.0 gives 2, 7.0, 16. Any other low returns the plain grid.
                                when {
                                    // low 3.3-6.0
                                    (loThreshold * 10).toInt() in 33..60 ->
                                        listOf(yMarker2, YMarker(loThreshold, true),
                                            yMarker10, yMarker16)
                                    // low 6.1-8.3
                                    (loThreshold * 10).toInt() in 61..83 ->
                                        listOf(yMarker2, YMarker(loThreshold, true),
                                            yMarker16)
                                    else -> listOf(yMarker3_1, yMarker6, yMarker10, yMarker16)
                                }
                            }
                            else -> {
                                // when both exist
                                when {
                                    // if hi 5.5-6.0 ****************************************
                                    (hiThreshold * 10).toInt() in 55..60 ->
                                        when {
                                            // low 3.3-4.8
                                            (loThreshold * 10).toInt() in 33..48 ->
                                                listOf(yMarker2, YMarker(loThreshold, true),
                                                    YMarker(hiThreshold, true), yMarker10, yMarker16)
                                            else -> listOf(yMarker3_1, yMarker6, yMarker10, yMarker16)
                                        }
                                    // if hi 6.1-13.9 **********************************************
                                    (hiThreshold * 10).toInt() in 61..139 ->
                                        when {
                                            // low 3.3-6.0 ************************************
                                            (loThreshold * 10).toInt() in 33..60 ->
                                                listOf(yMarker2, YMarker(loThreshold, true),
                                                    YMarker(hiThreshold, true), yMarker16)
                                            // low 6.1-8.3
                                            (loThreshold * 10).toInt() in 61..83 ->
                                                listOf(yMarker2, YMarker(loThreshold, true),
                                                    YMarker(hiThreshold, true), yMarker16)
                                            else -> listOf(yMarker3_1, yMarker6, yMarker10, yMarker16)
                                        }
                                    // hi 14-14.8 *****************************************************
                                    (hiThreshold * 10).toInt() in 140..148 ->
                                        when {
                                            // low 3.3-6.0
                                            (loThreshold * 10).toInt() in 33..60 ->
                                                listOf(yMarker2, YMarker(loThreshold, true),
                                                    yMarker10,
                                                    YMarker(hiThreshold, true), yMarker16)
                                            // low 6.1-8.3
                                            (loThreshold * 10).toInt() in 61..83 ->
                                                listOf(yMarker2, YMarker(loThreshold, true),
                                                    YMarker(hiThreshold, true),
                                                    yMarker16)
                                            else -> listOf(yMarker3_1, yMarker6, yMarker10, yMarker16)
                                        }
                                    // hi 14.9-16.6 *********************
                                    (hiThreshold * 10).toInt() in 149..166 ->
                                        when {
                                            // low 3.3-6.0
                                            (loThreshold * 10).toInt() in 33..60 ->
                                                listOf(yMarker2, YMarker(loThreshold, true),
                                                    yMarker10,
                                                    YMarker(hiThreshold, true))
                                            // low 6.1-8.3
                                            (loThreshold * 10).toInt() in 61..83 ->
                                                listOf(yMarker2, YMarker(loThreshold, true),
                                                    YMarker(hiThreshold, true))
                                            else -> listOf(yMarker3_1, yMarker6, yMarker10, yMarker16)
                                        }
                                    // other scenarios, like hi threshold > 16.6
                                    (hiThreshold * 10).toInt() > 166 ->
                                        when {
                                            // low 3.3-6.0
                                            (loThreshold * 10).toInt() in 33..60 ->
                                                listOf(yMarker2, YMarker(loThreshold, true),
                                                    yMarker10, yMarker16)
                                            // low 6.1-8.3
                                            (loThreshold * 10).toInt() in 61..83 ->
                                                listOf(yMarker2, YMarker(loThreshold, true),
                                                    yMarker16)
                                            else -> listOf(yMarker3_1, yMarker6, yMarker10, yMarker16)
                                        }
                                    else -> listOf(yMarker3_1, yMarker6, yMarker10, yMarker16)
                                }
                            }
                        }
                }
        }

        // Labels are attached first: copy builds each marker anew with getLabel's result as its
        // label, including markers the filter then removes. The filter keeps only markers whose
        // markerValue lies between the display values of graphYMin and graphYMax, with both ends
        // inclusive, and it converts both bounds again for every marker. For example, if graphYMin
        // displays as 50, yMarker40 and any low marker under 50 are dropped while yMarker55 stays.
        return markers
            .map { it.copy(label = getLabel(it, uiState)) }
            .filter { it.markerValue <= getDisplayValue(uiState.trendGraphSettings.graphYMax, uiState) &&
                it.markerValue >= getDisplayValue(uiState.trendGraphSettings.graphYMin, uiState)
            }
    }
}
