/*
 * Acts as a deferred factory: each call looks up a GCSFeatureFlagRelay in the scope tied to the
 * stored component, passing the optional qualifier and parameter function through unchanged.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import kotlin.jvm.internal.Reflection

// Resolves a GCSFeatureFlagRelay from the scope of the given component
class FeatureFlagRelayProvider(
    private val telemetryController: ComponentCallbacks,
    private val configKey: DependencyQualifier?,
    private val resolveDependency: Function0<*>?
) : Function0<GCSFeatureFlagRelay> {

    /**
     * Nothing is cached, so every call repeats the lookup.
     */
    override fun invoke(): GCSFeatureFlagRelay {
        return DI.componentScope(telemetryController).resolve(
            Reflection.getOrCreateKotlinClass(GCSFeatureFlagRelay::class.java),
            configKey,
            resolveDependency
        )
    }
}
