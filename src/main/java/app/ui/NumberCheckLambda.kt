/*
 * Callback that takes an Int and a Number and uses neither.
 */
package app.ui

class NumberCheckLambda : Function2<Int, Number, Unit> {
   override fun invoke(value: Int, number: Number) {
      // Intentionally does nothing.
   }
}
