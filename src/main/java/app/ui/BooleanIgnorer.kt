/*
 * A function object that takes a Boolean and ignores it.
 */
package app.ui

object BooleanIgnorer : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
    }
}
