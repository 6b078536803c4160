/*
 * Supplies a Boolean callback that does nothing when called.
 */
package app.ui

object BooleanChangeHandler : Function1<Boolean, Unit> {
    override fun invoke(kDetectedTGP: Boolean) {
    }
}
