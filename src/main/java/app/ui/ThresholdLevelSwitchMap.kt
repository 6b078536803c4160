/*
 * Gives ThresholdLevel ordinals case numbers from 1 to 16 for branching on the level. The table is
 * sized from ThresholdLevel.values(), so each ordinal has a slot, and any level not assigned below
 * stays 0.
 */
package app.ui

class ThresholdLevelSwitchMap {
    companion object {
        @JvmField
        val LEVEL: IntArray = ThresholdLevel.values().let { levels ->
            IntArray(levels.size).also { mapping ->
                mapping[ThresholdLevel.TWO_MMOL.ordinal] = 1
                // Numbers follow the order of these lines, not enum order: TWO_MMOL gets 1 and
                // URGENT_LOW gets 2, whatever their ordinals are.
                mapping[ThresholdLevel.URGENT_LOW.ordinal] = 2
                mapping[ThresholdLevel.SIX_MMOL.ordinal] = 3
                mapping[ThresholdLevel.TEN_MMOL.ordinal] = 4
                mapping[ThresholdLevel.FOURTEEN_MMOL.ordinal] = 5
                mapping[ThresholdLevel.SIXTEEN_MMOL.ordinal] = 6
                mapping[ThresholdLevel.EIGHTEEN_MMOL.ordinal] = 7
                mapping[ThresholdLevel.TWENTY_TWO_MMOL.ordinal] = 8
                mapping[ThresholdLevel.LOW_THRESHOLD.ordinal] = 9
                mapping[ThresholdLevel.HIGH_THRESHOLD.ordinal] = 10
                mapping[ThresholdLevel.FOURTY.ordinal] = 11
                mapping[ThresholdLevel.ONE_HUNDRED.ordinal] = 12
                mapping[ThresholdLevel.TWO_HUNDRED.ordinal] = 13
                mapping[ThresholdLevel.THREE_HUNDRED.ordinal] = 14
                mapping[ThresholdLevel.FOUR_HUNDRED.ordinal] = 15
                mapping[ThresholdLevel.GRAPH_MAX.ordinal] = 16
            }
        }
    }
}
