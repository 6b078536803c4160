package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer

object PenManufacturerSwitchMap {
    @JvmField
    val penManufacturer: IntArray = IntArray(PenManufacturer.values().size).also { map ->
        try {
            map[PenManufacturer.NOVO.ordinal] = 1
        } catch (e: NoSuchFieldError) {
            // the constant is missing from the enum at runtime
        }
    }
}
