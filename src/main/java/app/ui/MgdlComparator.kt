/*
 * Compares two Mgdl values. The second must be non-null, or the call throws.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

class MgdlComparator : (Mgdl, Mgdl?) -> Int {

    override fun invoke(a: Mgdl, b: Mgdl?): Int {
        return a.compareTo(b!!)
    }
}
