/*
 * Two-argument function that converts both numbers to Int and then discards the results.
 */
package app.ui

object NoOpFunction2 : (Number, Number) -> Unit {
  override fun invoke(p1: Number, p2: Number) {
    p1.toInt()
    p2.toInt()
  }
}
