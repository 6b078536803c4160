/*
 * Maps PenManufacturer ordinals to the case numbers used when branching on a manufacturer.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer

object PenManufacturerSwitchMap5 {
    // Switch case per PenManufacturer ordinal: Lilly -> 1, NOVO -> 2, any other -> 0
    @JvmField
    val `$SwitchMap$com$fendaria$coresdk$cgmkit$pendataservice$enums$PenManufacturer`: IntArray =
        IntArray(PenManufacturer.values().size).also { cases ->
            try {
                // If a constant is missing at runtime, NoSuchFieldError is swallowed and its slot
                // keeps 0, the default case.
                cases[PenManufacturer.Lilly.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                cases[PenManufacturer.NOVO.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
        }
}
