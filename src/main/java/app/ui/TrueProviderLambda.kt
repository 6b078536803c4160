/*
 * A shared Boolean provider that always returns true when invoked.
 */
package app.ui

object TrueProviderLambda : () -> Boolean {
  override fun invoke(): Boolean {
    return true
  }
}
