/*
 * A single shared, stateless function object that does nothing, usable wherever a no-argument Unit
 * callback is required.
 */
package app.ui

@MarkerAnnotation
object NoOpUnitLambda18 : () -> Unit {

    override fun invoke() {
        // Do nothing
    }
}
