package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.AutoNavigationRelay

import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * A lambda which returns an instance of AutoNavigationRelay when invoked.
 * This lambda captures a ComponentCallbacks, qualifier, and parameters, and uses them
 * to resolve a dependency via Koin.
 *
 * @param componentCallbacks The component callbacks of the current scope.
 * @param qualifier The qualifier to be used for the dependency lookup.
 * @param parameters The parameters to be passed to the constructor of the requested type.
 */
class AutoNavigationRelayProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    override fun invoke(): Any? {
        // Resolve the AutoNavigationRelay instance using Koin.
        return componentCallbacks.get<AutoNavigationRelay>(qualifier, parameters)
    }
}
