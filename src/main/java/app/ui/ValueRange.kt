/*
 * Holds a mutable float value and int count, with companion compile-time constants.
 */
package app.ui

 open class ValueRange (

         var value : Float,
         var count : Int
 ){
     companion object {
        const val NEG_TWO = -2f
        const val NEG_THREE = -3f
        const val NEG_ONE_INT = -1
        const val NEG_ONE = -1f
        const val NEG_FOUR = -4f
        const val NEG_FIVE = -5f
    }
}
