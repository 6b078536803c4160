/*
 * Callable wrapper that finishes the given login activity when it is invoked.
 */
package app.ui

internal class FinishActivityReference 
  (
    val receiver: GcsLoginActivity
) : () -> Unit { override fun invoke() { (receiver).finish() } }
