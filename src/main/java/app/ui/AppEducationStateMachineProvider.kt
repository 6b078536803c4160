/*
 * Supplier that resolves an AppEducationAlertStateMachine through resolveKoin on the holder each
 * time it is invoked, and passes valueHolder and lambda to that lookup.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine

class AppEducationStateMachineProvider(
    private val holder: ComponentCallbacks, private val valueHolder: ValueHolder, private val lambda: Function0<Any>) : Function0<Any> {
    override fun invoke(): Any {
        return holder.resolveKoin().get(AppEducationAlertStateMachine::class, valueHolder, lambda)
    }
}
