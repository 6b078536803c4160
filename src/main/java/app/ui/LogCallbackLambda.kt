/*
 * Handler with no arguments that always reports BloodGlucoseEventType.LOG to its onEvent callback.
 */
package app.ui

class LogCallbackLambda(private val onEvent: (BloodGlucoseEventType) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent.invoke(BloodGlucoseEventType.LOG)
    }
}
