/*
 * Zero-argument callback that does nothing; private, so visible only in this file.
 */
package app.ui

private object NoOpUnitAction2 : () -> Unit {
    override fun invoke() {}
}
