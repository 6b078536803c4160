/*
 * A no-argument action that, when run, passes StableObjectMarker to the stored callback.
 */
package app.ui

class ActionInvoker11(private val callback: (OnboardingMarker) -> Unit) : () -> Unit {
    override fun invoke(): Unit {
        callback.invoke(StableObjectMarker)
    }
}
