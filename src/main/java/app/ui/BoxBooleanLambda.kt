/*
 * A suspending Boolean function that simply returns the value it receives.
 */
package app.ui

class BoxBooleanLambda : suspend (Boolean) -> Boolean {
    override suspend fun invoke(value: Boolean): Boolean {
        return value
    }
}
