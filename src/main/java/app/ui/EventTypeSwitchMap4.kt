/*
 * Builds, once at class initialisation, a table from each InsulinTipType ordinal to a fixed case
 * number from 1 to 11, so code can branch on a tip type by an int index; any ordinal with no entry
 * keeps 0.
 */
package app.ui

/* synthetic class */
object WhenMappings4 {

    @JvmField
    val insulinTipTypeSwitchMap: IntArray

    init {
        // Sized by the enum's constant count at run time, so every ordinal indexes inside the
        // array.
        val mapping = IntArray(InsulinTipType.values().size)
        // Each assignment has its own try: if a constant is missing at run time, the
        // NoSuchFieldError is swallowed, its slot stays 0, and the remaining entries still fill
        // in.
        try {
            mapping[InsulinTipType.INSULIN_TRANSFER_UNSUCCESSFUL.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            mapping[InsulinTipType.NOVO_PEN_DOSE_LOG_AND_FIRST_TRANSFER.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            mapping[InsulinTipType.NOVO_PEN_SYNC_NO_DATA_10_DAYS.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        try {
            mapping[InsulinTipType.INSULIN_FIRST_TIME_PEN_AND_MANUAL_DOSE.ordinal] = 4
        } catch (e: NoSuchFieldError) {
        }
        try {
            mapping[InsulinTipType.REVIEW_DOSE_DETAILS.ordinal] = 5
        } catch (e: NoSuchFieldError) {
        }
        try {
            mapping[InsulinTipType.INSULIN_FIRST_TIME_MANUAL_DOSE.ordinal] = 6
        } catch (e: NoSuchFieldError) {
        }
        try {
            mapping[InsulinTipType.INSULIN_PRIME_DETECTED_GLUCOSE_TAB.ordinal] = 7
        } catch (e: NoSuchFieldError) {
        }
        try {
            mapping[InsulinTipType.INSULIN_PRIME_DETECTED_HISTORY_TAB.ordinal] = 8
        } catch (e: NoSuchFieldError) {
        }
        try {
            mapping[InsulinTipType.FIRST_MANUAL_EVENT_HISTORY_TAB.ordinal] = 9
        } catch (e: NoSuchFieldError) {
        }
        try {
            mapping[InsulinTipType.INSULIN_LANE_TAP.ordinal] = 10
        } catch (e: NoSuchFieldError) {
        }
        try {
            mapping[InsulinTipType.NONE.ordinal] = 11
        } catch (e: NoSuchFieldError) {
        }
        insulinTipTypeSwitchMap = mapping
    }
}
