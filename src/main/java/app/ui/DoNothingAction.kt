/*
 * One shared, argument-free callback whose invocation does nothing at all.
 */
package app.ui

object DoNothingAction : () -> Unit {
    override fun invoke() {
    }
}
