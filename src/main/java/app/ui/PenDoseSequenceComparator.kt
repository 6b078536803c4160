package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose

// Orders pen doses by descending dose sequence number.
@MarkerAnnotation
class PenDoseSequenceComparator<T> : Comparator<PenDose> {
    override fun compare(a: PenDose, b: PenDose): Int {
        return compareValues(b.doseSequenceNr, a.doseSequenceNr)
    }
}
