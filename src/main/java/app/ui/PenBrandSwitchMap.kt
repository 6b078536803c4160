package app.ui

// Maps each pen manufacturer constant to its case index in a switch over the enum.
internal object PenBrandSwitchMap {
    @JvmField
    val penManufacturerSwitchMap: IntArray

    init {
        val map = IntArray(PenManufacturer.values().size)
        try {
            map[PenManufacturer.LillyTempo.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[PenManufacturer.PelbeRa.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        penManufacturerSwitchMap = map
    }
}
