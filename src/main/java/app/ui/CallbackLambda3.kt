/*
 * Wraps a Marker callback as a no-argument function that passes EmptyMarker14.
 */
package app.ui

@GeneratedMarker
class CallbackLambda3(
    val `block`: Function1<Marker, Unit>,
) : Function0<Unit> {
    override fun invoke() {
        return `block`(EmptyMarker14)
    }
}
