package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

/** @suppress */
public interface GlucoseSource {

  public fun getLastReading(): Mgdl?

  public fun getIndex(): UInt?

  public fun getReading(): Mgdl?
}
