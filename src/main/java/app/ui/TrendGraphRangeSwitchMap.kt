/*
 * Fills two integer tables once, when the object is first initialized, and exposes them as static
 * fields. Each table has one slot per constant of its enum, indexed by ordinal. Slots without an
 * assignment keep the value zero.
 */
package app.ui

/**
 * Maps enum ordinals to the branch numbers used by `when` expressions over these enums.
 */
internal object TrendGraphRangeSwitchMap {
    @JvmField
    val trendGraphRangeBranches: IntArray

    @JvmField
    val trendGraphPeriodBranches: IntArray

    init {
        // Sized to the enum's constant count, so every ordinal is a valid index.
        val rangeBranches = IntArray(TrendGraphRange.values().size)
        try {
            // For example, LOW's slot holds 1. If a constant is absent at runtime, the
            // NoSuchFieldError is swallowed and its slot stays 0.
            rangeBranches[TrendGraphRange.LOW.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            rangeBranches[TrendGraphRange.HIGH.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            rangeBranches[TrendGraphRange.VERY_HIGH.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        try {
            rangeBranches[TrendGraphRange.NIGHT_LOW.ordinal] = 4
        } catch (e: NoSuchFieldError) {
        }
        try {
            rangeBranches[TrendGraphRange.NIGHT_HIGH.ordinal] = 5
        } catch (e: NoSuchFieldError) {
        }
        try {
            rangeBranches[TrendGraphRange.NIGHT_START.ordinal] = 6
        } catch (e: NoSuchFieldError) {
        }
        try {
            rangeBranches[TrendGraphRange.NIGHT_END.ordinal] = 7
        } catch (e: NoSuchFieldError) {
        }
        // The field is assigned only after all seven slots are filled, so readers never see a
        // partly built table.
        trendGraphRangeBranches = rangeBranches

        // Only NighttimeTargetRange is mapped, to 1, so every other period reads 0.
        val periodBranches = IntArray(TrendGraphPeriod.values().size)
        try {
            periodBranches[TrendGraphPeriod.NighttimeTargetRange.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        trendGraphPeriodBranches = periodBranches
    }
}
