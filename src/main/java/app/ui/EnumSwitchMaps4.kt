/*
 * Holds lookup tables that turn an enum constant's ordinal into a small case number for branching.
 * Each array is sized to its enum's constant count, so every ordinal is in range. Listed constants
 * get 1 or 2, and every other constant reads 0.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.IShareService
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer

// Maps enum ordinals to the case numbers used by when/switch statements
object EnumSwitchMaps4 {
    /**
     * Example: penManufacturerMap[PenManufacturer.NOVO.ordinal] gives 2, and an unlisted
     * manufacturer gives 0.
     */
    @JvmField
    val penManufacturerMap: IntArray = IntArray(PenManufacturer.values().size).apply {
        this[PenManufacturer.Lilly.ordinal] = 1
        this[PenManufacturer.NOVO.ordinal] = 2
    }

    @JvmField
    val shareServiceStatusMap: IntArray = IntArray(IShareService.ShareServiceStatus.values().size).apply {
        this[IShareService.ShareServiceStatus.NotReady.ordinal] = 1
        this[IShareService.ShareServiceStatus.PendingRegistration.ordinal] = 2
    }

    @JvmField
    val penBrandMap: IntArray = IntArray(PenBrand.values().size).apply {
        this[PenBrand.LillyTempo.ordinal] = 1
        this[PenBrand.PelbeRa.ordinal] = 2
    }

    @JvmField
    val dataSharingPartnerMap: IntArray = IntArray(DataSharingPartner.values().size).apply {
        this[DataSharingPartner.CLARITYCLINIC.ordinal] = 1
        this[DataSharingPartner.HEALTHSYSTEM.ordinal] = 2
    }
}
