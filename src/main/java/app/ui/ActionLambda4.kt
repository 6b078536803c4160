/*
 * Fixes one snooze interval to a callback, exposing it as an argument-free action.
 */
package app.ui

internal class ActionLambda4(
    private val target: (SnoozeInterval) -> Unit,
    private val snooze: SnoozeInterval
) : () -> Unit {
    override fun invoke() = target(snooze)
}
