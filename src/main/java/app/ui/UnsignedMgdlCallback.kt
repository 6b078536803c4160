/*
 * Adapts a callback that takes Mgdl into one that takes UInt, wrapping each incoming value in Mgdl
 * before passing it on.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import kotlin.UInt
import kotlin.Unit

public class UnsignedMgdlCallback(private val callback: (Mgdl) -> Unit) :
  ((UInt) -> Unit) {
  public override fun invoke(value: UInt) {
    callback(Mgdl(value))
  }
}
