/*
 * Calls the wrapped callback with the fixed OnboardingStepValue on each invocation.
 */
package app.ui

class CallbackInvoker(private val callback: Function1<OnboardingStepType, Unit>) : Function0<Unit> {

    override fun invoke() {
        this.callback.invoke(OnboardingStepValue)
    }
}
