/*
 * Writes the argument, converted to Int, into the shared IntRef.
 */
package app.ui

import kotlin.jvm.internal.Ref

class IntRefSetter(private val ref: Ref.IntRef) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Anything that is not a Number, null included, fails this cast.
        val value = (p1 as Number).toInt()
        ref.element = value
    }
}
