/*
 * A shared callback that does nothing when invoked.
 */
package app.ui

public object NoOpAction53 : () -> Unit {
    override operator fun invoke() {
    }
}
