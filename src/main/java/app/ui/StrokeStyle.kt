/*
 * Holds mutable stroke settings and a shared default built from the constructor defaults.
 */
package app.ui

data class StrokeStyle(
   var width: Double = 5.0,
   var miterLimit: Double = 5.0,
   var cap: Int = 2,
   var join: Int = 0,
   var dash: Int = 1,
   var dashPhase: Int = 1,
   var flags: Int = 1,
) {
   companion object {

      val DEFAULT = StrokeStyle()
   }
}
