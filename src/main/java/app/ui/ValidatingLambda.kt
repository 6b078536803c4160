/*
 * A shared singleton callback that does nothing with its argument.
 */
package app.ui

object ValidatingLambda : Function1<StabilityMarker17, Unit> {
    override fun invoke(p1: StabilityMarker17) {}
}
