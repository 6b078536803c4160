/*
 * A shared no-argument function whose invoke does nothing.
 */
package app.ui

@ExcludeExhaustive
object UnitLambda25 : Function0<Unit> {
  override fun invoke(): Unit {
  }
}
