/*
 * Orders pen doses by ascending doseSequenceNr using compareValues.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose

class DoseSequenceComparator2 : Comparator<PenDose> {

    override fun compare(first: PenDose, second: PenDose): Int {
        return compareValues(first.doseSequenceNr, second.doseSequenceNr)
    }
}
