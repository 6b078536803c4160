package app.ui

/**
 * Lookup table from [DoseTransferType] ordinals to switch case indices.
 */
object DoseTransferMapping {
    @JvmField
    val doseTransferTypeSwitchMap: IntArray = IntArray(DoseTransferType.values().size).also { map ->
        try {
            map[DoseTransferType.NONE.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[DoseTransferType.DOSE_TRANSFER.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
    }
}
