/*
 * Sealed source of optional glucose target, index and reading values.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

/** @suppress */
public sealed interface GlucoseSource {

  public fun getTarget(): Mgdl?

  public fun getIndex(): UInt?

  public fun getReading(): Mgdl?
}
