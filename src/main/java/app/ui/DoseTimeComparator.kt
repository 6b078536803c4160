/*
 * Orders pen doses by dose time, earliest first.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import java.util.Comparator

class DoseTimeComparator : Comparator<PenDose> {
    /**
     * Delegates to the natural ordering of the converted Date values.
     */
    override fun compare(a: PenDose, b: PenDose): Int = compareValues(a.doseTime.toDate(), b.doseTime.toDate())
}
