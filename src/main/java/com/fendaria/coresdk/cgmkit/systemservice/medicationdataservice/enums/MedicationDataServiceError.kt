/*
 * Sealed error cases for the medication data service; subclasses Error, so catching Exception will
 * not catch them.
 */
package com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums

sealed class MedicationDataServiceError: Error() {
    /**
     * As a singleton object, every report of this failure shares one instance and one stack trace.
     */
    object FailedToInitializeCatalog: MedicationDataServiceError()
}
