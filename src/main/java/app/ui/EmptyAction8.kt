/*
 * Stateless singleton callback whose invoke does nothing, for slots that need a () -> Unit.
 */
package app.ui

object EmptyAction8 : () -> Unit {
    override fun invoke() {
    }
}
