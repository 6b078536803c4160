/*
 * Provides a StabilityConstants2 callback whose invoke does nothing.
 */
package app.ui

class NonNullUnitCallback : (StabilityConstants2) -> Unit {
    override fun invoke(location: StabilityConstants2) {
        /* empty */
    }
}
