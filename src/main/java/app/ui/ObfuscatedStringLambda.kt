/*
 * A string consumer that ignores its argument and does nothing.
 */
package app.ui

object ObfuscatedStringLambda : (String) -> Unit {
  override fun invoke(message: String) {}
}
