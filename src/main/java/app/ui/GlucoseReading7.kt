/*
 * Immutable reading: nullable numeric value, glucose quantity and list position.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

data class GlucoseReading7(val value: Double?, val glucose: Mgdl, val position: Int) : Decodable
