/*
 * Predicate that is true for any PenDose whose doseId equals the captured dose's doseId.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose

class DoseMatcher(private val dose: PenDose) : (PenDose) -> Boolean {
    override fun invoke(it: PenDose) = it.doseId == dose.doseId
}
