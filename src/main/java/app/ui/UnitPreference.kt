/*
 * Holds the chosen glucose units as a ScreenState6 value; equality compares units.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits

@MarkerAnnotation
internal data class UnitPreference(val units: GlucoseUnits) : ScreenState6
