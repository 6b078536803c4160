/*
 * Maps each SensorSessionType ordinal to a case number: 1 to 3 for the three listed types and 0
 * for any other type.
 */
package app.ui

object SensorWarmupSwitchMap {
    @JvmField
    val sensorSessionTypeSwitchMap: IntArray

    init {
        // The array is sized to the enum's constant count, so every ordinal is a valid index.
        val map = IntArray(SensorSessionType.values().size)
        // a constant missing at runtime is skipped
        try {
            map[SensorSessionType.G7_10_DAYS.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[SensorSessionType.G7_10_DAYS_ALGO_2.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[SensorSessionType.G7_15_DAYS_NON_DRUG.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        sensorSessionTypeSwitchMap = map
    }
}
