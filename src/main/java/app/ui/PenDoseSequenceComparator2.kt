/*
 * Sorts pen doses with the highest doseSequenceNr first, because compareValues receives b before
 * a.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose

import kotlin.comparisons.compareValues

public class PenDoseSequenceComparator2<T> : Comparator<PenDose> {
    override fun compare(a:PenDose, b:PenDose):Int {
        val cmp = compareValues(b.doseSequenceNr, a.doseSequenceNr)
        return cmp

    }
}
