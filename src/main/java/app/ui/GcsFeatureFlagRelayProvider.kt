/*
 * Resolves a GCSFeatureFlagRelay on every invocation through KoinResolver2.resolveKoin, passing
 * the optional qualifier and parameter producer through unchanged.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay

class GcsFeatureFlagRelayProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> GCSFeatureFlagRelay {
    override operator fun invoke(): GCSFeatureFlagRelay = KoinResolver2
        .resolveKoin(callbacks)
        .get(GCSFeatureFlagRelay::class, qualifier, parameters)
}
