/*
 * Holds MedicationDeliveryType.entries in a static field, read once when the object is
 * initialized.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationDeliveryType

import kotlin.enums.EnumEntries

object MedicationDeliveryTypeEntries {
    @JvmField
    val entries: EnumEntries<MedicationDeliveryType> = MedicationDeliveryType.entries
}
