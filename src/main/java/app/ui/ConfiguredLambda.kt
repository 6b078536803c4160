/*
 * Binds a fixed enabled flag, so each no-argument call sends FlagState(enabled) to the wrapped
 * event handler.
 */
package app.ui

class ConfiguredLambda(
    private val function: (UiEvent) -> Unit,
    private val enabled: Boolean
) : () -> Unit {
    override fun invoke() = function(FlagState(enabled))
}
