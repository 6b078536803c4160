/*
 * Supplies a GCSFeatureFlagRelay on demand: each invoke resolves the Koin container from the
 * stored callbacks, then fetches the relay with the stored qualifier and parameter function.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay

internal class FeatureFlagRelayProvider(
    private val callbacks: ComponentCallbacks?,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder?>?) : Function0<GCSFeatureFlagRelay> {
    override fun invoke(): GCSFeatureFlagRelay {
        return ScopeResolver.resolveKoin(callbacks ).get(GCSFeatureFlagRelay::class, qualifier, function)
    }
}
