/*
 * Wraps one Mgdl reading as a read-only AlertNavigation2 value, compared by content.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

data class GlucoseValue2(val glucose: Mgdl) : AlertNavigation2
