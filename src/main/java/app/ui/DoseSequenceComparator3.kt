/*
 * Orders PenDose items by doseSequenceNr ascending; any element that isn't a PenDose makes the
 * cast throw ClassCastException.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import kotlin.comparisons.compareValues

class DoseSequenceComparator3<T> : java.util.Comparator<T> {
    override fun compare(dose1: T, dose2: T): Int {
        return compareValues((dose1 as PenDose).doseSequenceNr, (dose2 as PenDose).doseSequenceNr)
    }
}
