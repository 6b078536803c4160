/*
 * Adapts a receiver, cast to GlucoseScreenViewModel on each call, into a no-argument function
 * running openAppEducation.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class OpenAppEducationReference(receiver: Any?) :
    () -> Unit {
    private val m: Any? = receiver

    override fun invoke() {
        (m as GlucoseScreenViewModel).openAppEducation()
    }
}
