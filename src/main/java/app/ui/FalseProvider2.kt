/*
 * Zero-argument function object whose every call returns false.
 */
package app.ui

object FalseProvider2 : () -> Boolean {
  override fun invoke(): Boolean = false
}
