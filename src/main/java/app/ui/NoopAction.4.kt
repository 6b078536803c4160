/*
 * A shared singleton callback whose invoke does nothing when called.
 */
package app.ui

object NoopAction : () -> Unit {
    override fun invoke() {
    }
}
