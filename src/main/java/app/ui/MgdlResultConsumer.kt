/*
 * Wraps each raw UInt in Mgdl before passing it to the callback.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

class MgdlResultConsumer(
  val callback: (Mgdl) -> Unit
) : (UInt) -> Unit {
  override fun invoke(value: UInt) = callback.invoke(Mgdl(value))
}
