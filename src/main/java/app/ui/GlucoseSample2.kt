/*
 * Immutable record pairing an index and sequence with an optional rate and glucose.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

data class GlucoseSample2(val index: Int, val rate: Float?, val glucose: Mgdl?, val sequence: Int)
