/*
 * Supplies a CorCheckRemoveSensorViewModel on demand: each invoke resolves a container from the
 * component and requests that class with the stored qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.CorCheckRemoveSensorViewModel

public class CorCheckRemoveSensorViewModelProvider(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder?>,
) : Function0<CorCheckRemoveSensorViewModel> {
    public override fun invoke(): CorCheckRemoveSensorViewModel {
        return ScopeResolver.resolveKoin(component).get(CorCheckRemoveSensorViewModel::class,
                qualifier, parameters)
    }
}
