/*
 * Runs the validator's awaitUnableToCheck and completes when that call returns.
 */
package app.ui

internal class ViewModelContinuation(
    private val validator: AcmValidator,
) : suspend () -> Unit {
    override suspend fun invoke(): Unit {
        return validator.awaitUnableToCheck()
    }
}
