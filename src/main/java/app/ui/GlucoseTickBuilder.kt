/*
 * Works out the glucose graph's tick values from the user's range settings. ticksForMmol and
 * ticksForMgdl each start from a default list of ThresholdLevel markers, drop the markers that sit
 * near enabled alert thresholds, and add markers for the thresholds themselves. Both then pass
 * that list to buildTicks, which turns each marker into an Mgdl value, removes duplicates and
 * sorts the result. The class holds no state, so the calls can run in any order.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.dexcomone.ui.uiutils.EgvUtil

class GlucoseTickBuilder {
    /**
     * Fixed mmol levels come from GlucoseThresholds and fixed mg/dL levels are literals. The rest
     * come from the arguments, and GRAPH_MAX maps to targetValue. A marker that appears twice in
     * the input only yields one tick.
     */
    private fun buildTicks(
        thresholds: ArrayList<ThresholdLevel>,
        lowThreshold: Mgdl,
        highThreshold: Mgdl,
        urgentLow: Mgdl,
        targetValue: Mgdl
    ): ArrayList<Mgdl> {
        // The set merges entries only where Mgdl equality allows. The distinctBy below then also
        // merges different levels that resolve to the same number.
        val ticks = hashSetOf<Mgdl>()

        thresholds.forEach { threshold ->
            when (threshold) {
                ThresholdLevel.TWO_MMOL -> ticks.add(GlucoseThresholds.twoMmolMgdl)
                ThresholdLevel.URGENT_LOW -> ticks.add(urgentLow)
                ThresholdLevel.SIX_MMOL -> ticks.add(GlucoseThresholds.sixMmolMgdl)
                ThresholdLevel.TEN_MMOL -> ticks.add(GlucoseThresholds.tenMmolMgdl)
                ThresholdLevel.FOURTEEN_MMOL -> ticks.add(GlucoseThresholds.fourteenMmolMgdl)
                ThresholdLevel.SIXTEEN_MMOL -> ticks.add(GlucoseThresholds.sixteenMmolMgdl)
                ThresholdLevel.EIGHTEEN_MMOL -> ticks.add(GlucoseThresholds.eighteenMmolMgdl)
                ThresholdLevel.TWENTY_TWO_MMOL -> ticks.add(GlucoseThresholds.twentyTwoMmolMgdl)
                ThresholdLevel.LOW_THRESHOLD -> ticks.add(lowThreshold)
                ThresholdLevel.HIGH_THRESHOLD -> ticks.add(highThreshold)
                ThresholdLevel.GRAPH_MAX -> ticks.add(targetValue)
                ThresholdLevel.FOURTY -> ticks.add(Mgdl(40u))
                ThresholdLevel.ONE_HUNDRED -> ticks.add(Mgdl(100u))
                ThresholdLevel.TWO_HUNDRED -> ticks.add(Mgdl(200u))
                ThresholdLevel.THREE_HUNDRED -> ticks.add(Mgdl(300u))
                ThresholdLevel.FOUR_HUNDRED -> ticks.add(Mgdl(400u))
            }
        }

        // Ordering is whatever MgdlComparator defines. The ArrayList copies along the way only
        // change the collection type, not the contents.
        return ticks.distinctBy { it.valueInMgdl }
            .toCollection(ArrayList())
            .sortedWith { o1, o2 -> MgdlComparator().compare(o1, o2) }
            .toCollection(ArrayList())
    }

    /**
     * Range checks here are done in mmol/L, using values converted by EgvUtil, but the returned
     * ticks are still Mgdl values.
     */
    fun ticksForMmol(
        state: GlucoseRangeSettings,
        isMmolLimitMode: Boolean
    ): ArrayList<Mgdl> {


        val isLow = state.lowAlert.enabled
        // toUInt truncates any fractional part of the stored value before it is wrapped in Mgdl.
        val lowThreshold = Mgdl(state.lowThreshold.value.toUInt())
        val lowThresholdInMmol = EgvUtil.convertMgdlToMmol(lowThreshold)

        val isHigh = state.highThreshold.enabled
        val highThreshold = Mgdl(state.highThreshold.value.toUInt())
        val highThresholdInMmol = EgvUtil.convertMgdlToMmol(highThreshold)

        // A graph max of 300 gets a 16 mmol tick instead of 14, 18 and 22 mmol
        val isHighGlycemic =
            state.targetValue.isEqualWithTolerance(300.0)

        // The base set is 2, 6 and 10 mmol. A 300 graph max then adds only 16 mmol, and any other
        // graph max adds 14, 18 and 22 mmol.
        val ticks = arrayListOf(
            ThresholdLevel.TWO_MMOL,
            ThresholdLevel.SIX_MMOL,
            ThresholdLevel.TEN_MMOL
        )

        if (isHighGlycemic) {
            ticks.add(ThresholdLevel.SIXTEEN_MMOL)
        } else {
            ticks.add(ThresholdLevel.FOURTEEN_MMOL)
            ticks.add(ThresholdLevel.EIGHTEEN_MMOL)
            ticks.add(ThresholdLevel.TWENTY_TWO_MMOL)
        }

        //1. Low alert
        //Low alert on: remove 6mmol, and 10mmol too if low threshold >6mmol
        if (isLow) {
            ticks.remove(ThresholdLevel.SIX_MMOL)
            // For example, a low threshold of 4.0 mmol keeps the 10 mmol tick, while 7.0 mmol
            // removes it.
            if (lowThresholdInMmol.value > 6) {
                ticks.remove(ThresholdLevel.TEN_MMOL)
            }
            ticks.add(ThresholdLevel.LOW_THRESHOLD)
        } else {
            // With the low alert off, the 2 mmol tick gives way to URGENT_LOW, which always
            // resolves to GlucoseThresholds.veryLowMgdl (see the call below).
            ticks.remove(ThresholdLevel.TWO_MMOL)
            ticks.add(ThresholdLevel.URGENT_LOW)
        }

        //2. High alert
        //High alert on: remove the mmol ticks close to the high threshold
        if (isHigh) {
            // The ranges overlap, so one threshold can remove several ticks. For example, 8.0 mmol
            // removes both the 6 and 10 mmol ticks. Removing a level that is not in the list, such
            // as SIXTEEN_MMOL on a non-300 graph, has no effect.
            if (DoubleRange(5.5, 9.9).contains(highThresholdInMmol.value)) {
                ticks.remove(ThresholdLevel.SIX_MMOL)
            }

            if (DoubleRange(6.1, 14.0).contains(highThresholdInMmol.value)) {
                ticks.remove(ThresholdLevel.TEN_MMOL)
            }

            if (DoubleRange(10.1, 17.9).contains(highThresholdInMmol.value)) {
                ticks.remove(ThresholdLevel.FOURTEEN_MMOL)
            }

            if (DoubleRange(14.9, 16.6).contains(highThresholdInMmol.value)) {
                ticks.remove(ThresholdLevel.SIXTEEN_MMOL)
            }

            if (DoubleRange(14.1, 21.9).contains(highThresholdInMmol.value)) {
                ticks.remove(ThresholdLevel.EIGHTEEN_MMOL)
            }

            if (DoubleRange(20.8, 22.2).contains(highThresholdInMmol.value)) {
                ticks.remove(ThresholdLevel.TWENTY_TWO_MMOL)
            }

            // This compares in mg/dL against the graph max. A high threshold inside the graph gets
            // its own tick. Otherwise a 16 mmol tick is put back if it is missing, and the
            // contains check keeps it from being added twice.
            if (highThreshold.valueInMgdl.toDouble() <= state.targetValue) {
                ticks.add(ThresholdLevel.HIGH_THRESHOLD)
            } else {
                if (!ticks.contains(ThresholdLevel.SIXTEEN_MMOL)) {
                    ticks.add(ThresholdLevel.SIXTEEN_MMOL)
                }
            }

        }

        return buildTicks(
            ticks,
            lowThreshold,
            highThreshold,
            GlucoseThresholds.veryLowMgdl,
            Mgdl(state.targetValue.toUInt())
        )
    }

    /**
     * The defaults are 40, 100, 200 and 300 mg/dL, plus 400 when the graph max is above 300. The
     * removals below then clear room around each enabled threshold.
     */
    fun ticksForMgdl(state: GlucoseRangeSettings): ArrayList<Mgdl> {

        val isLow = state.urgentLowAlert.enabled
        val urgentLow = state.description.value
        val isLowThresholdEnabled = state.lowThreshold.enabled
        val lowThreshold = state.lowThreshold.value
        val isHigh = state.highThreshold.enabled

        //Default ticks
        val ticks = arrayListOf(
            ThresholdLevel.FOURTY,
            ThresholdLevel.ONE_HUNDRED,
            ThresholdLevel.TWO_HUNDRED,
            ThresholdLevel.THREE_HUNDRED
        )

        if (state.targetValue > 300) {
            ticks.add(ThresholdLevel.FOUR_HUNDRED)
        }


        // Low threshold on: remove 100, and 200 too if low threshold >100, then add the low threshold tick.
        // Otherwise, with urgent low alert on: remove 40 and add the urgent low tick.
        if (state.lowThreshold.enabled) {
            ticks.remove(ThresholdLevel.ONE_HUNDRED)
            if (state.lowThreshold.value > 100) ticks.remove(ThresholdLevel.TWO_HUNDRED)
            ticks.add(ThresholdLevel.LOW_THRESHOLD)
        }
        else {
                // URGENT_LOW is only considered when the low threshold is off, so the two never
                // appear together.
                if (isLow) {
                    ticks.remove(ThresholdLevel.FOURTY)
                    ticks.add(ThresholdLevel.URGENT_LOW)
                }
            }
        // High Threshold Cases
        if (state.highThreshold.enabled) {
            // High between 90-120: remove 100 unless the low or high threshold is 100
            val highThresholdA1 = DoubleRange(90.0, 120.0).contains(state.highThreshold.value)
            // This is true only when the low threshold is disabled. It is used by the 110-280
            // check below.
            val lowA1 = !isLowThresholdEnabled
            // For example, a high of 110 with no low threshold removes 100, but a high of exactly
            // 100 keeps it, because the tick matches the threshold.
            if (highThresholdA1 &&
                (!(isLowThresholdEnabled && lowThreshold.isEqualWithTolerance(100.0))) &&
                (!(isHigh && state.highThreshold.value.isEqualWithTolerance(100.0)))) {
                ticks.remove(ThresholdLevel.ONE_HUNDRED)
            }
            // A2 = High threshold between 110-280 and low not enabled
            val highThresholdA2 = DoubleRange(110.0, 280.0).contains(state.highThreshold.value)
            // For example, a high of 250 with the low threshold off removes the 200 tick.
            if (highThresholdA2 && lowA1)
            {
                ticks.remove(ThresholdLevel.TWO_HUNDRED)
            }

            // High between 110-280 and low enabled between 60-150, no need of 200
            val highCondition3 = DoubleRange(110.0, 280.0).contains(state.highThreshold.value)
            val isLowInRangeForSpecificCondition4 = DoubleRange(60.0, 150.0).contains(state.lowThreshold.value)
            if(highCondition3 && isLowThresholdEnabled && isLowInRangeForSpecificCondition4) {
                ticks.remove(ThresholdLevel.TWO_HUNDRED)
            }

            // High between 130-280
            if (DoubleRange(130.0, 280.0).contains(state.highThreshold.value)) ticks.remove(ThresholdLevel.TWO_HUNDRED)

            // High threshold of 290
            val isTTS290 = state.highThreshold.value.isEqualWithTolerance(290.0)
            val isLowInRangeForSpecificCondition5 = DoubleRange(60.0, 150.0).contains(state.lowThreshold.value)

            // At 290 the 300 tick is always removed. The 200 tick is removed when the low
            // threshold is off, or when it is on and lies in 60-150.
            if (isTTS290) {
                if (isLowThresholdEnabled && isLowInRangeForSpecificCondition5) ticks.remove(ThresholdLevel.TWO_HUNDRED)
                else if (!isLowThresholdEnabled) ticks.remove(ThresholdLevel.TWO_HUNDRED)
                ticks.remove(ThresholdLevel.THREE_HUNDRED)
            } else if (state.highThreshold.value.isEqualWithTolerance(300.0)) {
                // High threshold of 300: remove 300
                ticks.remove(ThresholdLevel.THREE_HUNDRED)
            } else if (state.highThreshold.value.isEqualWithTolerance(390.0)) {
                // High threshold of 390 and low between 60-150: remove 300 and 400
                if (DoubleRange(60.0, 150.0).contains(state.lowThreshold.value)) {
                    ticks.remove(ThresholdLevel.THREE_HUNDRED)
                    ticks.remove(ThresholdLevel.FOUR_HUNDRED)
                }
            } else if (DoubleRange(300.0, 380.0).contains(state.highThreshold.value)) {
                // High threshold between 300-380: remove 300
                ticks.remove(ThresholdLevel.THREE_HUNDRED)
            } else if (state.highThreshold.value.isEqualWithTolerance(390.0)) {
                ticks.remove(ThresholdLevel.THREE_HUNDRED)
                ticks.remove(ThresholdLevel.FOUR_HUNDRED)
            }


            // Target above 300: no low threshold, or low between 60-150, with high between 210-290 removes 300
            if (state.targetValue > 300.0) {
                // For example, with a graph max of 400, a high of 250 and the low threshold off,
                // the 300 tick is removed.
                val isNoLowThresholdAndTtsInRange = !state.lowThreshold.enabled &&
                        DoubleRange(210.0, 290.0).contains(state.highThreshold.value)
                val isLowBetween60To150AndTtsInRange1 =
                    DoubleRange(60.0, 150.0).contains(lowThreshold) &&
                            DoubleRange(210.0, 290.0).contains(state.highThreshold.value)

                if (isNoLowThresholdAndTtsInRange) ticks.remove(ThresholdLevel.THREE_HUNDRED)
                if (isLowBetween60To150AndTtsInRange1) ticks.remove(ThresholdLevel.THREE_HUNDRED)
            }

            // --- High threshold ≤ Target ---
            if (state.highThreshold.value <= state.targetValue) {
                // The high threshold is drawn only when it fits inside the graph.
                ticks.add(ThresholdLevel.HIGH_THRESHOLD)
            }
            // --- High threshold > Target ---
            else {
                // GRAPH_MAX resolves to targetValue in buildTicks, so a high threshold above the
                // graph is replaced by a tick at the graph's top.
                ticks.add(ThresholdLevel.GRAPH_MAX)
            }
        }
        // Each setting is truncated to whole mg/dL by toUInt before it is wrapped in Mgdl.
        return buildTicks(
            ticks,
            Mgdl(lowThreshold.toUInt()),
            Mgdl(state.highThreshold.value.toUInt()),
            Mgdl(urgentLow.toUInt()),
            Mgdl(state.targetValue.toUInt())
        )
    }
}
