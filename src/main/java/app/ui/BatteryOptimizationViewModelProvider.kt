/*
 * Wraps a lookup of BatteryOptimizationViewModel as a no-argument function. The constructor
 * captures the component, qualifier and parameters, and each invoke call resolves the view model
 * from that component's scope.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.BatteryOptimizationViewModel
import kotlin.jvm.internal.Reflection

/**
 * Resolves the [BatteryOptimizationViewModel] from the scope of the given component.
 */
class BatteryOptimizationViewModelProvider(
    `$receiver`: ComponentCallbacks,
    qualifier: ScopeQualifier?,
    parameters: Function0<*>?
) : Function0<BatteryOptimizationViewModel> {
    val `$this_getViewModel`: ComponentCallbacks = `$receiver`

    val `$qualifier`: ScopeQualifier? = qualifier

    val `$parameters`: Function0<*>? = parameters

    /**
     * Copies the fields to locals, then passes the qualifier and parameters unchanged to resolve,
     * keyed by the view model's Kotlin class; both may be null.
     */
    override operator fun invoke(): BatteryOptimizationViewModel {
        val `$this$viewModel$iv`: ComponentCallbacks = `$this_getViewModel`
        val `qualifier$iv`: ScopeQualifier? = `$qualifier`
        val parameters: Function0<*>? = `$parameters`
        return ComponentScopes.scopeFor(`$this$viewModel$iv`)
            .resolve(
                Reflection.getOrCreateKotlinClass(BatteryOptimizationViewModel::class.java),
                `qualifier$iv`,
                parameters
            )
    }
}
