/*
 * Passes DefaultMarker4 to the given callback each time it is invoked.
 */
package app.ui

class DismissAction4(private val callback: (OnboardingMarker) -> Unit) : Function0<Unit> {
    override fun invoke() {
        val callback = callback
        callback.invoke(DefaultMarker4)
    }
}
