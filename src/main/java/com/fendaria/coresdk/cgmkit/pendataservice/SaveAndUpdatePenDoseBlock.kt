/*
 * Saves one pen dose by passing it to the service as a single-item list.
 */
package com.fendaria.coresdk.cgmkit.pendataservice

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose

class SaveAndUpdatePenDoseBlock (private val service: PenDataService, private val dose: PenDose) {
    suspend operator fun invoke(): Boolean {
        return service.saveAndUpdatePenDoses(listOf(dose))
    }
}
