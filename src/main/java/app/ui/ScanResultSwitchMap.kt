/*
 * Builds an array indexed by PenScanStatus ordinal once, when the object is initialized, holding
 * case numbers 1 to 11. Any ordinal not assigned below stays 0.
 */
package app.ui

// Maps each pen scan status constant to its case index in a switch over the enum.
internal object ScanResultSwitchMap {
    @JvmField
    val penScanStatusSwitchMap: IntArray

    init {
        // The array is sized to the current constant count, so every ordinal is a valid index. For
        // example, SCANNING's slot receives 7.
        val map = IntArray(PenScanStatus.values().size)
        // Each assignment has its own try, so a constant that cannot be resolved at run time
        // leaves its slot at 0 while the later entries are still filled.
        try {
            map[PenScanStatus.SUCCESS.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[PenScanStatus.SUCCESS_DOSE_FOUND.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[PenScanStatus.SUCCESS_NO_DOSE_FOUND.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[PenScanStatus.INTERRUPTION.ordinal] = 4
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[PenScanStatus.INTERRUPTION_ON_SYNC_DOSES.ordinal] = 5
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[PenScanStatus.ALREADY_REGISTERED.ordinal] = 6
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[PenScanStatus.SCANNING.ordinal] = 7
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[PenScanStatus.SCANNING_TO_SYNC_DOSES.ordinal] = 8
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[PenScanStatus.SEARCHING.ordinal] = 9
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[PenScanStatus.SEARCHING_AFTER_PEN_DETECTED.ordinal] = 10
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[PenScanStatus.FAILED_TO_READ_DOSES.ordinal] = 11
        } catch (e: NoSuchFieldError) {
        }
        // The field is set only after all entries have been written.
        penScanStatusSwitchMap = map
    }
}
