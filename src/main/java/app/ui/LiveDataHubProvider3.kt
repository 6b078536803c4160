/*
 * Supplies a G7CgmCoreLiveDataHub from Koin whenever it is invoked as a no-argument function.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

class LiveDataHubProvider3(
  val callbacks: ComponentCallbacks,
  val holder: ValueHolder,
  val function: Function0<Any?>,
) : Function0<G7CgmCoreLiveDataHub> {
  /**
   * Nothing is cached, so each call repeats the lookup, forwarding holder and function unchanged.
   */
  override operator fun invoke(): G7CgmCoreLiveDataHub =
      KoinResolver2.resolveKoin(callbacks).resolve(G7CgmCoreLiveDataHub::class, holder, function)
}
