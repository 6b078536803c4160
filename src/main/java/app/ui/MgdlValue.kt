/*
 * Holds one Mgdl reading as an immutable ViewStateMarker value.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

data class MgdlValue(val value: Mgdl) : ViewStateMarker
