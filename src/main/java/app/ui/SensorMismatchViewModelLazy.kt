package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchDialogViewModel

class SensorMismatchViewModelLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder?,
    private val parameters: (() -> Any)?
) : () -> OnboardingSensorMismatchDialogViewModel {

    /**
     * Nothing is resolved until invoked: each call finds the Koin container through callbacks and
     * asks it for the view model with this qualifier and these parameters.
     */
    override fun invoke(): OnboardingSensorMismatchDialogViewModel =
        resolveKoin(callbacks).get(OnboardingSensorMismatchDialogViewModel::class, qualifier, parameters)
}
