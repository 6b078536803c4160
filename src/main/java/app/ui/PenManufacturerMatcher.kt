/*
 * A predicate that is true only when a pen setting's deviceManufacturer equals the manufacturer it
 * was constructed with.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings

class PenManufacturerMatcher(private val manufacturer: PenManufacturer) : Function1<PenSettings, Boolean> {

    override fun invoke(settings: PenSettings): Boolean =
        settings.deviceManufacturer == manufacturer
}
