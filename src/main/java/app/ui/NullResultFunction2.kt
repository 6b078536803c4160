/*
 * Shared function object that ignores its argument and always returns null.
 */
package app.ui

object NullResultFunction2 : Function1<Any?, Any?> {
  override fun invoke(input: Any?): Any? = null as Any?
}
