/*
 * Builds an array indexed by PenManufacturer ordinal: Lilly gives 1, NOVO 2, and any other
 * constant 0.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer

/**
 * Maps each pen manufacturer's ordinal to its branch index.
 */
object PenManufacturerMapping {
    @JvmField
    val penManufacturerSwitchMap: IntArray

    init {
        val map = IntArray(PenManufacturer.values().size)
        // A constant absent at runtime raises NoSuchFieldError, and its slot then keeps 0.
        try {
            map[PenManufacturer.Lilly.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[PenManufacturer.NOVO.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        penManufacturerSwitchMap = map
    }
}
