/*
 * Builds, once at class initialization, a table from MedicationDeliveryType ordinals to small
 * branch numbers so code can switch on the enum through an int lookup.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationDeliveryType

class MedicationDeliveryTypeSwitchMap {
    companion object {
        // Maps each MedicationDeliveryType ordinal to its switch branch number
        @JvmField
        val switchMap: IntArray

        init {
            // Sized from the enum at run time; slots of constants not listed below stay 0, meaning
            // no branch.
            val map = IntArray(MedicationDeliveryType.values().size)
            // A constant missing from the runtime enum is skipped
            try {
                // For example, CREAM's ordinal slot holds 1 and PATCH's holds 5.
                map[MedicationDeliveryType.CREAM.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[MedicationDeliveryType.INHALATION.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[MedicationDeliveryType.INJECTION.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[MedicationDeliveryType.ORAL.ordinal] = 4
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[MedicationDeliveryType.PATCH.ordinal] = 5
            } catch (e: NoSuchFieldError) {
            }
            switchMap = map
        }
    }
}
