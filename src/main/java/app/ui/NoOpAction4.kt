/*
 * Shared parameterless callback that does nothing when invoked.
 */
package app.ui

@ClassContext
object NoOpAction4 : () -> Unit {
   override fun invoke() {
   }
}
