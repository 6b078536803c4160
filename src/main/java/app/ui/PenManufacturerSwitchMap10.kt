package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer

object PenManufacturerSwitchMap10 {
    // Branch index per PenManufacturer ordinal; only NOVO has a branch
    @JvmField
    val switchMap: IntArray = IntArray(PenManufacturer.values().size).also {
        it[PenManufacturer.NOVO.ordinal] = 1
    }
}
