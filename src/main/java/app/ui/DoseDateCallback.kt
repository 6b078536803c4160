/*
 * Binds one pen dose to a click handler, passing its dose time as a Date when invoked.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import java.util.Date

class DoseDateCallback(
    private val onDoseDateClicked: (Date) -> Unit,
    private val dose: PenDose,
) : () -> Unit {
    override fun invoke() {
        onDoseDateClicked(dose.doseTime.toDate())
    }
}
