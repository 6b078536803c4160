/*
 * Matches any pen dose whose dose ID equals the captured dose's ID.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose

class SameDoseIdPredicate(val dose: PenDose) : (PenDose) -> Boolean {
    override fun invoke(another: PenDose): Boolean {
        return another.doseId == dose.doseId
    }
}
