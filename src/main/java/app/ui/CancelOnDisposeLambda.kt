/*
 * Cancels the held CalculationsApi on every call, whatever Throwable, or null, is passed in.
 */
package app.ui

import kotlin.Unit

class CancelOnDisposeLambda(
  val calls: CalculationsApi,
) : Function1<Throwable?, Unit> {
  override fun invoke(transfer: Throwable?) {
    calls.cancel()
  }
}
